/*
 * Holds eight named Condition objects for product classifications and turns the ones in use into
 * query text. buildConditions and buildParameters test the fields in one fixed order, so the nth
 * AND clause of each comes from the same field. buildOrders collects the conditions with a nonzero
 * order, sorts them with the inherited comparator and joins their order terms. The getters return
 * the field objects themselves, not copies, so changes made through them show up in the next build
 * call.
 */
package com.galravan.common.client.subsystem.productclassification.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.Product;
import web.application.entity.ProductCategory;
import web.application.entity.User;

public class ProductClassificationGenericFilter extends AbstractFilter implements ProductClassificationFilter {

	protected Condition<Long> id = new Condition<Long>("id");

	protected Condition<ProductCategory> category = new Condition<ProductCategory>("category");

	protected Condition<Product> product = new Condition<Product>("product");

	protected Condition<Boolean> disabled = new Condition<Boolean>("disabled");

	/**
	 * Dotted names reach related entities; for this field and the other entity-valued ones,
	 * buildConditions appends .id, so the match is on the related entity's id.
	 */
	protected Condition<ProductCategory> category_parent = new Condition<ProductCategory>("category.parent");

	protected Condition<CompanyType> product_company_type = new Condition<CompanyType>("product.company.type");

	protected Condition<Company> product_company = new Condition<Company>("product.company");

	protected Condition<User> product_company_owner = new Condition<User>("product.company.owner");

	/**
	 * Each field that isAvailable accepts adds one AND clause. Long and Boolean fields delegate to
	 * buildCondition. Entity-valued fields are written out here as the prefixed name, then .id,
	 * then the operator text, then the value's id placed directly into the string.
	 */
	public String buildConditions(String conditionPrefix) {
		StringBuilder sb = new StringBuilder();
		if (isAvailable(id)) {
			sb.append(" AND ").append(id.buildCondition(conditionPrefix));
		}
		if (isAvailable(category)) {
			sb.append(" AND ").append(category.getConditionName(conditionPrefix)).append(".id").append(category.operatorToString()).append(category.getValue().getId());
		}
		if (isAvailable(product)) {
			sb.append(" AND ").append(product.getConditionName(conditionPrefix)).append(".id").append(product.operatorToString()).append(product.getValue().getId());
		}
		if (isAvailable(disabled)) {
			sb.append(" AND ").append(disabled.buildCondition(conditionPrefix));
		}
		if (isAvailable(category_parent)) {
			sb.append(" AND ").append(category_parent.getConditionName(conditionPrefix)).append(".id").append(category_parent.operatorToString()).append(category_parent.getValue().getId());
		}
		if (isAvailable(product_company_type)) {
			sb.append(" AND ").append(product_company_type.getConditionName(conditionPrefix)).append(".id").append(product_company_type.operatorToString()).append(product_company_type.getValue().getId());
		}
		if (isAvailable(product_company)) {
			sb.append(" AND ").append(product_company.getConditionName(conditionPrefix)).append(".id").append(product_company.operatorToString()).append(product_company.getValue().getId());
		}
		if (isAvailable(product_company_owner)) {
			sb.append(" AND ").append(product_company_owner.getConditionName(conditionPrefix)).append(".id").append(product_company_owner.operatorToString()).append(product_company_owner.getValue().getId());
		}
		// Every clause starts with " AND ", which is five characters, so dropping the first four
		// removes the connective but keeps one space: " AND x" becomes " x". An empty builder
		// gives null, not an empty string.
		return sb.length() > 5 ? sb.substring(4) : null;
	}

	/**
	 * Builds the order text from every condition whose getOrder is nonzero; a field with order
	 * zero takes no part in sorting.
	 */
	public String buildOrders(String conditionPrefix) {
		String result = null;
		List<Condition<?>> conditions = new ArrayList<Condition<?>>();
		if (id.getOrder() != 0) {
			conditions.add(id);
		}
		if (category.getOrder() != 0) {
			conditions.add(category);
		}
		if (product.getOrder() != 0) {
			conditions.add(product);
		}
		if (disabled.getOrder() != 0) {
			conditions.add(disabled);
		}
		if (category_parent.getOrder() != 0) {
			conditions.add(category_parent);
		}
		if (product_company_type.getOrder() != 0) {
			conditions.add(product_company_type);
		}
		if (product_company.getOrder() != 0) {
			conditions.add(product_company);
		}
		if (product_company_owner.getOrder() != 0) {
			conditions.add(product_company_owner);
		}
		int conditionCount = conditions.size();
		if (conditionCount <= 0) {
			return null;
		}
		// The comparator from AbstractFilter decides the order of the terms; because
		// Collections.sort is stable, conditions it ranks equal keep the field order above.
		Collections.sort(conditions, newComparator());
		// The output has a space at each end and commas between terms: two terms a and b give "
		// a,b ". When there are no terms, the method has already returned null.
		StringBuilder sb = new StringBuilder(" ");
		for (int i = 0; i < conditionCount; i++) {
			sb.append(conditions.get(i).buildOrder(conditionPrefix));
			if (i < conditionCount - 1) {
				sb.append(",");
			} else {
				sb.append(" ");
			}
		}
		result = sb.toString();
		return result;
	}

	/**
	 * Uses the same isAvailable checks, in the same order, as buildConditions, but entity-valued
	 * fields go through buildParameter here instead of having their id inlined. It returns null on
	 * an empty result in the same way.
	 */
	public String buildParameters(String parameterPrefix) {
		StringBuilder sb = new StringBuilder();
		if (isAvailable(id)) {
			sb.append(" AND ").append(id.buildParameter(parameterPrefix));
		}
		if (isAvailable(category)) {
			sb.append(" AND ").append(category.buildParameter(parameterPrefix));
		}
		if (isAvailable(product)) {
			sb.append(" AND ").append(product.buildParameter(parameterPrefix));
		}
		if (isAvailable(disabled)) {
			sb.append(" AND ").append(disabled.buildParameter(parameterPrefix));
		}
		if (isAvailable(category_parent)) {
			sb.append(" AND ").append(category_parent.buildParameter(parameterPrefix));
		}
		if (isAvailable(product_company_type)) {
			sb.append(" AND ").append(product_company_type.buildParameter(parameterPrefix));
		}
		if (isAvailable(product_company)) {
			sb.append(" AND ").append(product_company.buildParameter(parameterPrefix));
		}
		if (isAvailable(product_company_owner)) {
			sb.append(" AND ").append(product_company_owner.buildParameter(parameterPrefix));
		}
		return sb.length() > 5 ? sb.substring(4) : null;
	}

	public Condition<ProductCategory> getCategory() {
		return category;
	}

	/**
	 * Returns a new list of all eight conditions, in use or not, in the order the build methods
	 * check them.
	 */
	public List<Condition<?>> getCoditions() {
		List<Condition<?>> coditions = new ArrayList<Condition<?>>();
		coditions.add(id);
		coditions.add(category);
		coditions.add(product);
		coditions.add(disabled);
		coditions.add(category_parent);
		coditions.add(product_company_type);
		coditions.add(product_company);
		coditions.add(product_company_owner);
		return coditions;
	}

	public Condition<Boolean> getDisabled() {
		return disabled;
	}

	public Condition<Long> getId() {
		return id;
	}

	public Condition<Product> getProduct() {
		return product;
	}

	public Condition<ProductCategory> get_category_parent() {
		return category_parent;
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
