package com.galravan.common.client.subsystem.productrecorder.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.Product;
import web.application.entity.User;

/**
 * Query conditions over ProductRecorder properties, one getter per property. Getters with
 * underscores address nested paths through the product, so get_product_company_owner matches
 * product.company.owner. In the generic implementation, conditions typed by an entity (Product,
 * Company, CompanyType, User) compare on that entity's id, not on scalar values.
 */
public interface ProductRecorderFilter extends Filter {

    
	/**
	 * 获取 评论数 属性的 条件
	 */
    public Condition<Integer> getComment();

	/**
	 * 获取 收藏数 属性的 条件
	 */
    public Condition<Integer> getFavorite();

	/**
	 * 获取 五星评价数 属性的 条件
	 */
    public Condition<Integer> getFiveStarCount();

	/**
	 * 获取 四星评价数 属性的 条件
	 */
    public Condition<Integer> getFourStarCount();

	/**
	 * 获取 id 属性的 条件
	 */
    public Condition<Long> getId();

	/**
	 * 获取 一星评价数 属性的 条件
	 */
    public Condition<Integer> getOneStarCount();

	/**
	 * 获取 人气值 属性的 条件
	 */
    public Condition<Double> getPopularity();

	/**
	 * 获取 价格得分 属性的 条件
	 */
    public Condition<Double> getPriceScore();

	/**
	 * 获取 商品 属性的 条件
	 */
    public Condition<Product> getProduct();

	/**
	 * 获取 销量 属性的 条件
	 */
    public Condition<Double> getSalesVolume();

	/**
	 * 获取 综合评分 属性的 条件
	 */
    public Condition<Double> getScore();

	/**
	 * 获取 服务得分 属性的 条件
	 */
    public Condition<Double> getServiceScore();

	/**
	 * 获取 配送速度得分 属性的 条件
	 */
    public Condition<Double> getSpeedScore();

	/**
	 * 获取 味道得分 属性的 条件
	 */
    public Condition<Double> getTasteScore();

	/**
	 * 获取 三星评价数 属性的 条件
	 */
    public Condition<Integer> getThreeStarCount();

	/**
	 * 获取 双星评价数 属性的 条件
	 */
    public Condition<Integer> getTwoStarCount();

	/**
	 * 获取 商品.公司 属性的 条件
	 */
    public Condition<Company> get_product_company();

	/**
	 * 获取 商品.公司.拥有用户 属性的 条件
	 */
    public Condition<User> get_product_company_owner();

	/**
	 * 获取 商品.公司.类型 属性的 条件
	 */
    public Condition<CompanyType> get_product_company_type();

    /**
     * Object already supplies toString, so this declaration puts no extra requirement on
     * implementers.
     */
    @Override
    public String toString();

}
