/*
 * Holds one Condition per searchable service-range property and renders the ones in use as query
 * text. buildConditions and buildParameters walk the same seven conditions in the same order and
 * join the fragments of those that isAvailable accepts with AND. buildOrders collects the
 * conditions with a non-zero order, sorts them and joins them with commas. Callers set criteria on
 * the live Condition objects from the getters before calling the build methods.
 */
package com.galravan.common.client.subsystem.servicerange.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.Site;
import web.application.entity.User;

/**
 * 对应于‘网址服务范围’实体的过滤器的基本实现，用于指定服务对象的检索条件
 */
public class ServiceRangeGenericFilter extends AbstractFilter implements ServiceRangeFilter {	

	/**
	 *  Id属性相关的条件
	 */
	protected Condition<Long> id = new Condition<Long>("id");
    /**
     * ‘网址’属性相关的条件
     */
    protected Condition<Site> site = new Condition<Site>("site");
    /**
     * ‘公司’属性相关的条件
     */
    protected Condition<Company> company = new Condition<Company>("company");
    /**
     * ‘描述’属性相关的条件
     */
    protected Condition<String> description = new Condition<String>("description");

    
    /**
     * ‘上级’属性相关的条件
     */
    protected Condition<Site> site_parent = new Condition<Site>("site.parent");
    
    /**
     * ‘类型’属性相关的条件
     */
    protected Condition<CompanyType> company_type = new Condition<CompanyType>("company.type");
    
    
    /**
     * ‘企业持有者’属性相关的条件
     */
    protected Condition<User> company_owner = new Condition<User>("company.owner");

    

    /**
     * Each fragment is prefixed with AND, and the first prefix is stripped at the end.
     * Plain-valued conditions render themselves through buildCondition, while entity-valued ones
     * are written out here as the property path plus .id, the operator and the entity's id.
     */
    @Override
    public String buildConditions(String alias){
    	StringBuilder sb=new StringBuilder();
    	if(isAvailable(id))
			sb.append(" AND ").append(id.buildCondition(alias));
    	// Comparing entity conditions by id needs getValue() to be non-null whenever isAvailable
    	// passes; a null value here throws NullPointerException.
    	if(isAvailable(site))
			sb.append(" AND ").append(site.getConditionName(alias)).append(".id").append(site.operatorToString()).append(site.getValue().getId());
    	if(isAvailable(company))
			sb.append(" AND ").append(company.getConditionName(alias)).append(".id").append(company.operatorToString()).append(company.getValue().getId());
    	if(isAvailable(description))
			sb.append(" AND ").append(description.buildCondition(alias));
    	
    	if(isAvailable(site_parent))
    		sb.append(" AND ").append(site_parent.getConditionName(alias)).append(".id").append(site_parent.operatorToString()).append(site_parent.getValue().getId());
    	
    	if(isAvailable(company_type))
    		sb.append(" AND ").append(company_type.getConditionName(alias)).append(".id").append(company_type.operatorToString()).append(company_type.getValue().getId());
    	
    	if(isAvailable(company_owner))
    		sb.append(" AND ").append(company_owner.getConditionName(alias)).append(".id").append(company_owner.operatorToString()).append(company_owner.getValue().getId());
    	
    	// Every fragment adds at least the five characters of " AND ", so a length above 5 means
    	// something was written. substring(4) drops " AND" but keeps a leading space, so " AND
    	// x=1" becomes " x=1". An empty builder, or one holding a single empty fragment, yields
    	// null.
    	return sb.length() > 5 ? sb.substring(4) : null;
    }
     
    
     
    @Override
	public String buildOrders(String alias) {
    	List<Condition<?>> list = new ArrayList<Condition<?>>();
		if (id.getOrder() != 0)
			list.add(id);
		if (site.getOrder() != 0)
			list.add(site);
		if (company.getOrder() != 0)
			list.add(company);
		if (description.getOrder() != 0)
			list.add(description);

		if (site_parent.getOrder() != 0)
			list.add(site_parent);
		
		if (company_type.getOrder() != 0)
			list.add(company_type);
		
		if (company_owner.getOrder() != 0)
			list.add(company_owner);
		
		

		int size = list.size();
		if (size <= 0)
			return null;
		// Collections.sort is stable, so conditions the comparator ranks equal keep the order in
		// which they were added: id, site, company, description, site_parent, company_type,
		// company_owner.
		Collections.sort(list, newComparator());
		// Fragments are joined with commas, and the result starts and ends with a space; for
		// example, two fragments A and B give " A,B ".
		StringBuilder sb = new StringBuilder(" ");
		for (int i = 0; i < size; i++) {
			sb.append(list.get(i).buildOrder(alias));
			if (i < size - 1)
				sb.append(",");
			else
				sb.append(" ");
		}
		return sb.toString();
	}



	/**
	 * Uses the same availability tests and order as buildConditions, but every condition,
	 * entity-valued ones included, renders through buildParameter.
	 */
	@Override
    public String buildParameters(String alias){
    	StringBuilder sb=new StringBuilder();
    	if(isAvailable(id))
			sb.append(" AND ").append(id.buildParameter(alias));
    	if(isAvailable(site))
			sb.append(" AND ").append(site.buildParameter(alias));
    	if(isAvailable(company))
			sb.append(" AND ").append(company.buildParameter(alias));
    	if(isAvailable(description))
			sb.append(" AND ").append(description.buildParameter(alias));
    	if(isAvailable(site_parent))
			sb.append(" AND ").append(site_parent.buildParameter(alias));
    	if(isAvailable(company_type))
			sb.append(" AND ").append(company_type.buildParameter(alias));
    	if(isAvailable(company_owner))
			sb.append(" AND ").append(company_owner.buildParameter(alias));
    	return sb.length() > 5 ? sb.substring(4) : null;
    }
    
      /**
       * Returns all seven conditions whether or not they are set, in the build methods' order. The
       * list is new on each call but holds the live field objects, so changing an element changes
       * this filter.
       */
      @Override
      public List<Condition<?>> getCoditions() {
		List<Condition<?>> list = new ArrayList<Condition<?>>();

		list.add(id);
		list.add(site);
		list.add(company);
		list.add(description);

		list.add(site_parent);
		
		list.add(company_type);
		
		list.add(company_owner);

		return list;
	}
	

	
	
         /**
     * 获取此实体的Id属性相关的检索条件
     * @return 此实体的Id属性相关的检索条件
     */
    @Override
	public Condition<Long> getId() {
        // Getters return the field itself rather than a copy, so criteria set on the returned
        // Condition apply to this filter directly.
        return id;
    }
    /**
     * 获取此实体的‘网址’属性相关的检索条件
     * @return 此实体的‘网址’属性相关的检索条件
     */
    @Override
	public Condition<Site> getSite() {
        return site;
    }
    /**
     * 获取此实体的‘公司’属性相关的检索条件
     * @return 此实体的‘公司’属性相关的检索条件
     */
    @Override
	public Condition<Company> getCompany() {
        return company;
    }
    /**
     * 获取此实体的‘描述’属性相关的检索条件
     * @return 此实体的‘描述’属性相关的检索条件
     */
    @Override
	public Condition<String> getDescription() {
        return description;
    }

   

    @Override
	public Condition<Site> get_site_parent(){
	     return site_parent;
	}
    
    @Override
	public Condition<CompanyType> get_company_type(){
    	return company_type;
    }
    
    
    @Override
	public Condition<User> get_company_owner(){
    	return company_owner;
    }
    
   
}
