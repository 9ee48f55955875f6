/*
 * Holds one Condition per service place column plus four on entities reached through area, and
 * turns the configured ones into query text. buildConditions and buildParameters join the
 * conditions isAvailable accepts with AND in declaration order. buildOrders joins those with a
 * nonzero order with commas after sorting, and getCoditions lists all eighteen. Scalar conditions
 * render themselves, but buildConditions writes the five entity-typed ones inline as comparisons
 * on their value's id.
 */
package com.galravan.common.client.subsystem.serviceplace.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import web.application.entity.Area;
import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.User;

public class ServicePlaceGenericFilter extends AbstractFilter implements
		ServicePlaceFilter {

	@Override
	public String buildConditions(String prefix) {
		StringBuilder builder = new StringBuilder();
		
		if (isAvailable(id))
			builder.append(" AND ").append(id.buildCondition(prefix));
		
		if (isAvailable(area))
			builder.append(" AND ").append(area.getConditionName(prefix)).append(".id").append(area.operatorToString()).append(area.getValue().getId());
		
		if (isAvailable(name))
			builder.append(" AND ").append(name.buildCondition(prefix));
		
		if (isAvailable(icon))
			builder.append(" AND ").append(icon.buildCondition(prefix));
		
		if (isAvailable(function))
			builder.append(" AND ").append(function.buildCondition(prefix));
		
		if (isAvailable(address))
			builder.append(" AND ").append(address.buildCondition(prefix));
		
		if (isAvailable(width))
			builder.append(" AND ").append(width.buildCondition(prefix));
		
		if (isAvailable(height))
			builder.append(" AND ").append(height.buildCondition(prefix));
		
		if (isAvailable(shared))
			builder.append(" AND ").append(shared.buildCondition(prefix));
		
		if (isAvailable(value))
			builder.append(" AND ").append(value.buildCondition(prefix));
		
		if (isAvailable(status))
			builder.append(" AND ").append(status.buildCondition(prefix));
		
		if (isAvailable(feature))
			builder.append(" AND ").append(feature.buildCondition(prefix));
		
		if (isAvailable(images))
			builder.append(" AND ").append(images.buildCondition(prefix));
		
		if (isAvailable(remark))
			builder.append(" AND ").append(remark.buildCondition(prefix));
		
		if (isAvailable(area_company_type))
			builder.append(" AND ").append(area_company_type.getConditionName(prefix)).append(".id").append(area_company_type.operatorToString()).append(area_company_type.getValue().getId());
		
		if (isAvailable(area_company))
			builder.append(" AND ").append(area_company.getConditionName(prefix)).append(".id").append(area_company.operatorToString()).append(area_company.getValue().getId());
		
		if (isAvailable(area_company_owner))
			builder.append(" AND ").append(area_company_owner.getConditionName(prefix)).append(".id").append(area_company_owner.operatorToString()).append(area_company_owner.getValue().getId());
		
		if (isAvailable(area_parent))
			builder.append(" AND ").append(area_parent.getConditionName(prefix)).append(".id").append(area_parent.operatorToString()).append(area_parent.getValue().getId());
		
		// substring(4) removes the first " AND" and keeps a space, so a lone condition c yields "
		// c". With no available condition the builder is empty and null is returned, so callers
		// must test for null rather than for an empty string.
		return builder.length() > 5 ? builder.substring(4) : null;
	}

	@Override
	public String buildOrders(String prefix) {
		// Collects every condition whose order is nonzero. Unlike in buildConditions, the
		// entity-typed ones here go through their own buildOrder.
		List<Condition<?>> sortedConditions = new ArrayList<Condition<?>>();
		if (id.getOrder() != 0)
			sortedConditions.add(id);
			
		if (area.getOrder() != 0)
			sortedConditions.add(area);
			
		if (name.getOrder() != 0)
			sortedConditions.add(name);
			
		if (icon.getOrder() != 0)
			sortedConditions.add(icon);
			
		if (function.getOrder() != 0)
			sortedConditions.add(function);
			
		if (address.getOrder() != 0)
			sortedConditions.add(address);
			
		if (width.getOrder() != 0)
			sortedConditions.add(width);
			
		if (height.getOrder() != 0)
			sortedConditions.add(height);
			
		if (shared.getOrder() != 0)
			sortedConditions.add(shared);
			
		if (value.getOrder() != 0)
			sortedConditions.add(value);
			
		if (status.getOrder() != 0)
			sortedConditions.add(status);
			
		if (feature.getOrder() != 0)
			sortedConditions.add(feature);
			
		if (images.getOrder() != 0)
			sortedConditions.add(images);
			
		if (remark.getOrder() != 0)
			sortedConditions.add(remark);
			
		if (area_company_type.getOrder() != 0)
			sortedConditions.add(area_company_type);
			
		if (area_company.getOrder() != 0)
			sortedConditions.add(area_company);
			
		if (area_company_owner.getOrder() != 0)
			sortedConditions.add(area_company_owner);
			
		if (area_parent.getOrder() != 0)
			sortedConditions.add(area_parent);
			
		int size = sortedConditions.size();
		if (size <= 0)
			return null;

		// Collections.sort is stable, so conditions that the newComparator() comparator ranks
		// equal stay in field order.
		Collections.sort(sortedConditions, newComparator());
		// The clause starts with a space, puts commas between items and ends with a space, so two
		// ordered conditions with order texts w and v give " w,v ".
		StringBuilder builder = new StringBuilder(" ");
		for (int i = 0; i < size; i++) {
			Condition<?> current = sortedConditions.get(i);
			builder.append(current.buildOrder(prefix));
			if (i < size - 1) {
				builder.append(",");
			} else {
				builder.append(" ");
			}
		}
		return builder.toString();
	}

	@Override
	public String buildParameters(String prefix) {
		// Built like buildConditions, but every condition, entity-typed ones included, goes
		// through buildParameter. The entity pieces here therefore need not match the inline id
		// text that buildConditions writes.
		StringBuilder builder = new StringBuilder();
		
		if (isAvailable(id))
			builder.append(" AND ").append(id.buildParameter(prefix));
		
		if (isAvailable(area))
			builder.append(" AND ").append(area.buildParameter(prefix));
		
		if (isAvailable(name))
			builder.append(" AND ").append(name.buildParameter(prefix));
		
		if (isAvailable(icon))
			builder.append(" AND ").append(icon.buildParameter(prefix));
		
		if (isAvailable(function))
			builder.append(" AND ").append(function.buildParameter(prefix));
		
		if (isAvailable(address))
			builder.append(" AND ").append(address.buildParameter(prefix));
		
		if (isAvailable(width))
			builder.append(" AND ").append(width.buildParameter(prefix));
		
		if (isAvailable(height))
			builder.append(" AND ").append(height.buildParameter(prefix));
		
		if (isAvailable(shared))
			builder.append(" AND ").append(shared.buildParameter(prefix));
		
		if (isAvailable(value))
			builder.append(" AND ").append(value.buildParameter(prefix));
		
		if (isAvailable(status))
			builder.append(" AND ").append(status.buildParameter(prefix));
		
		if (isAvailable(feature))
			builder.append(" AND ").append(feature.buildParameter(prefix));
		
		if (isAvailable(images))
			builder.append(" AND ").append(images.buildParameter(prefix));
		
		if (isAvailable(remark))
			builder.append(" AND ").append(remark.buildParameter(prefix));
		
		if (isAvailable(area_company_type))
			builder.append(" AND ").append(area_company_type.buildParameter(prefix));
		
		if (isAvailable(area_company))
			builder.append(" AND ").append(area_company.buildParameter(prefix));
		
		if (isAvailable(area_company_owner))
			builder.append(" AND ").append(area_company_owner.buildParameter(prefix));
		
		if (isAvailable(area_parent))
			builder.append(" AND ").append(area_parent.buildParameter(prefix));
		
		// Same trimming rule: a leading space stays, and null means nothing was available.
		return builder.length() > 5 ? builder.substring(4) : null;
	}

	@Override
	public List<Condition<?>> getCoditions() {
		// Returns a fresh list of all eighteen conditions on each call, configured or not, in the
		// order buildConditions checks them. The list can be changed freely, but the Condition
		// objects in it are this filter's own.
		List<Condition<?>> coditions = new ArrayList<Condition<?>>();
		
		coditions.add(id);
		
		coditions.add(area);
		
		coditions.add(name);
		
		coditions.add(icon);
		
		coditions.add(function);
		
		coditions.add(address);
		
		coditions.add(width);
		
		coditions.add(height);
		
		coditions.add(shared);
		
		coditions.add(value);
		
		coditions.add(status);
		
		coditions.add(feature);
		
		coditions.add(images);
		
		coditions.add(remark);
		
		coditions.add(area_company_type);
		
		coditions.add(area_company);
		
		coditions.add(area_company_owner);
		
		coditions.add(area_parent);
		
		return coditions;
	}

	/**
	 * Each field is built with the name it filters on and returned live by its getter, so callers
	 * configure the filter by changing that object. Being protected, the fields are also reachable
	 * from subclasses.
	 */
	protected Condition<Long> id = new Condition<Long>("id");
	public Condition<Long> getId() {
		return id;
	}

	/**
	 * Holds an Area entity; buildConditions compares it by its id rather than by the whole value.
	 */
	protected Condition<Area> area = new Condition<Area>("area");
	public Condition<Area> getArea() {
		return area;
	}

	protected Condition<String> name = new Condition<String>("name");
	public Condition<String> getName() {
		return name;
	}

	protected Condition<String> icon = new Condition<String>("icon");
	public Condition<String> getIcon() {
		return icon;
	}

	protected Condition<String> function = new Condition<String>("function");
	public Condition<String> getFunction() {
		return function;
	}

	protected Condition<String> address = new Condition<String>("address");
	public Condition<String> getAddress() {
		return address;
	}

	protected Condition<Double> width = new Condition<Double>("width");
	public Condition<Double> getWidth() {
		return width;
	}

	protected Condition<Double> height = new Condition<Double>("height");
	public Condition<Double> getHeight() {
		return height;
	}

	protected Condition<Boolean> shared = new Condition<Boolean>("shared");
	public Condition<Boolean> getShared() {
		return shared;
	}

	protected Condition<Double> value = new Condition<Double>("value");
	public Condition<Double> getValue() {
		return value;
	}

	protected Condition<Integer> status = new Condition<Integer>("status");
	public Condition<Integer> getStatus() {
		return status;
	}

	protected Condition<String> feature = new Condition<String>("feature");
	public Condition<String> getFeature() {
		return feature;
	}

	protected Condition<String> images = new Condition<String>("images");
	public Condition<String> getImages() {
		return images;
	}

	protected Condition<String> remark = new Condition<String>("remark");
	public Condition<String> getRemark() {
		return remark;
	}

	/**
	 * Named by the dotted path area.company.type, so it constrains a field reached through area
	 * and its company rather than a column of the service place itself. buildConditions appends
	 * .id after the name built from it.
	 */
	protected Condition<CompanyType> area_company_type = new Condition<CompanyType>("area.company.type");
	public Condition<CompanyType> get_area_company_type() {
		return area_company_type;
	}

	protected Condition<Company> area_company = new Condition<Company>("area.company");
	public Condition<Company> get_area_company() {
		return area_company;
	}

	/**
	 * Path area.company.owner, typed User; buildConditions compares it by the User's id, like the
	 * other entity conditions.
	 */
	protected Condition<User> area_company_owner = new Condition<User>("area.company.owner");
	public Condition<User> get_area_company_owner() {
		return area_company_owner;
	}

	/**
	 * Path area.parent, typed Area like area itself but naming a different path, so the two
	 * conditions are set independently.
	 */
	protected Condition<Area> area_parent = new Condition<Area>("area.parent");
	public Condition<Area> get_area_parent() {
		return area_parent;
	}

}
