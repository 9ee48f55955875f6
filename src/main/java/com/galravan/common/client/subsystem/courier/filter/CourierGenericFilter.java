/*
 * Builds query fragments for courier lookups from sixteen Condition fields. buildConditions and
 * buildParameters emit one AND-joined piece per available condition. buildOrders emits a
 * comma-separated sort list for conditions with a nonzero order, sorted by newComparator(). Ten
 * fields hold plain values and six hold entities, which buildConditions matches by the entity's
 * id.
 */
package com.galravan.common.client.subsystem.courier.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.Site;
import web.application.entity.User;

public class CourierGenericFilter extends AbstractFilter implements CourierFilter{
	
	/**
	 * Declaration order, id first and site_parent last, is the order each build method visits the
	 * fields and getCoditions returns them. A new field must be added to all four lists and to
	 * CourierFilter.
	 */
	protected Condition<Long> id = new Condition<Long>("id");
	
	protected Condition<Integer> type = new Condition<Integer>("type");
	
	protected Condition<Integer> permission = new Condition<Integer>("permission");
	
	protected Condition<Integer> status = new Condition<Integer>("status");
	
	protected Condition<String> name = new Condition<String>("name");
	
	/**
	 * These three Date conditions go through buildCondition like the scalar fields.
	 */
	protected Condition<Date> creationTime = new Condition<Date>("creationTime");
	
	protected Condition<Date> updateTime = new Condition<Date>("updateTime");
	
	protected Condition<Date> time = new Condition<Date>("time");
	
	protected Condition<String> description = new Condition<String>("description");
	
	protected Condition<String> remark = new Condition<String>("remark");
	
	protected Condition<Company> company = new Condition<Company>("company");
	
	protected Condition<Site> site = new Condition<Site>("site");
	
	protected Condition<User> user = new Condition<User>("user");
	
	/**
	 * Unlike the other thirteen fields, these three conditions are built with dotted names, which
	 * address the company's type and owner and the site's parent.
	 */
	protected Condition<CompanyType> company_type = new Condition<CompanyType>("company.type");
	
	protected Condition<User> company_owner = new Condition<User>("company.owner");
	
	protected Condition<Site> site_parent = new Condition<Site>("site.parent");
	
	/**
	 * Nothing to set up, because all sixteen conditions come from the field initializers.
	 */
	public CourierGenericFilter(){
		
		
	}
	
	@Override
	public String buildConditions(String alias){
		StringBuilder sb = new StringBuilder();
		// Plain-valued conditions delegate the whole fragment to buildCondition(alias).
		if(isAvailable(id)) sb.append(" AND ").append(id.buildCondition(alias));
		if(isAvailable(type)) sb.append(" AND ").append(type.buildCondition(alias));
		if(isAvailable(permission)) sb.append(" AND ").append(permission.buildCondition(alias));
		if(isAvailable(status)) sb.append(" AND ").append(status.buildCondition(alias));
		if(isAvailable(name)) sb.append(" AND ").append(name.buildCondition(alias));
		if(isAvailable(creationTime)) sb.append(" AND ").append(creationTime.buildCondition(alias));
		if(isAvailable(updateTime)) sb.append(" AND ").append(updateTime.buildCondition(alias));
		if(isAvailable(time)) sb.append(" AND ").append(time.buildCondition(alias));
		if(isAvailable(description)) sb.append(" AND ").append(description.buildCondition(alias));
		if(isAvailable(remark)) sb.append(" AND ").append(remark.buildCondition(alias));
		// Entity-valued conditions bypass buildCondition: the fragment is the condition name for
		// the alias, then ".id", the operator text, and the held entity's getId() written inline.
		if(isAvailable(company))  sb.append(" AND ").append(company.getConditionName(alias)).append(".id").append(company.operatorToString() ).append( company.getValue().getId() );
		if(isAvailable(site))  sb.append(" AND ").append(site.getConditionName(alias)).append(".id").append(site.operatorToString() ).append( site.getValue().getId() );
		if(isAvailable(user))  sb.append(" AND ").append(user.getConditionName(alias)).append(".id").append(user.operatorToString() ).append( user.getValue().getId() );
		// Here the condition name is the dotted path company.type, so the id compared is the
		// company type's.
		if(isAvailable(company_type))  sb.append(" AND ").append(company_type.getConditionName(alias)).append(".id").append(company_type.operatorToString() ).append( company_type.getValue().getId() );
		if(isAvailable(company_owner))  sb.append(" AND ").append(company_owner.getConditionName(alias)).append(".id").append(company_owner.operatorToString() ).append( company_owner.getValue().getId() );
		if(isAvailable(site_parent))  sb.append(" AND ").append(site_parent.getConditionName(alias)).append(".id").append(site_parent.operatorToString() ).append( site_parent.getValue().getId() );
		// " AND " is five characters, and substring(4) removes " AND" but keeps the space, so the
		// single fragment X gives " X". With nothing available, the builder is empty and the
		// result is null.
		return sb.length() > 5 ? sb.substring(4) : null;
	}
	
	@Override
	public String buildOrders(String alias){
		List<Condition<?>> list = new ArrayList<>();
		// Only a nonzero order counts here; isAvailable is not consulted, so a condition can sort
		// without filtering.
		if(id.getOrder() != 0) list.add(id);
		if(type.getOrder() != 0) list.add(type);
		if(permission.getOrder() != 0) list.add(permission);
		if(status.getOrder() != 0) list.add(status);
		if(name.getOrder() != 0) list.add(name);
		if(creationTime.getOrder() != 0) list.add(creationTime);
		if(updateTime.getOrder() != 0) list.add(updateTime);
		if(time.getOrder() != 0) list.add(time);
		if(description.getOrder() != 0) list.add(description);
		if(remark.getOrder() != 0) list.add(remark);
		if(company.getOrder() != 0) list.add(company);
		if(site.getOrder() != 0) list.add(site);
		if(user.getOrder() != 0) list.add(user);
		if(company_type.getOrder() != 0) list.add(company_type);
		if(company_owner.getOrder() != 0) list.add(company_owner);
		if(site_parent.getOrder() != 0) list.add(site_parent);
		int size = list.size();
		if(size <= 0) return null;
		// Ties keep the field order above, since Collections.sort is stable.
		Collections.sort(list, newComparator());
		// The output is padded with a space on each side, so two ordered pieces A and B give " A,B
		// ".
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
		// Unlike buildConditions, every condition here goes through buildParameter, including the
		// entity-valued ones, with the same order and AND joining.
		if(isAvailable(id)) sb.append(" AND ").append(id.buildParameter(alias));
		if(isAvailable(type)) sb.append(" AND ").append(type.buildParameter(alias));
		if(isAvailable(permission)) sb.append(" AND ").append(permission.buildParameter(alias));
		if(isAvailable(status)) sb.append(" AND ").append(status.buildParameter(alias));
		if(isAvailable(name)) sb.append(" AND ").append(name.buildParameter(alias));
		if(isAvailable(creationTime)) sb.append(" AND ").append(creationTime.buildParameter(alias));
		if(isAvailable(updateTime)) sb.append(" AND ").append(updateTime.buildParameter(alias));
		if(isAvailable(time)) sb.append(" AND ").append(time.buildParameter(alias));
		if(isAvailable(description)) sb.append(" AND ").append(description.buildParameter(alias));
		if(isAvailable(remark)) sb.append(" AND ").append(remark.buildParameter(alias));
		if(isAvailable(company))  sb.append(" AND ").append(company.buildParameter(alias));
		if(isAvailable(site))  sb.append(" AND ").append(site.buildParameter(alias));
		if(isAvailable(user))  sb.append(" AND ").append(user.buildParameter(alias));
		if(isAvailable(company_type))  sb.append(" AND ").append(company_type.buildParameter(alias));
		if(isAvailable(company_owner))  sb.append(" AND ").append(company_owner.buildParameter(alias));
		if(isAvailable(site_parent))  sb.append(" AND ").append(site_parent.buildParameter(alias));
		// This uses the same trimming as buildConditions and returns null when no condition is
		// available.
		return sb.length() > 5 ? sb.substring(4) : null;
	}

	@Override
	public List<Condition<?>> getCoditions() {
		// Each call builds a new list holding all sixteen conditions, available or not.
		List<Condition<?>> list = new ArrayList<>();
		list.add(id);
		list.add(type);
		list.add(permission);
		list.add(status);
		list.add(name);
		list.add(creationTime);
		list.add(updateTime);
		list.add(time);
		list.add(description);
		list.add(remark);
		list.add(company);
		list.add(site);
		list.add(user);
		list.add(company_type);
		list.add(company_owner);
		list.add(site_parent);
		return list;
	}

	/**
	 * Returns the filter's own condition object rather than a copy, as do the other getters below.
	 */
	@Override
	public Condition<Company> getCompany() {
		return company;
	}

	@Override
	public Condition<Date> getCreationTime() {
		return creationTime;
	}

	@Override
	public Condition<String> getDescription() {
		return description;
	}

	@Override
	public Condition<Long> getId() {
		return id;
	}

	@Override
	public Condition<String> getName() {
		return name;
	}

	@Override
	public Condition<Integer> getPermission() {
		return permission;
	}

	@Override
	public Condition<String> getRemark() {
		return remark;
	}

	@Override
	public Condition<Site> getSite() {
		return site;
	}

	@Override
	public Condition<Integer> getStatus() {
		return status;
	}

	@Override
	public Condition<Date> getTime() {
		return time;
	}

	@Override
	public Condition<Integer> getType() {
		return type;
	}

	@Override
	public Condition<Date> getUpdateTime() {
		return updateTime;
	}

	@Override
	public Condition<User> getUser() {
		return user;
	}

	/**
	 * Returns the condition built on the dotted name company.owner.
	 */
	@Override
	public Condition<User> get_company_owner() {
		return company_owner;
	}

	@Override
	public Condition<CompanyType> get_company_type() {
		return company_type;
	}

	/**
	 * Returns the condition built on the dotted name site.parent.
	 */
	@Override
	public Condition<Site> get_site_parent() {
		return site_parent;
	}
	
}
