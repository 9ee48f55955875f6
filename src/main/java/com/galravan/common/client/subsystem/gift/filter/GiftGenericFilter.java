/*
 * Builds query fragments for gift searches from one Condition per gift property. Each Condition is
 * created with its property path in an instance initializer, and callers fetch and configure it
 * through the GiftFilter getters. buildConditions, buildParameters and buildOrders then walk the
 * same fixed property order to emit an AND-joined where fragment, a parameter fragment in the same
 * sequence, and a comma-separated order list. The Condition objects live as long as the filter, so
 * the same settings feed every build call.
 */
package com.galravan.common.client.subsystem.gift.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.User;

@SuppressWarnings("all")
public class GiftGenericFilter extends AbstractFilter implements
	GiftFilter {
	
	
	/**
	 * Each Condition is constructed in an instance initializer right after its field, with the
	 * property path it stands for; these blocks run in textual order before the constructor body.
	 */
	protected Condition<Long> id; {
		id = new Condition<Long>("id");
	}
	protected Condition<Company> company; {
		company = new Condition<Company>("company");
	}
	protected Condition<String> name; {
		name = new Condition<String>("name");
	}
	protected Condition<Integer> type; {
		type = new Condition<Integer>("type");
	}
	protected Condition<String> icon; {
		icon = new Condition<String>("icon");
	}
	protected Condition<Double> price; {
		price = new Condition<Double>("price");
	}
	protected Condition<Double> threshold; {
		threshold = new Condition<Double>("threshold");
	}
	protected Condition<Integer> unused; {
		unused = new Condition<Integer>("unused");
	}
	protected Condition<Integer> used; {
		used = new Condition<Integer>("used");
	}
	protected Condition<Integer> expire; {
		expire = new Condition<Integer>("expire");
	}
	protected Condition<Integer> discard; {
		discard = new Condition<Integer>("discard");
	}
	protected Condition<Date> startTime; {
		startTime = new Condition<Date>("startTime");
	}
	protected Condition<Date> endTime; {
		endTime = new Condition<Date>("endTime");
	}
	protected Condition<String> description; {
		description = new Condition<String>("description");
	}
	protected Condition<Boolean> disabled; {
		disabled = new Condition<Boolean>("disabled");
	}
	/**
	 * These two conditions use dotted paths through company, so their names reach a property of
	 * the related company rather than one of the gift itself.
	 */
	protected Condition<CompanyType> company_type; {
		company_type = new Condition<CompanyType>("company.type");
	}
	protected Condition<User> company_owner; {
		company_owner = new Condition<User>("company.owner");
	}
	
	/**
	 * Nothing to do here: every field is already set by the initializer blocks above by the time
	 * this body runs.
	 */
	public GiftGenericFilter() {
		
		
		
	}
	
	/**
	 * Appends " AND " plus one clause for each condition that isAvailable accepts, in field order,
	 * then trims the joiner from the front.
	 */
	public String buildConditions(String alias) {

		StringBuilder s = new StringBuilder();
		
		if (isAvailable(id)) {
			s.append(" AND " + id.buildCondition(alias)); 
		}
		
		// Entity-valued conditions compare by key: the condition name gets ".id" appended,
		// followed by the operator text and the id of the set entity, instead of going through
		// buildCondition.
		if (isAvailable(company)) {
			s.append(" AND ").append(company.getConditionName(alias)).append(".id").append(company.operatorToString()).append(company.getValue().getId());
		}
		
		if (isAvailable(name)) {
			s.append(" AND " + name.buildCondition(alias)); 
		}
		
		if (isAvailable(type)) {
			s.append(" AND " + type.buildCondition(alias)); 
		}
		
		if (isAvailable(icon)) {
			s.append(" AND " + icon.buildCondition(alias)); 
		}
		
		if (isAvailable(price)) {
			s.append(" AND " + price.buildCondition(alias)); 
		}
		
		if (isAvailable(threshold)) {
			s.append(" AND " + threshold.buildCondition(alias)); 
		}
		
		if (isAvailable(unused)) {
			s.append(" AND " + unused.buildCondition(alias)); 
		}
		
		if (isAvailable(used)) {
			s.append(" AND " + used.buildCondition(alias)); 
		}
		
		if (isAvailable(expire)) {
			s.append(" AND " + expire.buildCondition(alias)); 
		}
		
		if (isAvailable(discard)) {
			s.append(" AND " + discard.buildCondition(alias)); 
		}
		
		if (isAvailable(startTime)) {
			s.append(" AND " + startTime.buildCondition(alias)); 
		}
		
		if (isAvailable(endTime)) {
			s.append(" AND " + endTime.buildCondition(alias)); 
		}
		
		if (isAvailable(description)) {
			s.append(" AND " + description.buildCondition(alias)); 
		}
		
		if (isAvailable(disabled)) {
			s.append(" AND " + disabled.buildCondition(alias)); 
		}
		
		if (isAvailable(company_type)) {
			s.append(" AND ").append(company_type.getConditionName(alias)).append(".id").append(company_type.operatorToString()).append(company_type.getValue().getId());
		}
		
		if (isAvailable(company_owner)) {
			s.append(" AND ").append(company_owner.getConditionName(alias)).append(".id").append(company_owner.operatorToString()).append(company_owner.getValue().getId());
		}
		
		// " AND " is five characters, and substring(4) cuts " AND" but keeps its trailing space,
		// so " AND c1 AND c2" becomes " c1 AND c2". With nothing appended the length is 0 and null
		// is returned, meaning no restriction.
		return s.length() > 5 ? s.substring(4) : null;
	}
	
	/**
	 * Gathers every condition whose order value is nonzero, sorts them with the comparator from
	 * newComparator, and joins their buildOrder texts.
	 */
	public String buildOrders(String alias) {
	
		List<Condition<?>> activeOrders = new ArrayList<Condition<?>>();
		
		if (id.getOrder() != 0) {
			activeOrders.add(id);
		}
		
		if (company.getOrder() != 0) {
			activeOrders.add(company);
		}
		
		if (name.getOrder() != 0) {
			activeOrders.add(name);
		}
		
		if (type.getOrder() != 0) {
			activeOrders.add(type);
		}
		
		if (icon.getOrder() != 0) {
			activeOrders.add(icon);
		}
		
		if (price.getOrder() != 0) {
			activeOrders.add(price);
		}
		
		if (threshold.getOrder() != 0) {
			activeOrders.add(threshold);
		}
		
		if (unused.getOrder() != 0) {
			activeOrders.add(unused);
		}
		
		if (used.getOrder() != 0) {
			activeOrders.add(used);
		}
		
		if (expire.getOrder() != 0) {
			activeOrders.add(expire);
		}
		
		if (discard.getOrder() != 0) {
			activeOrders.add(discard);
		}
		
		if (startTime.getOrder() != 0) {
			activeOrders.add(startTime);
		}
		
		if (endTime.getOrder() != 0) {
			activeOrders.add(endTime);
		}
		
		if (description.getOrder() != 0) {
			activeOrders.add(description);
		}
		
		if (disabled.getOrder() != 0) {
			activeOrders.add(disabled);
		}
		
		if (company_type.getOrder() != 0) {
			activeOrders.add(company_type);
		}
		
		if (company_owner.getOrder() != 0) {
			activeOrders.add(company_owner);
		}
		
		
		final int n = activeOrders.size();
		if (n > 0) {
			
			// Collections.sort is stable, so conditions the comparator ranks equal keep the field
			// order they were collected in.
			Collections.sort(activeOrders, newComparator());
			
			// Output starts with a space, separates entries with commas and ends with a space; two
			// active orders A and B give " A,B ".
			StringBuilder s = new StringBuilder(" ");
			for (int i = 0; i < n; i++) {
				Condition<?> o = activeOrders.get(i);
				s.append(o.buildOrder(alias));
				s.append(i < n - 1 ? "," : " ");
			}
			
			return s.toString();
			
		} else {
			
			// Returning null rather than an empty string means no ordering was requested.
			return null;
			
		}
		
		
	}
	
	
	/**
	 * Uses the same field order and the same availability test as buildConditions, so the
	 * parameter pieces come out in the same sequence as the clauses; here every condition,
	 * entity-valued ones included, goes through buildParameter with the given text.
	 */
	public String buildParameters(final String txt) {
	
		StringBuilder s = new StringBuilder();
		
		if (isAvailable(id)) {
			s.append(" AND ").append(id.buildParameter(txt));
		}
		
		if (isAvailable(company)) {
			s.append(" AND ").append(company.buildParameter(txt));
		}
		
		if (isAvailable(name)) {
			s.append(" AND ").append(name.buildParameter(txt));
		}
		
		if (isAvailable(type)) {
			s.append(" AND ").append(type.buildParameter(txt));
		}
		
		if (isAvailable(icon)) {
			s.append(" AND ").append(icon.buildParameter(txt));
		}
		
		if (isAvailable(price)) {
			s.append(" AND ").append(price.buildParameter(txt));
		}
		
		if (isAvailable(threshold)) {
			s.append(" AND ").append(threshold.buildParameter(txt));
		}
		
		if (isAvailable(unused)) {
			s.append(" AND ").append(unused.buildParameter(txt));
		}
		
		if (isAvailable(used)) {
			s.append(" AND ").append(used.buildParameter(txt));
		}
		
		if (isAvailable(expire)) {
			s.append(" AND ").append(expire.buildParameter(txt));
		}
		
		if (isAvailable(discard)) {
			s.append(" AND ").append(discard.buildParameter(txt));
		}
		
		if (isAvailable(startTime)) {
			s.append(" AND ").append(startTime.buildParameter(txt));
		}
		
		if (isAvailable(endTime)) {
			s.append(" AND ").append(endTime.buildParameter(txt));
		}
		
		if (isAvailable(description)) {
			s.append(" AND ").append(description.buildParameter(txt));
		}
		
		if (isAvailable(disabled)) {
			s.append(" AND ").append(disabled.buildParameter(txt));
		}
		
		if (isAvailable(company_type)) {
			s.append(" AND ").append(company_type.buildParameter(txt));
		}
		
		if (isAvailable(company_owner)) {
			s.append(" AND ").append(company_owner.buildParameter(txt));
		}
		
		
		// Same trimming as buildConditions: the leading " AND" is removed, and null is returned
		// when no condition was available.
		return s.length() > 5 ? s.substring(4) : null;
	}
	
	/**
	 * Returns a new list of all seventeen conditions in field order on each call, whether or not
	 * they are set; the list is fresh, but the Condition objects in it are the live fields.
	 */
	public List<Condition<?>> getCoditions() {
		List<Condition<?>> coditions = new ArrayList<Condition<?>>();
		coditions.add(id);
		coditions.add(company);
		coditions.add(name);
		coditions.add(type);
		coditions.add(icon);
		coditions.add(price);
		coditions.add(threshold);
		coditions.add(unused);
		coditions.add(used);
		coditions.add(expire);
		coditions.add(discard);
		coditions.add(startTime);
		coditions.add(endTime);
		coditions.add(description);
		coditions.add(disabled);
		coditions.add(company_type);
		coditions.add(company_owner);
		return coditions;
	}
	
	/**
	 * The getters hand out the field's own Condition, so setting a value or order on the returned
	 * object changes what the build methods emit.
	 */
	public Condition<Company> getCompany() {
		return company;
	}
	
	public Condition<String> getDescription() {
		return description;
	}
	
	public Condition<Boolean> getDisabled() {
		return disabled;
	}
	
	public Condition<Integer> getDiscard() {
		return discard;
	}
	
	public Condition<Date> getEndTime() {
		return endTime;
	}
	
	public Condition<Integer> getExpire() {
		return expire;
	}
	
	public Condition<String> getIcon() {
		return icon;
	}
	
	public Condition<Long> getId() {
		return id;
	}
	
	public Condition<String> getName() {
		return name;
	}
	
	public Condition<Double> getPrice() {
		return price;
	}
	
	public Condition<Date> getStartTime() {
		return startTime;
	}
	
	public Condition<Double> getThreshold() {
		return threshold;
	}
	
	public Condition<Integer> getType() {
		return type;
	}
	
	public Condition<Integer> getUnused() {
		return unused;
	}
	
	public Condition<Integer> getUsed() {
		return used;
	}
	
	public Condition<User> get_company_owner() {
		return company_owner;
	}
	
	public Condition<CompanyType> get_company_type() {
		return company_type;
	}
	
}
