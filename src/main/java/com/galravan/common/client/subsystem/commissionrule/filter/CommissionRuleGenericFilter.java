/*
 * Builds the pieces of a commission-rule query from eleven Condition fields: buildConditions gives
 * the condition text, buildParameters the matching parameter text, and buildOrders the ordering
 * list. Each builder checks the fields in one fixed sequence. It includes only those that
 * isAvailable accepts or, for ordering, those with a nonzero order. Callers configure the
 * Conditions through the getters, which return the fields themselves, so all builders see the same
 * shared state.
 */
package com.galravan.common.client.subsystem.commissionrule.filter;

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
 * 
 * 提成规则过滤器类
 * 
 */
public class CommissionRuleGenericFilter extends AbstractFilter implements
		CommissionRuleFilter {

	//ID
	protected Condition<Long> id = new Condition<Long>("id");
	//公司
	protected Condition<Company> company = new Condition<Company>("company");
	//费用规则
	protected Condition<FeeRule> rule = new Condition<FeeRule>("rule");
	//开始
	protected Condition<Date> start = new Condition<Date>("start");
	//结束
	protected Condition<Date> end = new Condition<Date>("end");
	//创建时间
	protected Condition<Date> creationTime = new Condition<Date>("creationTime");
	//修改时间
	protected Condition<Date> updateTime = new Condition<Date>("updateTime");
	//备注
	protected Condition<String> remark = new Condition<String>("remark");
	
	/**
	 * Path into the related company; buildConditions compares its id, writing the condition name
	 * followed by .id.
	 */
	protected Condition<CompanyType> company_type = new Condition<CompanyType>("company.type");

	/**
	 * Same as company_type, but for the company's owner.
	 */
	protected Condition<User> company_owner = new Condition<User>("company.owner");

	
	//状态
	protected Condition<Integer> statu =new Condition<Integer>("statu");

	/**
	 * Joins each available field's clause with AND. The entity-valued fields company, rule,
	 * company_type and company_owner are written inline as name, .id, operator and the entity's
	 * id, so their getValue() must be non-null when available.
	 */
	@Override
	public String buildConditions(String alias) {
		StringBuilder builder = new StringBuilder();
		if (isAvailable(id)) {
			builder.append(" AND ");
			builder.append(id.buildCondition(alias));
		}
		if (isAvailable(company)) {
			builder.append(" AND ");
			builder.append(company.getConditionName(alias));
			builder.append(".id");
			builder.append(company.operatorToString());
			builder.append(company.getValue().getId());
		}
		if (isAvailable(rule)) {
			builder.append(" AND ");
			builder.append(rule.getConditionName(alias));
			builder.append(".id");
			builder.append(rule.operatorToString());
			builder.append(rule.getValue().getId());
		}
		//状态
		if(isAvailable(statu)){
			builder.append(" AND ");
			builder.append(statu.buildCondition(alias));
		}
		if (isAvailable(start)) {
			builder.append(" AND ");
			builder.append(start.buildCondition(alias));
		}
		if (isAvailable(end)) {
			builder.append(" AND ");
			builder.append(end.buildCondition(alias));
		}
		if (isAvailable(creationTime)) {
			builder.append(" AND ");
			builder.append(creationTime.buildCondition(alias));
		}
		if (isAvailable(updateTime)) {
			builder.append(" AND ");
			builder.append(updateTime.buildCondition(alias));
		}
		if (isAvailable(remark)) {
			builder.append(" AND ");
			builder.append(remark.buildCondition(alias));
		}
		if(isAvailable(company_type)){
			builder.append(" AND ");
			builder.append(company_type.getConditionName(alias));
			builder.append(".id");
			builder.append(company_type.operatorToString());
			builder.append(company_type.getValue().getId());
		}
		if(isAvailable(company_owner)){
			builder.append(" AND ");
			builder.append(company_owner.getConditionName(alias));
			builder.append(".id");
			builder.append(company_owner.operatorToString());
			builder.append(company_owner.getValue().getId());
		}		
		
		// Every clause starts with " AND ", so a builder of length 5 or less holds no clause text
		// and yields null. Otherwise substring(4) drops the first " AND", e.g. " AND x" becomes "
		// x".
		return builder.length() > 5 ? builder.substring(4) : null;
	}

	/**
	 * Collects only fields whose order is nonzero and sorts them with newComparator(). It then
	 * joins their buildOrder text with commas between a leading and a trailing space, e.g. two
	 * fields give " a,b ". Returns null when no field is ordered.
	 */
	@Override
	public String buildOrders(String alias) {
		String result = null;
		// Collections.sort is stable, so fields the comparator ranks equal keep this listing
		// order, with statu after rule.
		List<Condition<?>> list = new ArrayList<Condition<?>>();
		if (id.getOrder() != 0)
			list.add(id);
		if (company.getOrder() != 0)
			list.add(company);
		if (rule.getOrder() != 0)
			list.add(rule);
		if (statu.getOrder() != 0)
			list.add(statu);
		if (start.getOrder() != 0)
			list.add(start);
		if (end.getOrder() != 0)
			list.add(end);
		if (creationTime.getOrder() != 0)
			list.add(creationTime);
		if (updateTime.getOrder() != 0)
			list.add(updateTime);
		if (remark.getOrder() != 0)
			list.add(remark);
		if (company_type.getOrder() != 0)
			list.add(company_type);
		if (company_owner.getOrder() != 0)
			list.add(company_owner);
		
		final int SIZE = list.size();
		if (SIZE > 0) {
			// 进行排序
			Collections.sort(list, newComparator());
			StringBuilder builder = new StringBuilder(" ");
			for (int i = 0; i < SIZE; i++) {
				Condition<?> condition = list.get(i);
				builder.append(condition.buildOrder(alias));
				if (i < SIZE - 1)
					builder.append(",");
				else
					builder.append(" ");
			}
			result = builder.toString();
		}
		return result;
	}

	/**
	 * Checks the same fields in the same order as buildConditions, but every field, entity-valued
	 * ones included, goes through Condition.buildParameter. The result is trimmed the same way.
	 */
	@Override
	public String buildParameters(String alias) {
		StringBuilder builder = new StringBuilder();
		if (isAvailable(id)) {
			builder.append(" AND ");
			builder.append(id.buildParameter(alias));
		}
		if (isAvailable(company)) {
			builder.append(" AND ");
			builder.append(company.buildParameter(alias));
		}
		if (isAvailable(rule)) {
			builder.append(" AND ");
			builder.append(rule.buildParameter(alias));
		}
		//状态
		if(isAvailable(statu)){
			builder.append(" AND ");
			builder.append(statu.buildParameter(alias));
		}
		if (isAvailable(start)) {
			builder.append(" AND ");
			builder.append(start.buildParameter(alias));
		}
		if (isAvailable(end)) {
			builder.append(" AND ");
			builder.append(end.buildParameter(alias));
		}
		if (isAvailable(creationTime)) {
			builder.append(" AND ");
			builder.append(creationTime.buildParameter(alias));
		}
		if (isAvailable(updateTime)) {
			builder.append(" AND ");
			builder.append(updateTime.buildParameter(alias));
		}
		if (isAvailable(remark)) {
			builder.append(" AND ");
			builder.append(remark.buildParameter(alias));
		}
		if(isAvailable(company_type)){
			builder.append(" AND ");
			builder.append(company_type.buildParameter(alias));
		}
		if(isAvailable(company_owner)){
			builder.append(" AND ");
			builder.append(company_owner.buildParameter(alias));
		}
		
		// Null when no field is available; otherwise the text without its first " AND".
		return builder.length() > 5 ? builder.substring(4) : null;
	}

	/**
	 * Builds a new list of all eleven conditions on each call, in the order the builders check
	 * them; the elements are the live fields, not copies.
	 */
	@Override
	public List<Condition<?>> getCoditions() {
		List<Condition<?>> list = new ArrayList<Condition<?>>();
		list.add(id);
		list.add(company);
		list.add(rule);
		list.add(statu);
		list.add(start);
		list.add(end);
		list.add(creationTime);
		list.add(updateTime);
		list.add(remark);
		list.add(company_type);
		list.add(company_owner);
		return list;
	}

	/**
	 * Each getter returns the field itself, so changes made through it are what the build methods
	 * read.
	 */
	public Condition<Company> getCompany() {
		return company;
	}

	public Condition<Date> getCreationTime() {
		return creationTime;
	}

	public Condition<Date> getEnd() {
		return end;
	}

	public Condition<Long> getId() {
		return id;
	}

	public Condition<String> getRemark() {
		return remark;
	}

	public Condition<FeeRule> getRule() {
		return rule;
	}

	public Condition<Date> getStart() {
		return start;
	}

	public Condition<Integer> getStatu() {
		return statu;
	}

	public Condition<Date> getUpdateTime() {
		return updateTime;
	}

	/**
	 * Underscore-named accessors for the company.owner and company.type paths declared by the
	 * interface.
	 */
	@Override
	public Condition<User> get_company_owner() {
		return company_owner;
	}

	@Override
	public Condition<CompanyType> get_company_type() {
		return company_type;
	}

	
	
}
