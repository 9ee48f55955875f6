/*
 * Builds query text fragments for express rule lookups from eleven Condition fields, one per rule
 * property, plus two whose dotted names, company.type and company.owner, reach through the
 * company. buildConditions and buildParameters walk the fields in the same order and join an AND
 * clause for each field that isAvailable accepts. buildOrders gathers the fields with a nonzero
 * order, sorts them and joins their order clauses. Each builder passes its pObject argument to
 * every Condition it uses, and each returns null when it has nothing to emit.
 */
package com.galravan.common.client.subsystem.expressrule.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.FeeRule;
import web.application.entity.User;

/**
 * 快递规则过滤器类
 */
public class ExpressRuleGenericFilter extends AbstractFilter implements ExpressRuleFilter{

	/**
	 * 编号条件。
	 */
	protected Condition<Long> id = new Condition<Long>("id");

	/**
	 * 所属公司条件。
	 */
	protected Condition<Company> company = new Condition<Company>("company");

	/**
	 * 规则条件。
	 */
	protected Condition<FeeRule> rule = new Condition<FeeRule>("rule");

	/**
	 * 状态条件。
	 */
	protected Condition<Integer> statu = new Condition<Integer>("statu");

	/**
	 * 开始时间条件。
	 */
	protected Condition<Date> start = new Condition<Date>("start");

	/**
	 * 结束时间条件。
	 */
	protected Condition<Date> end = new Condition<Date>("end");

	/**
	 * 创建时间条件。
	 */
	protected Condition<Date> creationTime = new Condition<Date>("creationTime");

	/**
	 * 更新时间条件。
	 */
	protected Condition<Date> updateTime = new Condition<Date>("updateTime");

	/**
	 * 备注条件。
	 */
	protected Condition<String> remark = new Condition<String>("remark");

	/**
	 * 公司类型条件。
	 */
	protected Condition<CompanyType> company_type = new Condition<CompanyType>("company.type");

	/**
	 * 拥有者用户条件。
	 */
	protected Condition<User> company_owner = new Condition<User>("company.owner");



	/**
	 * The four entity-valued fields, company, rule, company_type and company_owner, are written
	 * out by hand: the condition name, then .id, then the operator, then the value's getId(). The
	 * comparison is therefore on the related entity's id. The other seven fields use
	 * buildCondition.
	 */
	@Override
	public String buildConditions(String pObject) {
		StringBuilder builder = new StringBuilder();

		if (isAvailable(id)) {
			builder.append(" AND ").append(id.buildCondition(pObject));
		}
		if (isAvailable(company)) {
			builder.append(" AND ").append(company.getConditionName(pObject)).append(".id").append(company.operatorToString()).append(company.getValue().getId());
		}
		if (isAvailable(rule)) {
			builder.append(" AND ").append(rule.getConditionName(pObject)).append(".id").append(rule.operatorToString()).append(rule.getValue().getId());
		}
		if (isAvailable(statu)) {
			builder.append(" AND ").append(statu.buildCondition(pObject));
		}
		if (isAvailable(start)) {
			builder.append(" AND ").append(start.buildCondition(pObject));
		}
		if (isAvailable(end)) {
			builder.append(" AND ").append(end.buildCondition(pObject));
		}
		if (isAvailable(creationTime)) {
			builder.append(" AND ").append(creationTime.buildCondition(pObject));
		}
		if (isAvailable(updateTime)) {
			builder.append(" AND ").append(updateTime.buildCondition(pObject));
		}
		if (isAvailable(remark)) {
			builder.append(" AND ").append(remark.buildCondition(pObject));
		}
		if (isAvailable(company_type)) {
			builder.append(" AND ").append(company_type.getConditionName(pObject)).append(".id").append(company_type.operatorToString()).append(company_type.getValue().getId());
		}
		if (isAvailable(company_owner)) {
			builder.append(" AND ").append(company_owner.getConditionName(pObject)).append(".id").append(company_owner.operatorToString()).append(company_owner.getValue().getId());
		}

		// Every clause starts with the five characters " AND ", so a non-empty clause makes the
		// length exceed five, and substring(4) drops the first "AND" while keeping one leading
		// space, e.g. " AND a AND b" becomes " a AND b". An empty builder gives null.
		return builder.length() > 5 ? builder.substring(4) : null;
	}

	/**
	 * Fields are collected in declaration order, but the sort by the inherited newComparator()
	 * sets the final sequence.
	 */
	@Override
	public String buildOrders(String pObject) {
		List<Condition<?>> orders = new ArrayList<Condition<?>>();
		if (id.getOrder() != 0) {
			orders.add(id);
		}
		if (company.getOrder() != 0) {
			orders.add(company);
		}
		if (rule.getOrder() != 0) {
			orders.add(rule);
		}
		if (statu.getOrder() != 0) {
			orders.add(statu);
		}
		if (start.getOrder() != 0) {
			orders.add(start);
		}
		if (end.getOrder() != 0) {
			orders.add(end);
		}
		if (creationTime.getOrder() != 0) {
			orders.add(creationTime);
		}
		if (updateTime.getOrder() != 0) {
			orders.add(updateTime);
		}
		if (remark.getOrder() != 0) {
			orders.add(remark);
		}
		if (company_type.getOrder() != 0) {
			orders.add(company_type);
		}
		if (company_owner.getOrder() != 0) {
			orders.add(company_owner);
		}

		int length = orders.size();
		// With no ordered fields this returns null rather than an empty string.
		if (length <= 0)
			return null;
		Collections.sort(orders, newComparator());

		// The result is padded with single spaces and joined with commas, e.g. clauses a and b
		// give " a,b " and a single clause a gives " a ".
		StringBuilder sb = new StringBuilder(" ");

		for (int i = 0; i < length; i++) {
			sb.append(orders.get(i).buildOrder(pObject));
			if (i < length - 1) {
				sb.append(",");
			} else {
				sb.append(" ");
			}
		}

		return sb.toString();
	}

	/**
	 * Follows buildConditions field for field, but every field, the entity-valued ones included,
	 * goes through buildParameter. The same length check and substring(4) trim are applied.
	 */
	@Override
	public String buildParameters(String pObject) {
		StringBuilder builder = new StringBuilder();

		if (isAvailable(id)) {
			builder.append(" AND ").append(id.buildParameter(pObject));
		}
		if (isAvailable(company)) {
			builder.append(" AND ").append(company.buildParameter(pObject));
		}
		if (isAvailable(rule)) {
			builder.append(" AND ").append(rule.buildParameter(pObject));
		}
		if (isAvailable(statu)) {
			builder.append(" AND ").append(statu.buildParameter(pObject));
		}
		if (isAvailable(start)) {
			builder.append(" AND ").append(start.buildParameter(pObject));
		}
		if (isAvailable(end)) {
			builder.append(" AND ").append(end.buildParameter(pObject));
		}
		if (isAvailable(creationTime)) {
			builder.append(" AND ").append(creationTime.buildParameter(pObject));
		}
		if (isAvailable(updateTime)) {
			builder.append(" AND ").append(updateTime.buildParameter(pObject));
		}
		if (isAvailable(remark)) {
			builder.append(" AND ").append(remark.buildParameter(pObject));
		}
		if (isAvailable(company_type)) {
			builder.append(" AND ").append(company_type.buildParameter(pObject));
		}
		if (isAvailable(company_owner)) {
			builder.append(" AND ").append(company_owner.buildParameter(pObject));
		}

		return builder.length() > 5 ? builder.substring(4) : null;
	}

	/**
	 * Returns a fresh list of all eleven fields in declaration order, whether or not each one is
	 * set. The list holds the filter's own Condition instances.
	 */
	@Override
	public List<Condition<?>> getCoditions() {
		List<Condition<?>> result = new ArrayList<Condition<?>>();

		result.add(id);
		result.add(company);
		result.add(rule);
		result.add(statu);
		result.add(start);
		result.add(end);
		result.add(creationTime);
		result.add(updateTime);
		result.add(remark);
		result.add(company_type);
		result.add(company_owner);

		return result;
	}

	/**
	 * The getters return the filter's own Condition fields, not copies, so changes made through
	 * them are seen by later build calls.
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
	public Condition<Date> getEnd() {
		return end;
	}

	@Override
	public Condition<Long> getId() {
		return id;
	}

	@Override
	public Condition<String> getRemark() {
		return remark;
	}

	@Override
	public Condition<FeeRule> getRule() {
		return rule;
	}

	@Override
	public Condition<Date> getStart() {
		return start;
	}

	@Override
	public Condition<Integer> getStatu() {
		return statu;
	}

	@Override
	public Condition<Date> getUpdateTime() {
		return updateTime;
	}

	@Override
	public Condition<User> get_company_owner() {
		return company_owner;
	}

	@Override
	public Condition<CompanyType> get_company_type() {
		return company_type;
	}
}
