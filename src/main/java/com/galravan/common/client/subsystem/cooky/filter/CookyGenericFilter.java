/*
 * Builds query fragments for cooky lookups from five Condition fields. buildConditions and
 * buildParameters join the available conditions with AND. buildOrders joins the conditions that
 * have a nonzero order into a comma-separated list. The user condition holds an entity and is
 * matched by that entity's id.
 */
package com.galravan.common.client.subsystem.cooky.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import web.application.entity.User;

public class CookyGenericFilter extends AbstractFilter implements CookyFilter{
	
	/**
	 * The field order, id through user, is the order every build method visits the fields and the
	 * order getCoditions returns them.
	 */
	protected Condition<Long> id = new Condition<Long>("id");
	
	protected Condition<String> client = new Condition<String>("client");
	
	protected Condition<String> value = new Condition<String>("value");
	
	protected Condition<Long> end = new Condition<Long>("end");
	
	protected Condition<User> user = new Condition<User>("user");
	
	public CookyGenericFilter(){
		
		
	}
	
	@Override
	public String buildConditions(String alias){
		StringBuilder sb = new StringBuilder();
		if(isAvailable(id)) sb.append(" AND ").append(id.buildCondition(alias));
		if(isAvailable(client)) sb.append(" AND ").append(client.buildCondition(alias));
		if(isAvailable(value)) sb.append(" AND ").append(value.buildCondition(alias));
		if(isAvailable(end)) sb.append(" AND ").append(end.buildCondition(alias));
		// User bypasses buildCondition: the fragment is its condition name, then ".id", the
		// operator text, and the held user's id written inline.
		if(isAvailable(user))  sb.append(" AND ").append(user.getConditionName(alias)).append(".id").append(user.operatorToString() ).append( user.getValue().getId() );
		// Each fragment carries a five-character " AND " prefix, and substring(4) drops " AND" but
		// keeps the space, so the single fragment X gives " X". An empty builder yields null.
		return sb.length() > 5 ? sb.substring(4) : null;
	}
	
	@Override
	public String buildOrders(String alias){
		List<Condition<?>> list = new ArrayList<>();
		if(id.getOrder() != 0) list.add(id);
		if(client.getOrder() != 0) list.add(client);
		if(value.getOrder() != 0) list.add(value);
		if(end.getOrder() != 0) list.add(end);
		if(user.getOrder() != 0) list.add(user);
		int size = list.size();
		if(size <= 0) return null;
		// Ties keep the field order, since Collections.sort is stable.
		Collections.sort(list, newComparator());
		// The output is padded on both sides, so two ordered pieces A and B give " A,B ". The
		// method returns null when no order is set.
		StringBuilder sb = new StringBuilder(" ");
		for (int i = 0; i < size; i++) {
			sb.append(list.get(i).buildOrder(alias));
			if(i < size -1) sb.append(",");
			else sb.append(" ");
		}
		return sb.toString();
	}
	
	@Override
	public String buildParameters(String alias){
		StringBuilder sb = new StringBuilder();
		if(isAvailable(id)) sb.append(" AND ").append(id.buildParameter(alias));
		if(isAvailable(client)) sb.append(" AND ").append(client.buildParameter(alias));
		if(isAvailable(value)) sb.append(" AND ").append(value.buildParameter(alias));
		if(isAvailable(end)) sb.append(" AND ").append(end.buildParameter(alias));
		if(isAvailable(user))  sb.append(" AND ").append(user.buildParameter(alias));
		return sb.length() > 5 ? sb.substring(4) : null;
	}

	@Override
	public Condition<String> getClient() {
		return client;
	}

	@Override
	public List<Condition<?>> getCoditions() {
		List<Condition<?>> list = new ArrayList<>();
		list.add(id);
		list.add(client);
		list.add(value);
		list.add(end);
		list.add(user);
		return list;
	}

	@Override
	public Condition<Long> getEnd() {
		return end;
	}

	@Override
	public Condition<Long> getId() {
		return id;
	}

	@Override
	public Condition<User> getUser() {
		return user;
	}

	@Override
	public Condition<String> getValue() {
		return value;
	}
	
}
