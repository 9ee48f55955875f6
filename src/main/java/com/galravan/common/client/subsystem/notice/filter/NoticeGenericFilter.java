/*
 * Builds query text from eleven notice Conditions. Callers configure a Condition obtained from a
 * getter, then ask for where-clause text, parameter text or ordering text. All three build methods
 * walk the fields in one fixed order. Conditions and parameters include a field only when
 * isAvailable accepts it, while ordering includes it only when its order is non-zero.
 */
package com.galravan.common.client.subsystem.notice.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.User;

public class NoticeGenericFilter extends AbstractFilter implements NoticeFilter {

	/**
	 * Each Condition is built with the property path it filters on, and that path is fixed for the
	 * field.
	 */
	protected Condition<java.lang.Long> id = new Condition<java.lang.Long>("id");
	protected Condition<java.lang.String> title = new Condition<java.lang.String>("title");
	protected Condition<java.lang.String> icon = new Condition<java.lang.String>("icon");

	protected Condition<java.lang.String> content = new Condition<java.lang.String>("content");
	protected Condition<java.lang.String> url = new Condition<java.lang.String>("url");
	protected Condition<java.lang.Integer> type = new Condition<java.lang.Integer>("type");
	protected Condition<java.lang.Boolean> system = new Condition<java.lang.Boolean>("system");
	protected Condition<java.lang.Boolean> release = new Condition<java.lang.Boolean>("release");
	protected Condition<Company> company = new Condition<Company>("company");
	/**
	 * These paths go through the company, so they constrain the company's type and owner.
	 */
	protected Condition<CompanyType> company_type = new Condition<CompanyType>("company.type");
	protected Condition<User> company_owner = new Condition<User>("company.owner");

	@Override
	public String buildConditions(String alias) {
		// Every available condition is appended with a leading " AND ", so an empty builder means
		// none applied.
		StringBuilder b=new StringBuilder();
		if (isAvailable(id)) b.append(" AND ").append(id.buildCondition(alias));
		if (isAvailable(title)) b.append(" AND ").append(title.buildCondition(alias));
		if (isAvailable(icon)) b.append(" AND ").append(icon.buildCondition(alias));
		if (isAvailable(content)) b.append(" AND ").append(content.buildCondition(alias));
		if (isAvailable(url)) b.append(" AND ").append(url.buildCondition(alias));
		if (isAvailable(type)) b.append(" AND ").append(type.buildCondition(alias));
		if (isAvailable(system)) b.append(" AND ").append(system.buildCondition(alias));
		if (isAvailable(release)) b.append(" AND ").append(release.buildCondition(alias));
		// Entity conditions compare by identifier: condition name, then ".id", the operator, and
		// the value's getId(). So a company with id 7 yields name.id, the operator and 7, in that
		// order.
		if (isAvailable(company)) b.append(" AND ").append(company.getConditionName(alias)).append(".id").append(company.operatorToString()).append(company.getValue().getId());
		if (isAvailable(company_type)) b.append(" AND ").append(company_type.getConditionName(alias)).append(".id").append(company_type.operatorToString()).append(company_type.getValue().getId());
		if (isAvailable(company_owner)) b.append(" AND ").append(company_owner.getConditionName(alias)).append(".id").append(company_owner.operatorToString()).append(company_owner.getValue().getId());
		// Dropping four characters removes " AND" but keeps its trailing space. One condition c
		// gives " c", two give " c1 AND c2", and none gives null.
		return b.length() > 5 ? b.substring(4) : null;		
	} 

	@Override
	public String buildOrders(String alias) {		
		// Only fields with a non-zero order take part; the order listed here is just the starting
		// order before sorting.
		List<Condition<?>> orderedCoditions = new ArrayList<Condition<?>>();
			if (id.getOrder()!=0) orderedCoditions.add(id);
			if (title.getOrder()!=0) orderedCoditions.add(title);
			if (icon.getOrder()!=0) orderedCoditions.add(icon);
			if (content.getOrder()!=0) orderedCoditions.add(content);
			if (url.getOrder()!=0) orderedCoditions.add(url);
			if (type.getOrder()!=0) orderedCoditions.add(type);
			if (system.getOrder()!=0) orderedCoditions.add(system);
			if (release.getOrder()!=0) orderedCoditions.add(release);
			if (company.getOrder()!=0) orderedCoditions.add(company);
			if (company_type.getOrder()!=0) orderedCoditions.add(company_type);
			if (company_owner.getOrder()!=0) orderedCoditions.add(company_owner);
		int s=orderedCoditions.size();
		if (s <= 0) return null;
		// The comparator comes from the inherited newComparator, so the final sequence depends on
		// it and not on field order.
		Collections.sort(orderedCoditions, newComparator());
		StringBuilder b=new StringBuilder(" ");
		// Fragments are joined by commas with one space at each end, so two ordered fields give "
		// o1,o2 ".
		for (int i=0; i<s; i++) {
			b.append(orderedCoditions.get(i).buildOrder(alias));
			if (i<s-1) b.append("," );
			else b.append(" ");
		}
		return b.toString();
	}

	@Override
	public String buildParameters(String alias) {
		// Uses the same field order, availability tests and trimming as buildConditions. Here
		// every field, entity ones included, uses buildParameter.
		StringBuilder b=new StringBuilder();
		if (isAvailable(id)) b.append(" AND ").append(id.buildParameter(alias));
		if (isAvailable(title)) b.append(" AND ").append(title.buildParameter(alias));
		if (isAvailable(icon)) b.append(" AND ").append(icon.buildParameter(alias));
		if (isAvailable(content)) b.append(" AND ").append(content.buildParameter(alias));
		if (isAvailable(url)) b.append(" AND ").append(url.buildParameter(alias));
		if (isAvailable(type)) b.append(" AND ").append(type.buildParameter(alias));
		if (isAvailable(system)) b.append(" AND ").append(system.buildParameter(alias));
		if (isAvailable(release)) b.append(" AND ").append(release.buildParameter(alias));
		if (isAvailable(company)) b.append(" AND ").append(company.buildParameter(alias));
		if (isAvailable(company_type)) b.append(" AND ").append(company_type.buildParameter(alias));
		if (isAvailable(company_owner)) b.append(" AND ").append(company_owner.buildParameter(alias));
		return b.length() > 5 ? b.substring(4) : null;
	}
	
	@Override
	public List<Condition<?>> getCoditions() {
		// A fresh list each call holds all eleven conditions, whether available or not. The list
		// is new, but its elements are this filter's own Condition objects.
		List<Condition<?>> coditions = new ArrayList<Condition<?>>();
		coditions.add(id);
		coditions.add(title);
		coditions.add(icon);
		coditions.add(content);
		coditions.add(url);
		coditions.add(type);
		coditions.add(system);
		coditions.add(release);
		coditions.add(company);
		coditions.add(company_type);
		coditions.add(company_owner);
		return coditions;
	}
	
	/**
	 * Getters hand out the field objects themselves, so setting a value or order on one changes
	 * what the build methods produce.
	 */
	@Override
	public Condition<java.lang.Long> getId() {
		return id;
	}
	
	@Override
	public Condition<java.lang.String> getTitle() {
		return title;
	}
	
	@Override
	public Condition<java.lang.String> getIcon() {
		return icon;
	}

	@Override
	public Condition<java.lang.String> getContent() {
		return content;
	}
	
	@Override
	public Condition<java.lang.String> getUrl() {
		return url;
	}
	
	@Override
	public Condition<java.lang.Integer> getType() {
		return type;
	}
	
	@Override
	public Condition<java.lang.Boolean> getSystem() {
		return system;
	}
	
	@Override
	public Condition<java.lang.Boolean> getRelease() {
		return release;
	}
	
	@Override
	public Condition<Company> getCompany() {
		return company;
	}
	
	@Override
	public Condition<CompanyType> get_company_type() {
		return company_type;
	}
	
	@Override
	public Condition<User> get_company_owner() {
		return company_owner;
	}

}
