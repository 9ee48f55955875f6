/*
 * Criteria contract for service ranges, with one Condition getter per searchable property. It
 * covers the entity's own id, site, company and description, plus paths reached through them: site
 * parent, company type and company owner. ServiceRangeFilterCreator returns
 * ServiceRangeGenericFilter as the implementation, which turns these conditions into query
 * fragments.
 */
package com.galravan.common.client.subsystem.servicerange.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.Site;
import web.application.entity.User;

/**
 * 对应于‘网址服务范围’实体的过滤器，用于指定服务对象的检索条件
 */
public interface ServiceRangeFilter extends Filter {

	/**
	 * Redeclaring toString adds no obligation, since every class already inherits one from Object.
	 */
	@Override
    public String toString();
    
       /**
     * 获取此实体的Id属性相关的检索条件
     * @return 此实体的Id属性相关的检索条件
     */
    public Condition<Long> getId();
    /**
     * 获取此实体的‘网址’属性相关的检索条件
     * @return 此实体的‘网址’属性相关的检索条件
     */
    public Condition<Site> getSite();
    /**
     * 获取此实体的‘公司’属性相关的检索条件
     * @return 此实体的‘公司’属性相关的检索条件
     */
    public Condition<Company> getCompany();
    /**
     * 获取此实体的‘描述’属性相关的检索条件
     * @return 此实体的‘描述’属性相关的检索条件
     */
    public Condition<String> getDescription();

    
    /**
     * 获取此实体的与‘网址’属性相关的‘上级’属性相关的检索条件
     * @return 此实体的与‘网址’属性相关的‘上级’属性相关的检索条件
     */
    public Condition<Site> get_site_parent();
    
    /**
     * 获取此实体的与‘公司’属性相关的‘类型’属性相关的检索条件
     * @return 此实体的与‘公司’属性相关的‘类型’属性相关的检索条件
     */
    public Condition<CompanyType> get_company_type();
    
    
    
    /**
     * 获取此实体的与‘公司’属性相关的‘企业持有者’属性相关的检索条件
     * @return 此实体的与‘公司’属性相关的‘企业持有者’属性相关的检索条件
     */
    public Condition<User> get_company_owner();


    
  
}
