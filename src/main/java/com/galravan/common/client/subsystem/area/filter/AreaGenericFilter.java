/*
 * Keeps one Condition per area property and turns them into query text for a caller-given prefix.
 * buildConditions joins the conditions that the inherited isAvailable accepts with AND, writing
 * the four entity-valued ones (parent, company, company type, company owner) as a comparison on
 * their id. buildParameters walks the same fields in the same order through each condition's
 * buildParameter. buildOrders ignores isAvailable; it picks conditions with a nonzero order, sorts
 * them with the inherited comparator and joins their order texts with commas. All three read the
 * live Condition fields that the getters hand out, so the output reflects whatever callers last
 * set on those objects.
 */
package com.galravan.common.client.subsystem.area.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import web.application.entity.Area;
import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.User;

public class AreaGenericFilter extends AbstractFilter implements AreaFilter {

	/**
	 * One Condition per filterable property, each built once with the property name it targets;
	 * that name feeds getConditionName and the build methods.
	 */
	protected Condition<Long> id = new Condition<Long>("id");
	protected Condition<Area> parent = new Condition<Area>("parent");
	protected Condition<Boolean> customerSite = new Condition<Boolean>("customerSite");
	protected Condition<String> name = new Condition<String>("name");
	protected Condition<String> icon = new Condition<String>("icon");
	protected Condition<String> function = new Condition<String>("function");
	protected Condition<String> address = new Condition<String>("address");
	protected Condition<Double> longitude = new Condition<Double>("longitude");
	protected Condition<Double> latitude = new Condition<Double>("latitude");
	protected Condition<Double> width = new Condition<Double>("width");
	protected Condition<Double> height = new Condition<Double>("height");
	protected Condition<Boolean> shared = new Condition<Boolean>("shared");
	protected Condition<Double> value = new Condition<Double>("value");
	protected Condition<Integer> status = new Condition<Integer>("status");
	protected Condition<String> feature = new Condition<String>("feature");
	protected Condition<String> images = new Condition<String>("images");
	protected Condition<String> remark = new Condition<String>("remark");
	protected Condition<Boolean> leaf = new Condition<Boolean>("leaf");
	protected Condition<Boolean> disabled = new Condition<Boolean>("disabled");
	protected Condition<Company> company = new Condition<Company>("company");
	/**
	 * Dotted names point through the company relation, so these two filter on the company's type
	 * and owner rather than on the area itself.
	 */
	protected Condition<CompanyType> company_type = new Condition<CompanyType>("company.type");
	protected Condition<User> company_owner = new Condition<User>("company.owner");

	/**
	 * Emits one clause per condition that the inherited isAvailable accepts, in the fixed field
	 * order below, each preceded by " AND ". Scalar fields delegate to buildCondition.
	 */
	@Override
	public String buildConditions(String prefix) {
		StringBuilder result = new StringBuilder();
		if (isAvailable(id)) {
			result.append(" AND ").append(id.buildCondition(prefix));
		}
		if (isAvailable(parent)) {
			// Entity conditions compare an id column: the prefixed name, then ".id", the operator
			// text and the held entity's id are written straight into the string. This relies on
			// getValue() being non-null whenever isAvailable accepts the condition.
			result.append(" AND ").append(parent.getConditionName(prefix)).append(".id").append(parent.operatorToString()).append(parent.getValue().getId());
		}
		if (isAvailable(customerSite)) {
			result.append(" AND ").append(customerSite.buildCondition(prefix));
		}
		if (isAvailable(name)) {
			result.append(" AND ").append(name.buildCondition(prefix));
		}
		if (isAvailable(icon)) {
			result.append(" AND ").append(icon.buildCondition(prefix));
		}
		if (isAvailable(function)) {
			result.append(" AND ").append(function.buildCondition(prefix));
		}
		if (isAvailable(address)) {
			result.append(" AND ").append(address.buildCondition(prefix));
		}
		if (isAvailable(longitude)) {
			result.append(" AND ").append(longitude.buildCondition(prefix));
		}
		if (isAvailable(latitude)) {
			result.append(" AND ").append(latitude.buildCondition(prefix));
		}
		if (isAvailable(width)) {
			result.append(" AND ").append(width.buildCondition(prefix));
		}
		if (isAvailable(height)) {
			result.append(" AND ").append(height.buildCondition(prefix));
		}
		if (isAvailable(shared)) {
			result.append(" AND ").append(shared.buildCondition(prefix));
		}
		if (isAvailable(value)) {
			result.append(" AND ").append(value.buildCondition(prefix));
		}
		if (isAvailable(status)) {
			result.append(" AND ").append(status.buildCondition(prefix));
		}
		if (isAvailable(feature)) {
			result.append(" AND ").append(feature.buildCondition(prefix));
		}
		if (isAvailable(images)) {
			result.append(" AND ").append(images.buildCondition(prefix));
		}
		if (isAvailable(remark)) {
			result.append(" AND ").append(remark.buildCondition(prefix));
		}
		if (isAvailable(leaf)) {
			result.append(" AND ").append(leaf.buildCondition(prefix));
		}
		if (isAvailable(disabled)) {
			result.append(" AND ").append(disabled.buildCondition(prefix));
		}
		if (isAvailable(company)) {
			result.append(" AND ").append(company.getConditionName(prefix)).append(".id").append(company.operatorToString()).append(company.getValue().getId());
		}
		if (isAvailable(company_type)) {
			result.append(" AND ").append(company_type.getConditionName(prefix)).append(".id").append(company_type.operatorToString()).append(company_type.getValue().getId());
		}
		if (isAvailable(company_owner)) {
			result.append(" AND ").append(company_owner.getConditionName(prefix)).append(".id").append(company_owner.operatorToString()).append(company_owner.getValue().getId());
		}
		// Strips the leading " AND" but keeps its trailing space: one clause c gives " AND c", and
		// substring(4) leaves " c". With nothing appended, or only an empty clause, the length is
		// at most 5 and the method returns null.
		return result.length() > 5 ? result.substring(4) : null;
	}

	/**
	 * Builds the sort list from every condition whose getOrder() is nonzero, whether or not
	 * isAvailable accepts it.
	 */
	@Override
	public String buildOrders(String prefix) {
		String result;
		// Collected in field declaration order; ties keep that order after sorting because
		// Collections.sort is stable.
		List<Condition<?>> orders = new ArrayList<Condition<?>>();
		// Any nonzero getOrder() selects the field; zero leaves it out of the sort list.
		if (id.getOrder() != 0) {
			orders.add(id);
		}
		if (parent.getOrder() != 0) {
			orders.add(parent);
		}
		if (customerSite.getOrder() != 0) {
			orders.add(customerSite);
		}
		if (name.getOrder() != 0) {
			orders.add(name);
		}
		if (icon.getOrder() != 0) {
			orders.add(icon);
		}
		if (function.getOrder() != 0) {
			orders.add(function);
		}
		if (address.getOrder() != 0) {
			orders.add(address);
		}
		if (longitude.getOrder() != 0) {
			orders.add(longitude);
		}
		if (latitude.getOrder() != 0) {
			orders.add(latitude);
		}
		if (width.getOrder() != 0) {
			orders.add(width);
		}
		if (height.getOrder() != 0) {
			orders.add(height);
		}
		if (shared.getOrder() != 0) {
			orders.add(shared);
		}
		if (value.getOrder() != 0) {
			orders.add(value);
		}
		if (status.getOrder() != 0) {
			orders.add(status);
		}
		if (feature.getOrder() != 0) {
			orders.add(feature);
		}
		if (images.getOrder() != 0) {
			orders.add(images);
		}
		if (remark.getOrder() != 0) {
			orders.add(remark);
		}
		if (leaf.getOrder() != 0) {
			orders.add(leaf);
		}
		if (disabled.getOrder() != 0) {
			orders.add(disabled);
		}
		if (company.getOrder() != 0) {
			orders.add(company);
		}
		if (company_type.getOrder() != 0) {
			orders.add(company_type);
		}
		if (company_owner.getOrder() != 0) {
			orders.add(company_owner);
		}
		// An empty list yields null rather than a blank string.
		int length = orders.size();
		if (length <= 0) {
			result = null;
		} else {
			// The comparator comes from AbstractFilter, so its ranking of getOrder() values
			// decides the final sequence.
			Collections.sort(orders, newComparator());
			// Output is wrapped in spaces with commas between items: for fields a and b it yields
			// " a,b ", where a and b stand for their buildOrder texts.
			StringBuilder order = new StringBuilder(" ");
			for (int i = 0; i < length; i++) {
				order.append(orders.get(i).buildOrder(prefix));
				if (i < length - 1) {
					order.append(",");
				} else {
					order.append(" ");
				}
			}
			result = order.toString();
		}
		return result;
	}

	/**
	 * Mirrors buildConditions field for field, in the same order and under the same isAvailable
	 * test. It uses buildParameter for every condition, entity ones included, and its result
	 * follows the same substring(4) and null rule.
	 */
	@Override
	public String buildParameters(String prefix) {
		StringBuilder result = new StringBuilder();
		if (isAvailable(id)) {
			result.append(" AND ").append(id.buildParameter(prefix));
		}
		if (isAvailable(parent)) {
			result.append(" AND ").append(parent.buildParameter(prefix));
		}
		if (isAvailable(customerSite)) {
			result.append(" AND ").append(customerSite.buildParameter(prefix));
		}
		if (isAvailable(name)) {
			result.append(" AND ").append(name.buildParameter(prefix));
		}
		if (isAvailable(icon)) {
			result.append(" AND ").append(icon.buildParameter(prefix));
		}
		if (isAvailable(function)) {
			result.append(" AND ").append(function.buildParameter(prefix));
		}
		if (isAvailable(address)) {
			result.append(" AND ").append(address.buildParameter(prefix));
		}
		if (isAvailable(longitude)) {
			result.append(" AND ").append(longitude.buildParameter(prefix));
		}
		if (isAvailable(latitude)) {
			result.append(" AND ").append(latitude.buildParameter(prefix));
		}
		if (isAvailable(width)) {
			result.append(" AND ").append(width.buildParameter(prefix));
		}
		if (isAvailable(height)) {
			result.append(" AND ").append(height.buildParameter(prefix));
		}
		if (isAvailable(shared)) {
			result.append(" AND ").append(shared.buildParameter(prefix));
		}
		if (isAvailable(value)) {
			result.append(" AND ").append(value.buildParameter(prefix));
		}
		if (isAvailable(status)) {
			result.append(" AND ").append(status.buildParameter(prefix));
		}
		if (isAvailable(feature)) {
			result.append(" AND ").append(feature.buildParameter(prefix));
		}
		if (isAvailable(images)) {
			result.append(" AND ").append(images.buildParameter(prefix));
		}
		if (isAvailable(remark)) {
			result.append(" AND ").append(remark.buildParameter(prefix));
		}
		if (isAvailable(leaf)) {
			result.append(" AND ").append(leaf.buildParameter(prefix));
		}
		if (isAvailable(disabled)) {
			result.append(" AND ").append(disabled.buildParameter(prefix));
		}
		if (isAvailable(company)) {
			result.append(" AND ").append(company.buildParameter(prefix));
		}
		if (isAvailable(company_type)) {
			result.append(" AND ").append(company_type.buildParameter(prefix));
		}
		if (isAvailable(company_owner)) {
			result.append(" AND ").append(company_owner.buildParameter(prefix));
		}
		return result.length() > 5 ? result.substring(4) : null;
	}

	/**
	 * Each getter returns the field itself, not a copy, so changes made through it show up in the
	 * next build call.
	 */
	public Condition<String> getAddress() {
		return address;
	}

	/**
	 * Returns a new list of all 22 conditions in declaration order on each call, whether or not
	 * they are available or ordered. Adding a property means updating this list, the fields, the
	 * three build methods and AreaFilter together.
	 */
	public List<Condition<?>> getCoditions() {
		List<Condition<?>> conditions = new ArrayList<Condition<?>>();
		conditions.add(id);
		conditions.add(parent);
		conditions.add(customerSite);
		conditions.add(name);
		conditions.add(icon);
		conditions.add(function);
		conditions.add(address);
		conditions.add(longitude);
		conditions.add(latitude);
		conditions.add(width);
		conditions.add(height);
		conditions.add(shared);
		conditions.add(value);
		conditions.add(status);
		conditions.add(feature);
		conditions.add(images);
		conditions.add(remark);
		conditions.add(leaf);
		conditions.add(disabled);
		conditions.add(company);
		conditions.add(company_type);
		conditions.add(company_owner);
		return conditions;
	}

	public Condition<Company> getCompany() {
		return company;
	}

	public Condition<Boolean> getCustomerSite() {
		return customerSite;
	}

	public Condition<Boolean> getDisabled() {
		return disabled;
	}

	public Condition<String> getFeature() {
		return feature;
	}

	public Condition<String> getFunction() {
		return function;
	}

	public Condition<Double> getHeight() {
		return height;
	}

	public Condition<String> getIcon() {
		return icon;
	}

	public Condition<Long> getId() {
		return id;
	}

	public Condition<String> getImages() {
		return images;
	}

	public Condition<Double> getLatitude() {
		return latitude;
	}

	public Condition<Boolean> getLeaf() {
		return leaf;
	}

	public Condition<Double> getLongitude() {
		return longitude;
	}

	public Condition<String> getName() {
		return name;
	}

	public Condition<Area> getParent() {
		return parent;
	}

	public Condition<String> getRemark() {
		return remark;
	}

	public Condition<Boolean> getShared() {
		return shared;
	}

	public Condition<Integer> getStatus() {
		return status;
	}

	public Condition<Double> getValue() {
		return value;
	}

	public Condition<Double> getWidth() {
		return width;
	}

	/**
	 * Exposes the company.owner condition; buildConditions compares it through the owner's id.
	 */
	public Condition<User> get_company_owner() {
		return company_owner;
	}

	/**
	 * Exposes the company.type condition; buildConditions matches it by the type's id.
	 */
	public Condition<CompanyType> get_company_type() {
		return company_type;
	}

}
