/*
 * Holds one Condition per simple-ad property and turns the ones in use into query text fragments.
 * Callers fetch conditions through the getters, set them, then call buildConditions,
 * buildParameters and buildOrders with the same prefix. Each of the three walks the conditions in
 * the same fixed sequence. Properties that hold entities are matched by their id, and the
 * underscore fields reach nested objects through dotted names. The inherited AbstractFilter
 * supplies isAvailable and newComparator.
 */
package com.galravan.common.client.subsystem.simplead.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import web.application.entity.AdContent;
import web.application.entity.AdPage;
import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.Product;
import web.application.entity.User;

public class SimpleAdGenericFilter extends AbstractFilter implements SimpleAdFilter {

	/**
	 * Each condition is created once with the property path it stands for. The getters hand out
	 * these same instances, so setting a value on a returned condition changes what the build
	 * methods emit.
	 */
	protected Condition<Long> id = new Condition<Long>("id");
	protected Condition<Long> siteId = new Condition<Long>("siteId");
	protected Condition<Date> date = new Condition<Date>("date");
	protected Condition<Long> diningTypeId = new Condition<Long>("diningTypeId");
	protected Condition<Long> adId = new Condition<Long>("adId");
	protected Condition<String> title = new Condition<String>("title");
	protected Condition<String> summary = new Condition<String>("summary");
	protected Condition<String> detail = new Condition<String>("detail");
	protected Condition<Double> price = new Condition<Double>("price");
	protected Condition<String> icon = new Condition<String>("icon");
	protected Condition<Boolean> free = new Condition<Boolean>("free");
	/**
	 * From here down the conditions hold entities rather than scalar values; buildConditions
	 * compares them by the entity's id instead of calling buildCondition.
	 */
	protected Condition<AdContent> content = new Condition<AdContent>("content");
	protected Condition<Product> product = new Condition<Product>("product");
	/**
	 * The name is the dotted path content.page, which reaches through the content property; the
	 * other underscore fields follow the same pattern.
	 */
	protected Condition<AdPage> content_page = new Condition<AdPage>("content.page");
	protected Condition<CompanyType> product_company_type = new Condition<CompanyType>("product.company.type");
	protected Condition<Company> product_company = new Condition<Company>("product.company");
	protected Condition<User> product_company_owner = new Condition<User>("product.company.owner");

	/**
	 * Appends " AND " plus a fragment for each available condition, then cuts the first four
	 * characters to drop the leading " AND". For example, with only siteId available and its
	 * fragment F, the builder holds " AND F" and the result is " F", keeping one leading space. If
	 * nothing is appended, or the total is five characters or fewer, the result is null.
	 */
	public String buildConditions(String paramPrefix) {
		StringBuilder sb = new StringBuilder();
		// isAvailable is inherited from AbstractFilter; only the conditions it accepts contribute
		// text.
		if(isAvailable(this.id)) {
			sb.append(" AND ").append(this.id.buildCondition(paramPrefix)); 
		}
		if(isAvailable(this.siteId)) {
			sb.append(" AND ").append(this.siteId.buildCondition(paramPrefix)); 
		}
		if(isAvailable(this.date)) {
			sb.append(" AND ").append(this.date.buildCondition(paramPrefix)); 
		}
		if(isAvailable(this.diningTypeId)) {
			sb.append(" AND ").append(this.diningTypeId.buildCondition(paramPrefix)); 
		}
		if(isAvailable(this.adId)) {
			sb.append(" AND ").append(this.adId.buildCondition(paramPrefix)); 
		}
		if(isAvailable(this.title)) {
			sb.append(" AND ").append(this.title.buildCondition(paramPrefix)); 
		}
		if(isAvailable(this.summary)) {
			sb.append(" AND ").append(this.summary.buildCondition(paramPrefix)); 
		}
		if(isAvailable(this.detail)) {
			sb.append(" AND ").append(this.detail.buildCondition(paramPrefix)); 
		}
		if(isAvailable(this.price)) {
			sb.append(" AND ").append(this.price.buildCondition(paramPrefix)); 
		}
		if(isAvailable(this.icon)) {
			sb.append(" AND ").append(this.icon.buildCondition(paramPrefix)); 
		}
		if(isAvailable(this.free)) {
			sb.append(" AND ").append(this.free.buildCondition(paramPrefix)); 
		}
		if(isAvailable(this.content)) {
			// The entity's id is written straight into the text after the prefixed property name,
			// ".id" and the operator text. For example, a content whose id is 7 ends the fragment
			// with the operator followed by 7. getValue() must not return null here, because its
			// id is read directly.
			sb.append(" AND ").append(this.content.getConditionName(paramPrefix)).append(".id").append(this.content.operatorToString()).append(this.content.getValue().getId());
		}
		if(isAvailable(this.product)) {
			sb.append(" AND ").append(this.product.getConditionName(paramPrefix)).append(".id").append(this.product.operatorToString()).append(this.product.getValue().getId());
		}
		if(isAvailable(this.content_page)) {
			sb.append(" AND ").append(this.content_page.getConditionName(paramPrefix)).append(".id").append(this.content_page.operatorToString()).append(this.content_page.getValue().getId());
		}
		if(isAvailable(this.product_company_type)) {
			sb.append(" AND ").append(this.product_company_type.getConditionName(paramPrefix)).append(".id").append(this.product_company_type.operatorToString()).append(this.product_company_type.getValue().getId());
		}
		if(isAvailable(this.product_company)) {
			sb.append(" AND ").append(this.product_company.getConditionName(paramPrefix)).append(".id").append(this.product_company.operatorToString()).append(this.product_company.getValue().getId());
		}
		if(isAvailable(this.product_company_owner)) {
			sb.append(" AND ").append(this.product_company_owner.getConditionName(paramPrefix)).append(".id").append(this.product_company_owner.operatorToString()).append(this.product_company_owner.getValue().getId());
		}
		return sb.length() > 5 ? sb.substring(4) : null;
	}

	/**
	 * Collects each condition whose order is non-zero, sorts them, and joins their buildOrder
	 * fragments with commas between one leading and one trailing space. Two ordered conditions A
	 * and B therefore give " A,B ". When no condition is ordered, the result is null.
	 */
	public String buildOrders(String paramPrefix) {
		List<Condition<?>> orders = new ArrayList<Condition<?>>();
		// An order of zero keeps the condition out of the ordering; any other value, positive or
		// negative, includes it.
		if(this.id.getOrder() != 0) {
			orders.add(this.id);
		}
		if(this.siteId.getOrder() != 0) {
			orders.add(this.siteId);
		}
		if(this.date.getOrder() != 0) {
			orders.add(this.date);
		}
		if(this.diningTypeId.getOrder() != 0) {
			orders.add(this.diningTypeId);
		}
		if(this.adId.getOrder() != 0) {
			orders.add(this.adId);
		}
		if(this.title.getOrder() != 0) {
			orders.add(this.title);
		}
		if(this.summary.getOrder() != 0) {
			orders.add(this.summary);
		}
		if(this.detail.getOrder() != 0) {
			orders.add(this.detail);
		}
		if(this.price.getOrder() != 0) {
			orders.add(this.price);
		}
		if(this.icon.getOrder() != 0) {
			orders.add(this.icon);
		}
		if(this.free.getOrder() != 0) {
			orders.add(this.free);
		}
		if(this.content.getOrder() != 0) {
			orders.add(this.content);
		}
		if(this.product.getOrder() != 0) {
			orders.add(this.product);
		}
		if(this.content_page.getOrder() != 0) {
			orders.add(this.content_page);
		}
		if(this.product_company_type.getOrder() != 0) {
			orders.add(this.product_company_type);
		}
		if(this.product_company.getOrder() != 0) {
			orders.add(this.product_company);
		}
		if(this.product_company_owner.getOrder() != 0) {
			orders.add(this.product_company_owner);
		}
		int size = orders.size();
		String result = null;
		if(size > 0) {
			// The sequence of keys in the result follows this sort. Ties keep the field order
			// checked above, because Collections.sort is stable.
			Collections.sort(orders, newComparator());
			StringBuilder sb = new StringBuilder(" ");
			for (int i = 0; i < size; i++) {
				sb.append(orders.get(i).buildOrder(paramPrefix));
				if(i < size - 1) {
					sb.append(",");
				} else {
					sb.append(" ");
				}
			}
			result = sb.toString();
		}
		return result;
	}

	/**
	 * Uses the same sequence, " AND " joining and trimming as buildConditions, and likewise
	 * returns null when nothing is appended. It calls buildParameter for every condition,
	 * including the entity-valued ones that buildConditions writes inline by id.
	 */
	public String buildParameters(String paramPrefix) {
		StringBuilder sb = new StringBuilder();
		if(isAvailable(this.id)) {
			sb.append(" AND ").append(this.id.buildParameter(paramPrefix)); 
		}
		if(isAvailable(this.siteId)) {
			sb.append(" AND ").append(this.siteId.buildParameter(paramPrefix)); 
		}
		if(isAvailable(this.date)) {
			sb.append(" AND ").append(this.date.buildParameter(paramPrefix)); 
		}
		if(isAvailable(this.diningTypeId)) {
			sb.append(" AND ").append(this.diningTypeId.buildParameter(paramPrefix)); 
		}
		if(isAvailable(this.adId)) {
			sb.append(" AND ").append(this.adId.buildParameter(paramPrefix)); 
		}
		if(isAvailable(this.title)) {
			sb.append(" AND ").append(this.title.buildParameter(paramPrefix)); 
		}
		if(isAvailable(this.summary)) {
			sb.append(" AND ").append(this.summary.buildParameter(paramPrefix)); 
		}
		if(isAvailable(this.detail)) {
			sb.append(" AND ").append(this.detail.buildParameter(paramPrefix)); 
		}
		if(isAvailable(this.price)) {
			sb.append(" AND ").append(this.price.buildParameter(paramPrefix)); 
		}
		if(isAvailable(this.icon)) {
			sb.append(" AND ").append(this.icon.buildParameter(paramPrefix)); 
		}
		if(isAvailable(this.free)) {
			sb.append(" AND ").append(this.free.buildParameter(paramPrefix)); 
		}
		if(isAvailable(this.content)) {
			sb.append(" AND ").append(this.content.buildParameter(paramPrefix)); 
		}
		if(isAvailable(this.product)) {
			sb.append(" AND ").append(this.product.buildParameter(paramPrefix)); 
		}
		if(isAvailable(this.content_page)) {
			sb.append(" AND ").append(this.content_page.buildParameter(paramPrefix)); 
		}
		if(isAvailable(this.product_company_type)) {
			sb.append(" AND ").append(this.product_company_type.buildParameter(paramPrefix)); 
		}
		if(isAvailable(this.product_company)) {
			sb.append(" AND ").append(this.product_company.buildParameter(paramPrefix)); 
		}
		if(isAvailable(this.product_company_owner)) {
			sb.append(" AND ").append(this.product_company_owner.buildParameter(paramPrefix)); 
		}
		return sb.length() > 5 ? sb.substring(4) : null;
	}

	public Condition<Long> getAdId() {
		return adId;
	}

	/**
	 * Returns a new list of all seventeen conditions in the order the build methods check them,
	 * whether or not they are in use. The list is new on each call, but its elements are this
	 * filter's live conditions, so changing them changes the filter.
	 */
	public List<Condition<?>> getCoditions() {
		List<Condition<?>> result = new ArrayList<Condition<?>>();
		result.add(this.id);
		result.add(this.siteId);
		result.add(this.date);
		result.add(this.diningTypeId);
		result.add(this.adId);
		result.add(this.title);
		result.add(this.summary);
		result.add(this.detail);
		result.add(this.price);
		result.add(this.icon);
		result.add(this.free);
		result.add(this.content);
		result.add(this.product);
		result.add(this.content_page);
		result.add(this.product_company_type);
		result.add(this.product_company);
		result.add(this.product_company_owner);
		return result;
	}

	public Condition<AdContent> getContent() {
		return content;
	}

	public Condition<Date> getDate() {
		return date;
	}

	public Condition<String> getDetail() {
		return detail;
	}

	public Condition<Long> getDiningTypeId() {
		return diningTypeId;
	}

	public Condition<Boolean> getFree() {
		return free;
	}

	public Condition<String> getIcon() {
		return icon;
	}

	public Condition<Long> getId() {
		return id;
	}

	public Condition<Double> getPrice() {
		return price;
	}

	public Condition<Product> getProduct() {
		return product;
	}

	public Condition<Long> getSiteId() {
		return siteId;
	}

	public Condition<String> getSummary() {
		return summary;
	}

	public Condition<String> getTitle() {
		return title;
	}

	/**
	 * The underscore getter names must match SimpleAdFilter exactly for this class to implement
	 * that interface.
	 */
	public Condition<AdPage> get_content_page() {
		return content_page;
	}

	public Condition<Company> get_product_company() {
		return product_company;
	}

	public Condition<User> get_product_company_owner() {
		return product_company_owner;
	}

	public Condition<CompanyType> get_product_company_type() {
		return product_company_type;
	}

}
