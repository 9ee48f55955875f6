/*
 * Query filter for account item records. It holds one Condition per record column, plus one for
 * the account owner. Callers fetch a condition through a getter and set it; the three build
 * methods then turn the conditions into text fragments. buildConditions and buildParameters visit
 * the conditions for which isAvailable passes and join their clauses with AND. buildOrders gathers
 * the conditions that have a non-zero order. All four list-producing methods walk the fields in
 * the same fixed order.
 */
package com.galravan.common.client.subsystem.accountitem.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import web.application.entity.Account;
import web.application.entity.User;

/**
 * 用户账务记录
 */
public class AccountItemGenericFilter extends AbstractFilter implements AccountItemFilter {
	/**
	 * Each field is built once with the name that the build methods pass on to the clauses.
	 * account_user uses the dotted path "account.user" rather than a plain column name.
	 */
	protected Condition<Long> id = new Condition<Long>("id");
	/**
	* 账户表的外键
	*/
	protected Condition<Account> account = new Condition<Account>("account");
	/**
	* 名称
	*/
	protected Condition<String> name = new Condition<String>("name");
	/**
	* 类型
	*/
	protected Condition<Integer> type = new Condition<Integer>("type");
	/**
	* 记录的当前状态
	*/
	protected Condition<Integer> status = new Condition<Integer>("status");
	/**
	* 变动金额
	*/
	protected Condition<Double> amount = new Condition<Double>("amount");
	/**
	* 记录描述
	*/
	protected Condition<String> description = new Condition<String>("description");
	/**
	* 备注
	*/
	protected Condition<String> remark = new Condition<String>("remark");
	/**
	* 关联的对象的类型
	*/
	protected Condition<String> targetType = new Condition<String>("targetType");
	/**
	* 关联对象ID
	*/
	protected Condition<String> targetId = new Condition<String>("targetId");
	/**
	* 记录的日志
	*/
	protected Condition<String> log = new Condition<String>("log");
	/**
	* 创建时间
	*/
	protected Condition<Date> creationTime = new Condition<Date>("creationTime");
	/**
	* 更新时间
	*/
	protected Condition<Date> updateTime = new Condition<Date>("updateTime");
	/**
	* 账户拥有者
	*/
	protected Condition<User> account_user = new Condition<User>("account.user");

	/**
	 * Builds a new list on every call with all fourteen conditions in declaration order, whether
	 * or not they are set. Adding a field means adding it here as well as in every build method.
	 */
	@Override
	public List<Condition<?>> getCoditions() {
		List<Condition<?>> coditions = new ArrayList<Condition<?>>();
		coditions.add(id);
		coditions.add(account);
		coditions.add(name);
		coditions.add(type);
		coditions.add(status);
		coditions.add(amount);
		coditions.add(description);
		coditions.add(remark);
		coditions.add(targetType);
		coditions.add(targetId);
		coditions.add(log);
		coditions.add(creationTime);
		coditions.add(updateTime);
		coditions.add(account_user);
		return coditions;
	}

	/**
	 * Returns the WHERE fragment, or null when no condition passes isAvailable. The result is
	 * usually prefixed by one space, because only the leading "AND" is cut off.
	 */
	@Override
	public String buildConditions(String tableName) {
		StringBuilder cs = new StringBuilder();
		if (isAvailable(id))
			cs.append(" AND ").append(id.buildCondition(tableName));
		// The account entity is not rendered whole. The clause compares the condition name with
		// ".id" added against the value's getId(), so the value must be non-null here.
		if (isAvailable(account))
			cs.append(" AND ").append(account.getConditionName(tableName)).append(".id").append(account.operatorToString()).append(account.getValue().getId());
		if (isAvailable(name))
			cs.append(" AND ").append(name.buildCondition(tableName));
		if (isAvailable(type))
			cs.append(" AND ").append(type.buildCondition(tableName));
		if (isAvailable(status))
			cs.append(" AND ").append(status.buildCondition(tableName));
		if (isAvailable(amount))
			cs.append(" AND ").append(amount.buildCondition(tableName));
		if (isAvailable(description))
			cs.append(" AND ").append(description.buildCondition(tableName));
		if (isAvailable(remark))
			cs.append(" AND ").append(remark.buildCondition(tableName));
		if (isAvailable(targetType))
			cs.append(" AND ").append(targetType.buildCondition(tableName));
		if (isAvailable(targetId))
			cs.append(" AND ").append(targetId.buildCondition(tableName));
		if (isAvailable(log))
			cs.append(" AND ").append(log.buildCondition(tableName));
		if (isAvailable(creationTime))
			cs.append(" AND ").append(creationTime.buildCondition(tableName));
		if (isAvailable(updateTime))
			cs.append(" AND ").append(updateTime.buildCondition(tableName));
		// Same hand-built form as account. Because the condition name is "account.user", the
		// clause compares the owner's id through that path.
		if (isAvailable(account_user))
			cs.append(" AND ").append(account_user.getConditionName(tableName)).append(".id").append(account_user.operatorToString()).append(account_user.getValue().getId());
		// Each clause is prefixed by " AND ", which is five characters, so substring(4) removes
		// only " AND" and keeps one space. For example, " AND x=1" becomes " x=1". Output of five
		// characters or fewer, meaning nothing appended or one empty clause, yields null.
		return cs.length() > 5 ? cs.substring(4) : null;
	}

	/**
	 * Mirrors buildConditions using buildParameter for every field, account and account_user
	 * included, so it returns null in the same cases.
	 */
	@Override
	public String buildParameters(String tableName) {
		StringBuilder ps = new StringBuilder();
		if (isAvailable(id))
			ps.append(" AND ").append(id.buildParameter(tableName));
		if (isAvailable(account))
			ps.append(" AND ").append(account.buildParameter(tableName));
		if (isAvailable(name))
			ps.append(" AND ").append(name.buildParameter(tableName));
		if (isAvailable(type))
			ps.append(" AND ").append(type.buildParameter(tableName));
		if (isAvailable(status))
			ps.append(" AND ").append(status.buildParameter(tableName));
		if (isAvailable(amount))
			ps.append(" AND ").append(amount.buildParameter(tableName));
		if (isAvailable(description))
			ps.append(" AND ").append(description.buildParameter(tableName));
		if (isAvailable(remark))
			ps.append(" AND ").append(remark.buildParameter(tableName));
		if (isAvailable(targetType))
			ps.append(" AND ").append(targetType.buildParameter(tableName));
		if (isAvailable(targetId))
			ps.append(" AND ").append(targetId.buildParameter(tableName));
		if (isAvailable(log))
			ps.append(" AND ").append(log.buildParameter(tableName));
		if (isAvailable(creationTime))
			ps.append(" AND ").append(creationTime.buildParameter(tableName));
		if (isAvailable(updateTime))
			ps.append(" AND ").append(updateTime.buildParameter(tableName));
		if (isAvailable(account_user))
			ps.append(" AND ").append(account_user.buildParameter(tableName));
		return ps.length() > 5 ? ps.substring(4) : null;
	}

	/**
	 * Returns null when no condition has a non-zero order. Otherwise it returns the order clauses
	 * joined by commas, with one space before and after, so two clauses a and b give " a,b ".
	 */
	@Override
	public String buildOrders(String tableName) {
		String os = null;
		List<Condition<?>> orders = new ArrayList<Condition<?>>();
		if (id.getOrder() != 0)
			orders.add(id);
		if (account.getOrder() != 0)
			orders.add(account);
		if (name.getOrder() != 0)
			orders.add(name);
		if (type.getOrder() != 0)
			orders.add(type);
		if (status.getOrder() != 0)
			orders.add(status);
		if (amount.getOrder() != 0)
			orders.add(amount);
		if (description.getOrder() != 0)
			orders.add(description);
		if (remark.getOrder() != 0)
			orders.add(remark);
		if (targetType.getOrder() != 0)
			orders.add(targetType);
		if (targetId.getOrder() != 0)
			orders.add(targetId);
		if (log.getOrder() != 0)
			orders.add(log);
		if (creationTime.getOrder() != 0)
			orders.add(creationTime);
		if (updateTime.getOrder() != 0)
			orders.add(updateTime);
		if (account_user.getOrder() != 0)
			orders.add(account_user);
		int length = orders.size();
		if (length > 0) {
			// Order among the chosen conditions comes from newComparator(), not from field order,
			// so the sequence of the if-blocks above does not decide the output.
			Collections.sort(orders, newComparator());
			StringBuilder o = new StringBuilder(" ");
			// Each clause except the last is followed by a comma. The last is followed by the
			// closing space.
			for (int i = 0; i < length; i++) {
				o.append(orders.get(i).buildOrder(tableName));
				if (i < (length - 1))
					o.append(",");
				else
					o.append(" ");
			}
			os = o.toString();
		}
		return os;
	}

	/**
	 * Every getter returns the live field instance, not a copy. Setting a value or an order on the
	 * returned condition directly changes what the build methods produce.
	 */
	@Override
	public Condition<Account> getAccount() {
		return account;
	}

	@Override
	public Condition<Double> getAmount() {
		return amount;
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
	public Condition<String> getLog() {
		return log;
	}

	@Override
	public Condition<String> getName() {
		return name;
	}

	@Override
	public Condition<String> getRemark() {
		return remark;
	}

	@Override
	public Condition<Integer> getStatus() {
		return status;
	}

	@Override
	public Condition<String> getTargetId() {
		return targetId;
	}

	@Override
	public Condition<String> getTargetType() {
		return targetType;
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
	public Condition<User> get_account_user() {
		return account_user;
	}
}
