/*
 * Builds query text for a company-favorite search from ten Condition fields. Callers fetch a field
 * through its getter and configure it. buildConditions, buildParameters and buildOrders then walk
 * the fields in one fixed order, skip those that isAvailable rejects or whose order is zero, and
 * join the rest into a where fragment, a parameter fragment and an order-by fragment. The user,
 * company, company type and company owner conditions are compared on the related object's id.
 */
package com.galravan.common.client.subsystem.companyfavorite.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.User;

public class CompanyFavoriteGenericFilter extends AbstractFilter implements CompanyFavoriteFilter {

	/**
	 * Each field is created once with the property name it targets, and its getter returns this
	 * same object, so configuring a returned condition changes what the build methods emit.
	 */
	protected Condition<Long> id = new Condition<Long>("id");
	protected Condition<User> user = new Condition<User>("user");
	protected Condition<Company> company = new Condition<Company>("company");
	protected Condition<String> name = new Condition<String>("name");
	protected Condition<String> type = new Condition<String>("type");
	protected Condition<String> description = new Condition<String>("description");
	protected Condition<Date> creationTime = new Condition<Date>("creationTime");
	protected Condition<Boolean> disabled = new Condition<Boolean>("disabled");
	/**
	 * These dotted names reach through the company reference to its type and owner.
	 */
	protected Condition<CompanyType> company_type = new Condition<CompanyType>("company.type");
	protected Condition<User> company_owner = new Condition<User>("company.owner");


	/**
	 * Appends " AND " plus each available condition's text in field order, so clause order follows
	 * the fields, not the order in which the caller configured them.
	 */
	@Override
	public String buildConditions(String alias) {
		StringBuilder builder = new StringBuilder();
		if(isAvailable(id)) {
			builder.append(" AND ").append(id.buildCondition(alias));
		}
		if(isAvailable(user)){
			// The qualified name, ".id", the operator text and getValue().getId() are appended
			// directly, so an available entity condition needs a non-null value.
			builder.append(" AND ").append(user.getConditionName(alias)).append(".id").append(user.operatorToString()).append(user.getValue().getId());
		}
		if(isAvailable(company)){
			builder.append(" AND ").append(company.getConditionName(alias)).append(".id").append(company.operatorToString()).append(company.getValue().getId());
		}
		if(isAvailable(name)) {
			builder.append(" AND ").append(name.buildCondition(alias));
		}
		if(isAvailable(type)) {
			builder.append(" AND ").append(type.buildCondition(alias));
		}
		if(isAvailable(description)) {
			builder.append(" AND ").append(description.buildCondition(alias));
		}
		if(isAvailable(creationTime)) {
			builder.append(" AND ").append(creationTime.buildCondition(alias));
		}
		if(isAvailable(disabled)) {
			builder.append(" AND ").append(disabled.buildCondition(alias));
		}
		if(isAvailable(company_type)) {
			builder.append(" AND ").append(company_type.getConditionName(alias)).append(".id").append(company_type.operatorToString()).append(company_type.getValue().getId());
		}
		if(isAvailable(company_owner)) {
			builder.append(" AND ").append(company_owner.getConditionName(alias)).append(".id").append(company_owner.operatorToString()).append(company_owner.getValue().getId());
		}
		
		// Drops the four-character " AND" but keeps the leading space, so " AND X" becomes " X".
		// When nothing was added, the length test fails and the result is null, not an empty
		// string.
		return builder.length() > 5 ? builder.substring(4) : null;
	}

	/**
	 * Collects each condition whose getOrder() is nonzero and returns null when there are none.
	 */
	@Override
	public String buildOrders(String alias) {
		List<Condition<?>> orders = new ArrayList<Condition<?>>();
		if(id.getOrder() != 0) orders.add(id);
		if(user.getOrder() != 0) orders.add(user);
		if(company.getOrder() != 0) orders.add(company);
		if(name.getOrder() != 0) orders.add(name);
		if(type.getOrder() != 0) orders.add(type);
		if(description.getOrder() != 0) orders.add(description);
		if(creationTime.getOrder() != 0) orders.add(creationTime);
		if(disabled.getOrder() != 0) orders.add(disabled);
		if(company_type.getOrder() != 0) orders.add(company_type);
		if(company_owner.getOrder() != 0) orders.add(company_owner);
		
		int size = orders.size();
		if(size <= 0) {
			return null;
		}
		// The inherited comparator decides precedence, and Collections.sort is stable, so ties
		// keep field order.
		Collections.sort(orders, newComparator());
		// The output is padded with spaces and joined with commas: clauses A and B give " A,B ",
		// and a single clause A gives " A ".
		StringBuilder sb = new StringBuilder(" ");
		for(int i = 0; i < size; i++) {
			sb.append(orders.get(i).buildOrder(alias));
            if(i < size - 1){
                sb.append(",");
            }else{
                sb.append(" ");
            }
		}
		return sb.toString();
	}

	/**
	 * Uses the same field order, availability test and null-on-empty rule as buildConditions.
	 * Here, though, the entity conditions also contribute buildParameter(alias) text rather than
	 * an id comparison.
	 */
	@Override
	public String buildParameters(String alias) {
		StringBuilder builder = new StringBuilder();
		if(isAvailable(id)){
			builder.append(" AND ").append(id.buildParameter(alias));
		}
		if(isAvailable(user)){
			builder.append(" AND ").append(user.buildParameter(alias));
		}
		if(isAvailable(company)){
			builder.append(" AND ").append(company.buildParameter(alias));
		}
		if(isAvailable(name)){
			builder.append(" AND ").append(name.buildParameter(alias));
		}
		if(isAvailable(type)){
			builder.append(" AND ").append(type.buildParameter(alias));
		}
		if(isAvailable(description)){
			builder.append(" AND ").append(description.buildParameter(alias));
		}
		if(isAvailable(creationTime)){
			builder.append(" AND ").append(creationTime.buildParameter(alias));
		}
		if(isAvailable(disabled)){
			builder.append(" AND ").append(disabled.buildParameter(alias));
		}
		if(isAvailable(company_type)){
			builder.append(" AND ").append(company_type.buildParameter(alias));
		}
		if(isAvailable(company_owner)){
			builder.append(" AND ").append(company_owner.buildParameter(alias));
		}
		
		return builder.length() > 5 ? builder.substring(4) : null;
	}

	/**
	 * Returns a fresh list on each call, holding the ten live conditions in field order.
	 */
	@Override
	public List<Condition<?>> getCoditions() {
		List<Condition<?>> result = new ArrayList<Condition<?>>();
		result.add(id);
		result.add(user);
		result.add(company);
		result.add(name);
		result.add(type);
		result.add(description);
		result.add(creationTime);
		result.add(disabled);
		result.add(company_type);
		result.add(company_owner);
		return result;
	}
	
	/**
	 * Each getter returns the field itself, never a copy.
	 */
	@Override
	public Condition<Company> getCompany(){
		return company;
	}
	
	@Override
	public Condition<Date> getCreationTime(){
		return creationTime;
	}
	
	@Override
	public Condition<String> getDescription(){
		return description;
	}
	
	@Override
	public Condition<Boolean> getDisabled(){
		return disabled;
	}
	
	@Override
	public Condition<Long> getId(){
		return id;
	}
	
	@Override
	public Condition<String> getName(){
		return name;
	}
	
	@Override
	public Condition<String> getType(){
		return type;
	}
	
	@Override
	public Condition<User> getUser(){
		return user;
	}
	@Override
	public Condition<User> get_company_owner(){
		return company_owner;
	}
	@Override
	public Condition<CompanyType> get_company_type(){
		return company_type;
	}
}
