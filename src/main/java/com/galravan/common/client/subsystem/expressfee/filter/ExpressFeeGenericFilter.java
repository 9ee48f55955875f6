/*
 * Builds query fragments from eighteen Condition objects. buildConditions and buildParameters AND
 * together every available condition, buildOrders joins the ordering clauses after sorting them,
 * and each returns null when nothing applies. Three conditions hold entities (company,
 * company.type, company.owner). buildConditions compares those by the entity's id rather than
 * through buildCondition, while buildParameters still uses buildParameter for them. The getters
 * hand out the live fields, whose state the builders read at call time, and all three builders
 * visit the fields in declaration order.
 */
package com.galravan.common.client.subsystem.expressfee.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.User;

public class ExpressFeeGenericFilter extends AbstractFilter implements ExpressFeeFilter {
	protected Condition<Long> id = new Condition<Long>("id"); // ID
	protected Condition<String> name = new Condition<String>("name"); // 收费标准名称
	/**
	 * Holds a Company entity. buildConditions matches it through its condition name plus '.id' and
	 * calls getValue().getId(), so an available company condition needs a non-null value.
	 */
	protected Condition<Company> company = new Condition<Company>("company"); // 公司
	protected Condition<Double> amount = new Condition<Double>("amount"); // 配送费
	protected Condition<Double> revenue = new Condition<Double>("revenue"); // 每单计费分成
	protected Condition<Double> quantity = new Condition<Double>("quantity"); // 小量产量
	protected Condition<Boolean> paid = new Condition<Boolean>("paid"); // 已付清
	protected Condition<Date> start = new Condition<Date>("start"); // 开始日期
	protected Condition<Date> end = new Condition<Date>("end"); // 结束日期
	protected Condition<Integer> status = new Condition<Integer>("status"); // 状态
	protected Condition<Boolean> locked = new Condition<Boolean>("locked"); // 锁定
	protected Condition<String> remark = new Condition<String>("remark"); // 备注
	protected Condition<Double> min = new Condition<Double>("min"); // 最小计费里程
	protected Condition<Double> max = new Condition<Double>("max"); // 最大计费里程
	protected Condition<Double> rule = new Condition<Double>("rule"); // 每次跑腿规则
	protected Condition<Double> overRule = new Condition<Double>("overRule"); // 每次跑腿规则always
	/**
	 * Named by the dotted path 'company.type' rather than a single field. buildConditions appends
	 * '.id' to that name just as it does for company, and company_owner below follows the same
	 * pattern with 'company.owner'.
	 */
	protected Condition<CompanyType> company_type = new Condition<CompanyType>("company.type"); // 类型
	protected Condition<User> company_owner = new Condition<User>("company.owner"); // 所有者
	/**
	 * Walks the eighteen conditions in declaration order and appends ' AND ' plus a fragment for
	 * each one that isAvailable accepts. The plain fields use buildCondition; the entity fields
	 * get an id comparison built by hand.
	 */
	public String buildConditions(String alias) {
		StringBuilder sb = new StringBuilder();
		if (isAvailable(this.id)) {
			sb.append(" AND ").append(this.id.buildCondition(alias));
		}
		if (isAvailable(this.name)) {
			sb.append(" AND ").append(this.name.buildCondition(alias));
		}
		// This fragment is built as the condition name, '.id', the operator text, then
		// getValue().getId(). For example, name N, operator text OP and a company with id 7 give '
		// AND N.idOP7'. No separators are added between these pieces, so any spacing can only come
		// from operatorToString's text.
		if (isAvailable(this.company)) {
			sb.append(" AND ").append(this.company.getConditionName(alias)).append(".id").
			append(this.company.operatorToString()).append(this.company.getValue().getId());
		}
		if (isAvailable(this.amount)) {
			sb.append(" AND ").append(this.amount.buildCondition(alias));
		}
		if (isAvailable(this.revenue)) {
			sb.append(" AND ").append(this.revenue.buildCondition(alias));
		}
		if (isAvailable(this.quantity)) {
			sb.append(" AND ").append(this.quantity.buildCondition(alias));
		}
		if (isAvailable(this.paid)) {
			sb.append(" AND ").append(this.paid.buildCondition(alias));
		}
		if (isAvailable(this.start)) {
			sb.append(" AND ").append(this.start.buildCondition(alias));
		}
		if (isAvailable(this.end)) {
			sb.append(" AND ").append(this.end.buildCondition(alias));
		}
		if (isAvailable(this.status)) {
			sb.append(" AND ").append(this.status.buildCondition(alias));
		}
		if (isAvailable(this.locked)) {
			sb.append(" AND ").append(this.locked.buildCondition(alias));
		}
		if (isAvailable(this.remark)) {
			sb.append(" AND ").append(this.remark.buildCondition(alias));
		}
		if (isAvailable(this.min)) {
			sb.append(" AND ").append(this.min.buildCondition(alias));
		}
		if (isAvailable(this.max)) {
			sb.append(" AND ").append(this.max.buildCondition(alias));
		}
		if (isAvailable(this.rule)) {
			sb.append(" AND ").append(this.rule.buildCondition(alias));
		}
		if (isAvailable(this.overRule)) {
			sb.append(" AND ").append(this.overRule.buildCondition(alias));
		}
		// Same id comparison as for company, applied to the CompanyType at path company.type. The
		// next block repeats it for the User at company.owner.
		if (isAvailable(this.company_type)) {
			sb.append(" AND ").append(this.company_type.getConditionName(alias)).append(".id").
			append(this.company_type.operatorToString()).append(this.company_type.getValue().getId());
		}
		if (isAvailable(this.company_owner)) {
			sb.append(" AND ").append(this.company_owner.getConditionName(alias)).append(".id").
			append(this.company_owner.operatorToString()).append(this.company_owner.getValue().getId());
		}
		// Removes the first four characters, ' AND', leaving one leading space. With nothing
		// available the builder is empty, and null is returned instead of an empty clause.
		return sb.length() > 5 ? sb.substring(4) : null;
	}
	/**
	 * The entity conditions take part in ordering like the others: all eighteen are checked for a
	 * non-zero getOrder() and collected in declaration order. The list is then re-sorted by
	 * newComparator() before the buildOrder texts are joined, and null is returned when none has
	 * an order.
	 */
	public String buildOrders(String alias) {
		List<Condition<?>> list = new ArrayList<Condition<?>>();
		if (this.id.getOrder() != 0) {
			list.add(this.id);
		}
		if (this.name.getOrder() != 0) {
			list.add(this.name);
		}
		if (this.company.getOrder() != 0) {
			list.add(this.company);
		}
		if (this.amount.getOrder() != 0) {
			list.add(this.amount);
		}
		if (this.revenue.getOrder() != 0) {
			list.add(this.revenue);
		}
		if (this.quantity.getOrder() != 0) {
			list.add(this.quantity);
		}
		if (this.paid.getOrder() != 0) {
			list.add(this.paid);
		}
		if (this.start.getOrder() != 0) {
			list.add(this.start);
		}
		if (this.end.getOrder() != 0) {
			list.add(this.end);
		}
		if (this.status.getOrder() != 0) {
			list.add(this.status);
		}
		if (this.locked.getOrder() != 0) {
			list.add(this.locked);
		}
		if (this.remark.getOrder() != 0) {
			list.add(this.remark);
		}
		if (this.min.getOrder() != 0) {
			list.add(this.min);
		}
		if (this.max.getOrder() != 0) {
			list.add(this.max);
		}
		if (this.rule.getOrder() != 0) {
			list.add(this.rule);
		}
		if (this.overRule.getOrder() != 0) {
			list.add(this.overRule);
		}
		if (this.company_type.getOrder() != 0) {
			list.add(this.company_type);
		}
		if (this.company_owner.getOrder() != 0) {
			list.add(this.company_owner);
		}
		int count = list.size();
		if (count <= 0) {
			return null;
		}
		Collections.sort(list, newComparator());
		StringBuilder sb = new StringBuilder(" ");
		// Commas go between entries and a single space follows the last one. Three orders O1, O2
		// and O3 give ' O1,O2,O3 ', with the leading space coming from the builder's initial
		// value.
		for (int i = 0; i < count; i++) {
			Condition<?> c = list.get(i);
			sb.append(c.buildOrder(alias));
			if (i < count - 1) {
				sb.append(",");
			}else {
				sb.append(" ");
			}
		}
		return sb.toString();
	}
	/**
	 * Unlike buildConditions, the company, company_type and company_owner conditions go through
	 * buildParameter here, with no '.id' suffix. The AND joining, the field order and the null
	 * result on empty match buildConditions.
	 */
	public String buildParameters(String alias) {
		StringBuilder sb = new StringBuilder();
		if (isAvailable(this.id)) {
			sb.append(" AND ").append(this.id.buildParameter(alias));
		}
		if (isAvailable(this.name)) {
			sb.append(" AND ").append(this.name.buildParameter(alias));
		}
		if (isAvailable(this.company)) {
			sb.append(" AND ").append(this.company.buildParameter(alias));
		}
		if (isAvailable(this.amount)) {
			sb.append(" AND ").append(this.amount.buildParameter(alias));
		}
		if (isAvailable(this.revenue)) {
			sb.append(" AND ").append(this.revenue.buildParameter(alias));
		}
		if (isAvailable(this.quantity)) {
			sb.append(" AND ").append(this.quantity.buildParameter(alias));
		}
		if (isAvailable(this.paid)) {
			sb.append(" AND ").append(this.paid.buildParameter(alias));
		}
		if (isAvailable(this.start)) {
			sb.append(" AND ").append(this.start.buildParameter(alias));
		}
		if (isAvailable(this.end)) {
			sb.append(" AND ").append(this.end.buildParameter(alias));
		}
		if (isAvailable(this.status)) {
			sb.append(" AND ").append(this.status.buildParameter(alias));
		}
		if (isAvailable(this.locked)) {
			sb.append(" AND ").append(this.locked.buildParameter(alias));
		}
		if (isAvailable(this.remark)) {
			sb.append(" AND ").append(this.remark.buildParameter(alias));
		}
		if (isAvailable(this.min)) {
			sb.append(" AND ").append(this.min.buildParameter(alias));
		}
		if (isAvailable(this.max)) {
			sb.append(" AND ").append(this.max.buildParameter(alias));
		}
		if (isAvailable(this.rule)) {
			sb.append(" AND ").append(this.rule.buildParameter(alias));
		}
		if (isAvailable(this.overRule)) {
			sb.append(" AND ").append(this.overRule.buildParameter(alias));
		}
		if (isAvailable(this.company_type)) {
			sb.append(" AND ").append(this.company_type.buildParameter(alias));
		}
		if (isAvailable(this.company_owner)) {
			sb.append(" AND ").append(this.company_owner.buildParameter(alias));
		}
		return sb.length() > 5 ? sb.substring(4) : null;
	}
	public Condition<Double> getAmount() {
		return amount;
	}
	/**
	 * Returns a fresh list of all eighteen conditions in declaration order, available or not. The
	 * elements are the filter's own objects, so edits made through the list reach the builders.
	 */
	public List<Condition<?>> getCoditions() {
		List<Condition<?>> list = new ArrayList<Condition<?>>();
		list.add(id);
		list.add(name);
		list.add(company);
		list.add(amount);
		list.add(revenue);
		list.add(quantity);
		list.add(paid);
		list.add(start);
		list.add(end);
		list.add(status);
		list.add(locked);
		list.add(remark);
		list.add(min);
		list.add(max);
		list.add(rule);
		list.add(overRule);
		list.add(company_type);
		list.add(company_owner);
		return list;
	}
	public Condition<Company> getCompany() {
		return company;
	}
	public Condition<Date> getEnd() {
		return end;
	}
	public Condition<Long> getId() {
		return id;
	}
	public Condition<Boolean> getLocked() {
		return locked;
	}
	public Condition<Double> getMax() {
		return max;
	}
	public Condition<Double> getMin() {
		return min;
	}
	public Condition<String> getName() {
		return name;
	}
	public Condition<Double> getOverRule() {
		return overRule;
	}
	public Condition<Boolean> getPaid() {
		return paid;
	}
	public Condition<Double> getQuantity() {
		return quantity;
	}
	public Condition<String> getRemark() {
		return remark;
	}
	public Condition<Double> getRevenue() {
		return revenue;
	}
	public Condition<Double> getRule() {
		return rule;
	}
	public Condition<Date> getStart() {
		return start;
	}
	public Condition<Integer> getStatus() {
		return status;
	}
	public Condition<User> get_company_owner() {
		return company_owner;
	}
	public Condition<CompanyType> get_company_type() {
		return company_type;
	}
}
