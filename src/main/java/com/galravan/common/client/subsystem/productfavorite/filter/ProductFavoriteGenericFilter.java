/*
 * Holds twelve named Condition objects for product favorites and renders the ones in use as query
 * text. buildConditions and buildParameters test the fields in one fixed order, so the nth AND
 * clause of each comes from the same field. buildOrders picks the conditions with a nonzero order,
 * sorts them with the inherited comparator and joins their order terms. Getters return the field
 * objects themselves, so changes made through them appear in the next build.
 */
package com.galravan.common.client.subsystem.productfavorite.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.Product;
import web.application.entity.User;

public class ProductFavoriteGenericFilter extends AbstractFilter implements ProductFavoriteFilter {

	protected Condition<Long> id = new Condition<Long>("id");

	/**
	 * User and Product values are matched by id: buildConditions writes the name, .id, the
	 * operator and the entity's id rather than calling buildCondition.
	 */
	protected Condition<User> user = new Condition<User>("user");

	protected Condition<Product> product = new Condition<Product>("product");

	/**
	 * The four String fields, creationTime and disabled go through buildCondition, which receives
	 * the same prefix as the entity clauses.
	 */
	protected Condition<String> name = new Condition<String>("name");

	protected Condition<String> email = new Condition<String>("email");

	protected Condition<String> type = new Condition<String>("type");

	protected Condition<String> description = new Condition<String>("description");

	protected Condition<Date> creationTime = new Condition<Date>("creationTime");

	protected Condition<Boolean> disabled = new Condition<Boolean>("disabled");

	/**
	 * Dotted names follow the product to its company and on to the company's type and owner; these
	 * three fields are also matched by id.
	 */
	protected Condition<CompanyType> product_company_type = new Condition<CompanyType>("product.company.type");

	protected Condition<Company> product_company = new Condition<Company>("product.company");

	protected Condition<User> product_company_owner = new Condition<User>("product.company.owner");

	/**
	 * Adds one AND clause per field that isAvailable accepts, in declaration order. The builder
	 * starts empty, so when no field is in use nothing is appended.
	 */
	public String buildConditions(String conditionPrefix) {
		StringBuilder sb = new StringBuilder();
		if (isAvailable(id)) {
			sb.append(" AND ").append(id.buildCondition(conditionPrefix));
		}
		if (isAvailable(user)) {
			// Here the entity's id is written into the clause itself; this branch does not call
			// buildCondition.
			sb.append(" AND ").append(user.getConditionName(conditionPrefix)).append(".id").append(user.operatorToString()).append(user.getValue().getId());
		}
		if (isAvailable(product)) {
			sb.append(" AND ").append(product.getConditionName(conditionPrefix)).append(".id").append(product.operatorToString()).append(product.getValue().getId());
		}
		if (isAvailable(name)) {
			sb.append(" AND ").append(name.buildCondition(conditionPrefix));
		}
		if (isAvailable(email)) {
			sb.append(" AND ").append(email.buildCondition(conditionPrefix));
		}
		if (isAvailable(type)) {
			sb.append(" AND ").append(type.buildCondition(conditionPrefix));
		}
		if (isAvailable(description)) {
			sb.append(" AND ").append(description.buildCondition(conditionPrefix));
		}
		if (isAvailable(creationTime)) {
			sb.append(" AND ").append(creationTime.buildCondition(conditionPrefix));
		}
		if (isAvailable(disabled)) {
			sb.append(" AND ").append(disabled.buildCondition(conditionPrefix));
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
		// Strips the first four characters of the leading " AND ": " AND a AND b" becomes " a AND
		// b", keeping one leading space. A length of five or less, meaning nothing or a bare
		// connective, yields null.
		return sb.length() > 5 ? sb.substring(4) : null;
	}

	/**
	 * Only conditions with a nonzero getOrder enter the list; the rest are left out of the order
	 * text entirely.
	 */
	public String buildOrders(String conditionPrefix) {
		String result = null;
		List<Condition<?>> conditions = new ArrayList<Condition<?>>();
		if (id.getOrder() != 0) {
			conditions.add(id);
		}
		if (user.getOrder() != 0) {
			conditions.add(user);
		}
		if (product.getOrder() != 0) {
			conditions.add(product);
		}
		if (name.getOrder() != 0) {
			conditions.add(name);
		}
		if (email.getOrder() != 0) {
			conditions.add(email);
		}
		if (type.getOrder() != 0) {
			conditions.add(type);
		}
		if (description.getOrder() != 0) {
			conditions.add(description);
		}
		if (creationTime.getOrder() != 0) {
			conditions.add(creationTime);
		}
		if (disabled.getOrder() != 0) {
			conditions.add(disabled);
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
		// The AbstractFilter comparator decides the order of the terms; because Collections.sort
		// is stable, conditions it ranks equal keep the field order above.
		Collections.sort(conditions, newComparator());
		// Example: three terms produce a leading space, the terms separated by commas with no
		// spaces, and one trailing space. When there are no terms, the method has already returned
		// null.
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
	 * Mirrors buildConditions branch for branch, with the same fields, checks and order, but every
	 * field, entity-valued or not, goes through buildParameter. It returns null on the same empty
	 * result.
	 */
	public String buildParameters(String parameterPrefix) {
		StringBuilder sb = new StringBuilder();
		if (isAvailable(id)) {
			sb.append(" AND ").append(id.buildParameter(parameterPrefix));
		}
		if (isAvailable(user)) {
			sb.append(" AND ").append(user.buildParameter(parameterPrefix));
		}
		if (isAvailable(product)) {
			sb.append(" AND ").append(product.buildParameter(parameterPrefix));
		}
		if (isAvailable(name)) {
			sb.append(" AND ").append(name.buildParameter(parameterPrefix));
		}
		if (isAvailable(email)) {
			sb.append(" AND ").append(email.buildParameter(parameterPrefix));
		}
		if (isAvailable(type)) {
			sb.append(" AND ").append(type.buildParameter(parameterPrefix));
		}
		if (isAvailable(description)) {
			sb.append(" AND ").append(description.buildParameter(parameterPrefix));
		}
		if (isAvailable(creationTime)) {
			sb.append(" AND ").append(creationTime.buildParameter(parameterPrefix));
		}
		if (isAvailable(disabled)) {
			sb.append(" AND ").append(disabled.buildParameter(parameterPrefix));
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

	/**
	 * Returns a fresh list of all twelve conditions on each call, whether in use or not, in the
	 * order the build methods check them.
	 */
	public List<Condition<?>> getCoditions() {
		List<Condition<?>> coditions = new ArrayList<Condition<?>>();
		coditions.add(id);
		coditions.add(user);
		coditions.add(product);
		coditions.add(name);
		coditions.add(email);
		coditions.add(type);
		coditions.add(description);
		coditions.add(creationTime);
		coditions.add(disabled);
		coditions.add(product_company_type);
		coditions.add(product_company);
		coditions.add(product_company_owner);
		return coditions;
	}

	public Condition<Date> getCreationTime() {
		return creationTime;
	}

	public Condition<String> getDescription() {
		return description;
	}

	public Condition<Boolean> getDisabled() {
		return disabled;
	}

	public Condition<String> getEmail() {
		return email;
	}

	public Condition<Long> getId() {
		return id;
	}

	public Condition<String> getName() {
		return name;
	}

	public Condition<Product> getProduct() {
		return product;
	}

	public Condition<String> getType() {
		return type;
	}

	public Condition<User> getUser() {
		return user;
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
