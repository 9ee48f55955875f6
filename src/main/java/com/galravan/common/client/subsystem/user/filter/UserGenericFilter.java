/*
 * Turns a set of per-attribute user conditions into SQL-like query text. Each protected field is a
 * typed Condition bound to one user property name. buildConditions and buildParameters walk the
 * fields in the same fixed order, keep those that isAvailable accepts, and join their fragments
 * with AND. buildOrders instead gathers the conditions with a nonzero order, sorts them and joins
 * their order fragments with commas. Callers reach each Condition through its getter and configure
 * it before asking for any of the built strings, which are all qualified with the alias argument.
 */
package com.galravan.common.client.subsystem.user.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 用户实体筛选对象
 */
public class UserGenericFilter extends AbstractFilter implements UserFilter {
	/** Id */
	protected Condition<Long> id = new Condition<Long>("id");

	/** 用户名 */
	protected Condition<String> userName = new Condition<String>("userName");

	/** E-mail */
	protected Condition<String> mail = new Condition<String>("mail");

	/** 积分 */
	protected Condition<Double> point = new Condition<Double>("point");

	/** 财富 */
	protected Condition<Double> wealth = new Condition<Double>("wealth");

	/** 编号 */
	protected Condition<String> number = new Condition<String>("number");

	/** 手机号 */
	protected Condition<String> mobile = new Condition<String>("mobile");

	/** 联系标识 */
	protected Condition<String> contactId = new Condition<String>("contactId");

	/** 用户别名 */
	protected Condition<String> alias = new Condition<String>("alias");

	/** 真实名 */
	protected Condition<String> realName = new Condition<String>("realName");

	/** 用户头像 */
	protected Condition<String> icon = new Condition<String>("icon");

	/** 身份证号 */
	protected Condition<String> idCard = new Condition<String>("idCard");

	/** 工作 */
	protected Condition<String> job = new Condition<String>("job");

	/** 性别 */
	protected Condition<Boolean> sex = new Condition<Boolean>("sex");

	/** 生日 */
	protected Condition<Date> birthday = new Condition<Date>("birthday");

	/** 电话 */
	protected Condition<String> phone = new Condition<String>("phone");

	/** 地址 */
	protected Condition<String> address = new Condition<String>("address");

	/** 信用 */
	protected Condition<Double> credit = new Condition<Double>("credit");

	/** 登录时间 */
	protected Condition<Date> loginTime = new Condition<Date>("loginTime");

	/** 登陆终端 */
	protected Condition<String> loginTerminate = new Condition<String>("loginTerminate");

	/** 禁止打扰 */
	protected Condition<Boolean> prohibitDisturbed = new Condition<Boolean>("prohibitDisturbed");

	/** 禁用 */
	protected Condition<Boolean> disabled = new Condition<Boolean>("disabled");

	/** 会话 */
	protected Condition<String> session = new Condition<String>("session");

	/** 用户类型 */
	protected Condition<Integer> type = new Condition<Integer>("type");

	/** 是否代理商 */
	protected Condition<Boolean> agent = new Condition<Boolean>("agent");

	/** 消息数 */
	protected Condition<Integer> messageCount = new Condition<Integer>("messageCount");

	/** IOS平台推送令牌 */
	protected Condition<String> deviceTokenforIOS = new Condition<String>("deviceTokenforIOS");

	/** 推送数 */
	protected Condition<Integer> pushCount = new Condition<Integer>("pushCount");

	/** Android平台推送令牌 */
	protected Condition<String> deviceTokenforAndroid = new Condition<String>("deviceTokenforAndroid");

	/**
	 * 生成查询条件
	 */
	@Override
	public String buildConditions(String alias) {
		// Starts empty. Each field whose condition passes isAvailable adds " AND " and then its
		// own fragment, built with the caller's alias as the qualifier. The fields are visited in
		// declaration order, so the same filter state always gives the same text.
		StringBuilder sb = new StringBuilder();
		// Each block below has the same two parts: a check through AbstractFilter.isAvailable, and
		// an append that is skipped entirely for conditions it rejects.
		if (this.isAvailable(id)) {
			sb.append(" AND ").append(id.buildCondition(alias));
		}
		if (this.isAvailable(userName)) {
			sb.append(" AND ").append(userName.buildCondition(alias));
		}
		if (this.isAvailable(mail)) {
			sb.append(" AND ").append(mail.buildCondition(alias));
		}
		if (this.isAvailable(point)) {
			sb.append(" AND ").append(point.buildCondition(alias));
		}
		if (this.isAvailable(wealth)) {
			sb.append(" AND ").append(wealth.buildCondition(alias));
		}
		if (this.isAvailable(number)) {
			sb.append(" AND ").append(number.buildCondition(alias));
		}
		if (this.isAvailable(mobile)) {
			sb.append(" AND ").append(mobile.buildCondition(alias));
		}
		if (this.isAvailable(contactId)) {
			sb.append(" AND ").append(contactId.buildCondition(alias));
		}
		// Here this.alias is the alias Condition field, and the bare alias is the method parameter
		// that shadows it. The qualifier passed to buildCondition is still the parameter, as in
		// every other block.
		if (this.isAvailable(this.alias)) {
			sb.append(" AND ").append(this.alias.buildCondition(alias));
		}
		if (this.isAvailable(realName)) {
			sb.append(" AND ").append(realName.buildCondition(alias));
		}
		if (this.isAvailable(icon)) {
			sb.append(" AND ").append(icon.buildCondition(alias));
		}
		if (this.isAvailable(idCard)) {
			sb.append(" AND ").append(idCard.buildCondition(alias));
		}
		if (this.isAvailable(job)) {
			sb.append(" AND ").append(job.buildCondition(alias));
		}
		if (this.isAvailable(sex)) {
			sb.append(" AND ").append(sex.buildCondition(alias));
		}
		if (this.isAvailable(birthday)) {
			sb.append(" AND ").append(birthday.buildCondition(alias));
		}
		if (this.isAvailable(phone)) {
			sb.append(" AND ").append(phone.buildCondition(alias));
		}
		if (this.isAvailable(address)) {
			sb.append(" AND ").append(address.buildCondition(alias));
		}
		if (this.isAvailable(credit)) {
			sb.append(" AND ").append(credit.buildCondition(alias));
		}
		if (this.isAvailable(loginTime)) {
			sb.append(" AND ").append(loginTime.buildCondition(alias));
		}
		if (this.isAvailable(loginTerminate)) {
			sb.append(" AND ").append(loginTerminate.buildCondition(alias));
		}
		if (this.isAvailable(prohibitDisturbed)) {
			sb.append(" AND ").append(prohibitDisturbed.buildCondition(alias));
		}
		if (this.isAvailable(disabled)) {
			sb.append(" AND ").append(disabled.buildCondition(alias));
		}
		if (this.isAvailable(session)) {
			sb.append(" AND ").append(session.buildCondition(alias));
		}
		if (this.isAvailable(type)) {
			sb.append(" AND ").append(type.buildCondition(alias));
		}
		if (this.isAvailable(agent)) {
			sb.append(" AND ").append(agent.buildCondition(alias));
		}
		if (this.isAvailable(messageCount)) {
			sb.append(" AND ").append(messageCount.buildCondition(alias));
		}
		if (this.isAvailable(deviceTokenforIOS)) {
			sb.append(" AND ").append(deviceTokenforIOS.buildCondition(alias));
		}
		if (this.isAvailable(pushCount)) {
			sb.append(" AND ").append(pushCount.buildCondition(alias));
		}
		if (this.isAvailable(deviceTokenforAndroid)) {
			sb.append(" AND ").append(deviceTokenforAndroid.buildCondition(alias));
		}
		// " AND " is five characters, so dropping four removes the first " AND" and keeps its
		// leading space. With one fragment "u.id=1" the builder holds " AND u.id=1" (length 11),
		// and the result is " u.id=1". Nothing appended gives length 0, and so null. A single
		// empty fragment gives length 5, and so null as well.
		return (sb.length() > 5) ? sb.substring(4) : null;
	}

	/**
	 * 生成排序SQL
	 */
	@Override
	public String buildOrders(String alias) {
		// Stays null unless at least one condition requests ordering, so callers get null rather
		// than an empty string.
		String order = null;
		List<Condition<?>> conditions = new ArrayList<Condition<?>>();
		// A nonzero getOrder marks a condition as a sort key, and zero leaves it out. Collecting
		// in declaration order fixes the starting order of the list before the sort.
		if (this.id.getOrder() != 0) {
			conditions.add(this.id);
		}
		if (this.userName.getOrder() != 0) {
			conditions.add(this.userName);
		}
		if (this.mail.getOrder() != 0) {
			conditions.add(this.mail);
		}
		if (this.point.getOrder() != 0) {
			conditions.add(this.point);
		}
		if (this.wealth.getOrder() != 0) {
			conditions.add(this.wealth);
		}
		if (this.number.getOrder() != 0) {
			conditions.add(this.number);
		}
		if (this.mobile.getOrder() != 0) {
			conditions.add(this.mobile);
		}
		if (this.contactId.getOrder() != 0) {
			conditions.add(this.contactId);
		}
		if (this.alias.getOrder() != 0) {
			conditions.add(this.alias);
		}
		if (this.realName.getOrder() != 0) {
			conditions.add(this.realName);
		}
		if (this.icon.getOrder() != 0) {
			conditions.add(this.icon);
		}
		if (this.idCard.getOrder() != 0) {
			conditions.add(this.idCard);
		}
		if (this.job.getOrder() != 0) {
			conditions.add(this.job);
		}
		if (this.sex.getOrder() != 0) {
			conditions.add(this.sex);
		}
		if (this.birthday.getOrder() != 0) {
			conditions.add(this.birthday);
		}
		if (this.phone.getOrder() != 0) {
			conditions.add(this.phone);
		}
		if (this.address.getOrder() != 0) {
			conditions.add(this.address);
		}
		if (this.credit.getOrder() != 0) {
			conditions.add(this.credit);
		}
		if (this.loginTime.getOrder() != 0) {
			conditions.add(this.loginTime);
		}
		if (this.loginTerminate.getOrder() != 0) {
			conditions.add(this.loginTerminate);
		}
		if (this.prohibitDisturbed.getOrder() != 0) {
			conditions.add(this.prohibitDisturbed);
		}
		if (this.disabled.getOrder() != 0) {
			conditions.add(this.disabled);
		}
		if (this.session.getOrder() != 0) {
			conditions.add(this.session);
		}
		if (this.type.getOrder() != 0) {
			conditions.add(this.type);
		}
		if (this.agent.getOrder() != 0) {
			conditions.add(this.agent);
		}
		if (this.messageCount.getOrder() != 0) {
			conditions.add(this.messageCount);
		}
		if (this.deviceTokenforIOS.getOrder() != 0) {
			conditions.add(this.deviceTokenforIOS);
		}
		if (this.pushCount.getOrder() != 0) {
			conditions.add(this.pushCount);
		}
		if (this.deviceTokenforAndroid.getOrder() != 0) {
			conditions.add(this.deviceTokenforAndroid);
		}
		// When no condition requested ordering, the block is skipped and null is returned.
		int len = conditions.size();
		if (len > 0) {
			// newComparator from AbstractFilter decides the final sequence of keys.
			// Collections.sort is stable, so conditions it ranks equal keep their field order.
			Collections.sort(conditions, this.<Object> newComparator());
			// Output has a leading space, commas between keys and one trailing space after the
			// last key. For two conditions whose buildOrder gives "u.a ASC" and "u.b DESC", the
			// result is " u.a ASC,u.b DESC ".
			StringBuilder sort = new StringBuilder(" ");
			for (int i = 0; i < len; ++i) {
				Condition<?> prop = conditions.get(i);
				sort.append(prop.buildOrder(alias));
				// Only the last key gets the trailing space in place of a comma, so no dangling
				// separator is left.
				if (i < len - 1) {
					sort.append(",");
				} else {
					sort.append(" ");
				}
			}
			order = sort.toString();
		}
		return order;
	}

	/**
	 * 构造参数
	 */
	@Override
	public String buildParameters(String alias) {
		// Mirrors buildConditions field by field, with the same checks and order, but appends each
		// buildParameter fragment. As long as isAvailable answers the same for both calls, the
		// n-th parameter fragment belongs to the same condition as the n-th condition fragment.
		StringBuilder sb = new StringBuilder();
		if (this.isAvailable(id)) {
			sb.append(" AND ").append(id.buildParameter(alias));
		}
		if (this.isAvailable(userName)) {
			sb.append(" AND ").append(userName.buildParameter(alias));
		}
		if (this.isAvailable(mail)) {
			sb.append(" AND ").append(mail.buildParameter(alias));
		}
		if (this.isAvailable(point)) {
			sb.append(" AND ").append(point.buildParameter(alias));
		}
		if (this.isAvailable(wealth)) {
			sb.append(" AND ").append(wealth.buildParameter(alias));
		}
		if (this.isAvailable(number)) {
			sb.append(" AND ").append(number.buildParameter(alias));
		}
		if (this.isAvailable(mobile)) {
			sb.append(" AND ").append(mobile.buildParameter(alias));
		}
		if (this.isAvailable(contactId)) {
			sb.append(" AND ").append(contactId.buildParameter(alias));
		}
		// As in buildConditions, this.alias is the Condition field and alias is the qualifier
		// parameter.
		if (this.isAvailable(this.alias)) {
			sb.append(" AND ").append(this.alias.buildParameter(alias));
		}
		if (this.isAvailable(realName)) {
			sb.append(" AND ").append(realName.buildParameter(alias));
		}
		if (this.isAvailable(icon)) {
			sb.append(" AND ").append(icon.buildParameter(alias));
		}
		if (this.isAvailable(idCard)) {
			sb.append(" AND ").append(idCard.buildParameter(alias));
		}
		if (this.isAvailable(job)) {
			sb.append(" AND ").append(job.buildParameter(alias));
		}
		if (this.isAvailable(sex)) {
			sb.append(" AND ").append(sex.buildParameter(alias));
		}
		if (this.isAvailable(birthday)) {
			sb.append(" AND ").append(birthday.buildParameter(alias));
		}
		if (this.isAvailable(phone)) {
			sb.append(" AND ").append(phone.buildParameter(alias));
		}
		if (this.isAvailable(address)) {
			sb.append(" AND ").append(address.buildParameter(alias));
		}
		if (this.isAvailable(credit)) {
			sb.append(" AND ").append(credit.buildParameter(alias));
		}
		if (this.isAvailable(loginTime)) {
			sb.append(" AND ").append(loginTime.buildParameter(alias));
		}
		if (this.isAvailable(loginTerminate)) {
			sb.append(" AND ").append(loginTerminate.buildParameter(alias));
		}
		if (this.isAvailable(prohibitDisturbed)) {
			sb.append(" AND ").append(prohibitDisturbed.buildParameter(alias));
		}
		if (this.isAvailable(disabled)) {
			sb.append(" AND ").append(disabled.buildParameter(alias));
		}
		if (this.isAvailable(session)) {
			sb.append(" AND ").append(session.buildParameter(alias));
		}
		if (this.isAvailable(type)) {
			sb.append(" AND ").append(type.buildParameter(alias));
		}
		if (this.isAvailable(agent)) {
			sb.append(" AND ").append(agent.buildParameter(alias));
		}
		if (this.isAvailable(messageCount)) {
			sb.append(" AND ").append(messageCount.buildParameter(alias));
		}
		if (this.isAvailable(deviceTokenforIOS)) {
			sb.append(" AND ").append(deviceTokenforIOS.buildParameter(alias));
		}
		if (this.isAvailable(pushCount)) {
			sb.append(" AND ").append(pushCount.buildParameter(alias));
		}
		if (this.isAvailable(deviceTokenforAndroid)) {
			sb.append(" AND ").append(deviceTokenforAndroid.buildParameter(alias));
		}
		// Same trimming rule as buildConditions: the first " AND" is stripped, and null is
		// returned when nothing, or a single empty fragment, was appended.
		return (sb.length() > 5) ? sb.substring(4) : null;
	}

	/**
	 * Each getter returns the field's own Condition object, not a new one. Whatever a caller sets
	 * on it is what the build methods read afterwards.
	 */
	@Override
	public Condition<String> getAddress() {
		return address;
	}

	@Override
	public Condition<Boolean> getAgent() {
		return agent;
	}

	/**
	 * Returns the alias field. Unlike inside the build methods, no parameter shadows it here.
	 */
	@Override
	public Condition<String> getAlias() {
		return alias;
	}

	@Override
	public Condition<Date> getBirthday() {
		return birthday;
	}

	@Override
	public List<Condition<?>> getCoditions() {
		// Builds a fresh list on each call, holding all 29 conditions in declaration order,
		// whether or not they are available or ordered. A new field has to be added here as well
		// as to the three build methods, or it will be missing from one of them.
		List<Condition<?>> conditions = new ArrayList<Condition<?>>();
		conditions.add(id);
		conditions.add(userName);
		conditions.add(mail);
		conditions.add(point);
		conditions.add(wealth);
		conditions.add(number);
		conditions.add(mobile);
		conditions.add(contactId);
		conditions.add(alias);
		conditions.add(realName);
		conditions.add(icon);
		conditions.add(idCard);
		conditions.add(job);
		conditions.add(sex);
		conditions.add(birthday);
		conditions.add(phone);
		conditions.add(address);
		conditions.add(credit);
		conditions.add(loginTime);
		conditions.add(loginTerminate);
		conditions.add(prohibitDisturbed);
		conditions.add(disabled);
		conditions.add(session);
		conditions.add(type);
		conditions.add(agent);
		conditions.add(messageCount);
		conditions.add(deviceTokenforIOS);
		conditions.add(pushCount);
		conditions.add(deviceTokenforAndroid);
		return conditions;
	}

	@Override
	public Condition<String> getContactId() {
		return contactId;
	}

	@Override
	public Condition<Double> getCredit() {
		return credit;
	}

	@Override
	public Condition<String> getDeviceTokenforAndroid() {
		return deviceTokenforAndroid;
	}

	@Override
	public Condition<String> getDeviceTokenforIOS() {
		return deviceTokenforIOS;
	}

	@Override
	public Condition<Boolean> getDisabled() {
		return disabled;
	}

	@Override
	public Condition<String> getIcon() {
		return icon;
	}

	/**
	 * The id condition is typed Long, while most of the others are typed String, Double, Integer,
	 * Boolean or Date. The type parameter fixes what value the condition can carry.
	 */
	@Override
	public Condition<Long> getId() {
		return id;
	}

	@Override
	public Condition<String> getIdCard() {
		return idCard;
	}

	@Override
	public Condition<String> getJob() {
		return job;
	}

	@Override
	public Condition<String> getLoginTerminate() {
		return loginTerminate;
	}

	@Override
	public Condition<Date> getLoginTime() {
		return loginTime;
	}

	@Override
	public Condition<String> getMail() {
		return mail;
	}

	@Override
	public Condition<Integer> getMessageCount() {
		return messageCount;
	}

	@Override
	public Condition<String> getMobile() {
		return mobile;
	}

	@Override
	public Condition<String> getNumber() {
		return number;
	}

	@Override
	public Condition<String> getPhone() {
		return phone;
	}

	@Override
	public Condition<Double> getPoint() {
		return point;
	}

	/**
	 * A Boolean condition, like sex, disabled and agent. It is built the same way as the others,
	 * through buildCondition and buildParameter.
	 */
	@Override
	public Condition<Boolean> getProhibitDisturbed() {
		return prohibitDisturbed;
	}

	@Override
	public Condition<Integer> getPushCount() {
		return pushCount;
	}

	@Override
	public Condition<String> getRealName() {
		return realName;
	}

	@Override
	public Condition<String> getSession() {
		return session;
	}

	@Override
	public Condition<Boolean> getSex() {
		return sex;
	}

	@Override
	public Condition<Integer> getType() {
		return type;
	}

	@Override
	public Condition<String> getUserName() {
		return userName;
	}

	/**
	 * The getters appear in alphabetical order, while the build methods use declaration order.
	 * Where a getter sits says nothing about where its fragment lands in the query.
	 */
	@Override
	public Condition<Double> getWealth() {
		return wealth;
	}

}
