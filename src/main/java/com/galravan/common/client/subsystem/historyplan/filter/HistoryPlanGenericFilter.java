/*
 * Concrete history-plan filter that holds eighteen named Condition objects and turns the ones in
 * use into query text. buildConditions and buildParameters walk the conditions in one fixed order
 * and join each one that isAvailable accepts with AND. buildOrders gathers the conditions with a
 * nonzero order, sorts them and joins them with commas. The getters hand out the same Condition
 * instances that the build methods read, so anything set through a getter shows up in the next
 * build. getCoditions lists all eighteen in that same order.
 */
package com.galravan.common.client.subsystem.historyplan.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.DiningType;
import web.application.entity.Product;
import web.application.entity.User;

public class HistoryPlanGenericFilter extends AbstractFilter implements HistoryPlanFilter {

	/**
	 * Each condition is created once with its property name, and the build methods combine that
	 * name with the alias the caller passes in.
	 */
	protected Condition<String> entity = new Condition<String>("entity");

	protected Condition<Long> source = new Condition<Long>("source");

	protected Condition<Long> id = new Condition<Long>("id");

	protected Condition<String> name = new Condition<String>("name");

	protected Condition<Double> limit = new Condition<Double>("limit");

	protected Condition<Double> supply = new Condition<Double>("supply");

	protected Condition<Double> stock = new Condition<Double>("stock");

	protected Condition<Integer> supplyType = new Condition<Integer>("supplyType");

	protected Condition<Integer> period = new Condition<Integer>("period");

	protected Condition<Double> discountPrice = new Condition<Double>("discountPrice");

	protected Condition<String> description = new Condition<String>("description");

	protected Condition<Product> product = new Condition<Product>("product");

	protected Condition<DiningType> diningType = new Condition<DiningType>("diningType");

	protected Condition<Date> day = new Condition<Date>("day");

	protected Condition<Date> effective = new Condition<Date>("effective");

	/**
	 * Dotted names such as product.company.type address properties reached through the plan's
	 * product.
	 */
	protected Condition<CompanyType> product_company_type = new Condition<CompanyType>("product.company.type");

	protected Condition<Company> product_company = new Condition<Company>("product.company");

	protected Condition<User> product_company_owner = new Condition<User>("product.company.owner");

	/**
	 * Walks the conditions in the same order as getCoditions and puts " AND " before every one in
	 * use. The text therefore starts with a connector, which the return statement strips.
	 */
	@Override
	public String buildConditions(String alias) {
		StringBuilder sb = new StringBuilder();
		if (isAvailable(entity)) {
			sb.append(" AND ").append(entity.buildCondition(alias));
		}
		if (isAvailable(source)) {
			sb.append(" AND ").append(source.buildCondition(alias));
		}
		if (isAvailable(id)) {
			sb.append(" AND ").append(id.buildCondition(alias));
		}
		if (isAvailable(name)) {
			sb.append(" AND ").append(name.buildCondition(alias));
		}
		if (isAvailable(limit)) {
			sb.append(" AND ").append(limit.buildCondition(alias));
		}
		if (isAvailable(supply)) {
			sb.append(" AND ").append(supply.buildCondition(alias));
		}
		if (isAvailable(stock)) {
			sb.append(" AND ").append(stock.buildCondition(alias));
		}
		if (isAvailable(supplyType)) {
			sb.append(" AND ").append(supplyType.buildCondition(alias));
		}
		if (isAvailable(period)) {
			sb.append(" AND ").append(period.buildCondition(alias));
		}
		if (isAvailable(discountPrice)) {
			sb.append(" AND ").append(discountPrice.buildCondition(alias));
		}
		if (isAvailable(description)) {
			sb.append(" AND ").append(description.buildCondition(alias));
		}
		// Entity-valued conditions do not go through buildCondition. Their clause compares the id
		// property under the condition's path with the id of the condition's value. A product
		// whose id is 7 yields the condition name, then .id, then the operator text, then 7.
		if (isAvailable(product)) {
			sb.append(" AND ").append(product.getConditionName(alias)).append(".").append("id")
					.append(product.operatorToString()).append(product.getValue().getId());
		}
		if (isAvailable(diningType)) {
			sb.append(" AND ").append(diningType.getConditionName(alias)).append(".").append("id")
					.append(diningType.operatorToString()).append(diningType.getValue().getId());
		}
		if (isAvailable(day)) {
			sb.append(" AND ").append(day.buildCondition(alias));
		}
		if (isAvailable(effective)) {
			sb.append(" AND ").append(effective.buildCondition(alias));
		}
		if (isAvailable(product_company_type)) {
			sb.append(" AND ").append(product_company_type.getConditionName(alias)).append(".").append("id")
					.append(product_company_type.operatorToString()).append(product_company_type.getValue().getId());
		}
		if (isAvailable(product_company)) {
			sb.append(" AND ").append(product_company.getConditionName(alias)).append(".").append("id")
					.append(product_company.operatorToString()).append(product_company.getValue().getId());
		}
		if (isAvailable(product_company_owner)) {
			sb.append(" AND ").append(product_company_owner.getConditionName(alias)).append(".").append("id")
					.append(product_company_owner.operatorToString()).append(product_company_owner.getValue().getId());
		}
		// Every clause begins with " AND ", so substring(4) drops " AND" and leaves the first
		// clause behind a single space: " AND x" becomes " x". When nothing is in use the builder
		// stays empty, fails the length test, and null is returned.
		return sb.length() > 5 ? sb.substring(4) : null;
	}

	/**
	 * Collects the conditions whose order is nonzero in field order, then sorts them with the
	 * comparator from newComparator. Because Collections.sort is stable, conditions that compare
	 * equal keep their field order.
	 */
	@Override
	public String buildOrders(String alias) {
		List<Condition<?>> orders = new ArrayList<>();
		// An order of 0 means the condition takes no part in sorting.
		if (entity.getOrder() != 0) {
			orders.add(entity);
		}
		if (source.getOrder() != 0) {
			orders.add(source);
		}
		if (id.getOrder() != 0) {
			orders.add(id);
		}
		if (name.getOrder() != 0) {
			orders.add(name);
		}
		if (limit.getOrder() != 0) {
			orders.add(limit);
		}
		if (supply.getOrder() != 0) {
			orders.add(supply);
		}
		if (stock.getOrder() != 0) {
			orders.add(stock);
		}
		if (supplyType.getOrder() != 0) {
			orders.add(supplyType);
		}
		if (period.getOrder() != 0) {
			orders.add(period);
		}
		if (discountPrice.getOrder() != 0) {
			orders.add(discountPrice);
		}
		if (description.getOrder() != 0) {
			orders.add(description);
		}
		if (product.getOrder() != 0) {
			orders.add(product);
		}
		if (diningType.getOrder() != 0) {
			orders.add(diningType);
		}
		if (day.getOrder() != 0) {
			orders.add(day);
		}
		if (effective.getOrder() != 0) {
			orders.add(effective);
		}
		if (product_company_type.getOrder() != 0) {
			orders.add(product_company_type);
		}
		if (product_company.getOrder() != 0) {
			orders.add(product_company);
		}
		if (product_company_owner.getOrder() != 0) {
			orders.add(product_company_owner);
		}
		int size = orders.size();
		String result;
		if (size > 0) {
			Collections.sort(orders, newComparator());
			// The result opens with a space, separates the terms with commas and ends with a
			// space. Two ordered conditions give " a,b ", where a and b are their buildOrder
			// texts.
			StringBuilder sb = new StringBuilder(" ");
			for (int i = 0; i < size; i++) {
				sb.append(orders.get(i).buildOrder(alias));
				if (i < size - 1) {
					sb.append(",");
				} else {
					sb.append(" ");
				}
			}
			result = sb.toString();
		} else {
			// When no condition is ordered, null is returned rather than an empty string.
			result = null;
		}
		return result;
	}

	/**
	 * Same walk, AND joining and substring(4)-or-null return as buildConditions. Here each
	 * condition renders through buildParameter, entity-valued ones included, and not through the
	 * id comparison.
	 */
	@Override
	public String buildParameters(String alias) {
		StringBuilder sb = new StringBuilder();
		if (isAvailable(entity)) {
			sb.append(" AND ").append(entity.buildParameter(alias));
		}
		if (isAvailable(source)) {
			sb.append(" AND ").append(source.buildParameter(alias));
		}
		if (isAvailable(id)) {
			sb.append(" AND ").append(id.buildParameter(alias));
		}
		if (isAvailable(name)) {
			sb.append(" AND ").append(name.buildParameter(alias));
		}
		if (isAvailable(limit)) {
			sb.append(" AND ").append(limit.buildParameter(alias));
		}
		if (isAvailable(supply)) {
			sb.append(" AND ").append(supply.buildParameter(alias));
		}
		if (isAvailable(stock)) {
			sb.append(" AND ").append(stock.buildParameter(alias));
		}
		if (isAvailable(supplyType)) {
			sb.append(" AND ").append(supplyType.buildParameter(alias));
		}
		if (isAvailable(period)) {
			sb.append(" AND ").append(period.buildParameter(alias));
		}
		if (isAvailable(discountPrice)) {
			sb.append(" AND ").append(discountPrice.buildParameter(alias));
		}
		if (isAvailable(description)) {
			sb.append(" AND ").append(description.buildParameter(alias));
		}
		if (isAvailable(product)) {
			sb.append(" AND ").append(product.buildParameter(alias));
		}
		if (isAvailable(diningType)) {
			sb.append(" AND ").append(diningType.buildParameter(alias));
		}
		if (isAvailable(day)) {
			sb.append(" AND ").append(day.buildParameter(alias));
		}
		if (isAvailable(effective)) {
			sb.append(" AND ").append(effective.buildParameter(alias));
		}
		if (isAvailable(product_company_type)) {
			sb.append(" AND ").append(product_company_type.buildParameter(alias));
		}
		if (isAvailable(product_company)) {
			sb.append(" AND ").append(product_company.buildParameter(alias));
		}
		if (isAvailable(product_company_owner)) {
			sb.append(" AND ").append(product_company_owner.buildParameter(alias));
		}
		return sb.length() > 5 ? sb.substring(4) : null;
	}

	/**
	 * Builds a fresh list on each call. The list holds the live condition objects in the order the
	 * build methods use.
	 */
	@Override
	public List<Condition<?>> getCoditions() {
		List<Condition<?>> result = new ArrayList<>();
		result.add(entity);
		result.add(source);
		result.add(id);
		result.add(name);
		result.add(limit);
		result.add(supply);
		result.add(stock);
		result.add(supplyType);
		result.add(period);
		result.add(discountPrice);
		result.add(description);
		result.add(product);
		result.add(diningType);
		result.add(day);
		result.add(effective);
		result.add(product_company_type);
		result.add(product_company);
		result.add(product_company_owner);
		return result;
	}

	/**
	 * Each getter returns the field itself, so callers change this filter's state directly through
	 * the returned condition.
	 */
	@Override
	public Condition<Date> getDay() {
		return day;
	}

	@Override
	public Condition<String> getDescription() {
		return description;
	}

	@Override
	public Condition<DiningType> getDiningType() {
		return diningType;
	}

	@Override
	public Condition<Double> getDiscountPrice() {
		return discountPrice;
	}

	@Override
	public Condition<Date> getEffective() {
		return effective;
	}

	@Override
	public Condition<String> getEntity() {
		return entity;
	}

	@Override
	public Condition<Long> getId() {
		return id;
	}

	@Override
	public Condition<Double> getLimit() {
		return limit;
	}

	@Override
	public Condition<String> getName() {
		return name;
	}

	@Override
	public Condition<Integer> getPeriod() {
		return period;
	}

	@Override
	public Condition<Product> getProduct() {
		return product;
	}

	@Override
	public Condition<Long> getSource() {
		return source;
	}

	@Override
	public Condition<Double> getStock() {
		return stock;
	}

	@Override
	public Condition<Double> getSupply() {
		return supply;
	}

	@Override
	public Condition<Integer> getSupplyType() {
		return supplyType;
	}

	@Override
	public Condition<Company> get_product_company() {
		return product_company;
	}

	@Override
	public Condition<User> get_product_company_owner() {
		return product_company_owner;
	}

	@Override
	public Condition<CompanyType> get_product_company_type() {
		return product_company_type;
	}

}
