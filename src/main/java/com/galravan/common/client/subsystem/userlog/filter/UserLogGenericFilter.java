/*
 * Implements the user log filter by holding one named Condition per log field and turning the ones
 * in use into query text. buildConditions and buildParameters each walk the fields in the same
 * fixed order and join the available ones with AND, buildOrders joins the ordered ones after
 * sorting them, and getCoditions hands back all of them. Callers configure conditions through the
 * getters, which return the live field objects, so any change made there is seen by the next build
 * call.
 */
package com.galravan.common.client.subsystem.userlog.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class UserLogGenericFilter extends AbstractFilter implements
		UserLogFilter {

	/**
	 * Each field is created with its own field name as a string and is shared by reference through
	 * its getter.
	 */
	protected Condition<Long> id = new Condition<Long>("id");

	protected Condition<Long> userId = new Condition<Long>("userId");

	protected Condition<String> username = new Condition<String>("username");

	protected Condition<String> idCard = new Condition<String>("idCard");

	protected Condition<String> realName = new Condition<String>("realName");

	protected Condition<Date> loginTime = new Condition<Date>("loginTime");

	protected Condition<Date> logoutTime = new Condition<Date>("logoutTime");

	protected Condition<String> ip = new Condition<String>("ip");

	protected Condition<String> mac = new Condition<String>("mac");

	protected Condition<String> description = new Condition<String>("description");

	protected Condition<String> remark = new Condition<String>("remark");

	/**
	 * Clause order follows this fixed field order, not the order in which the caller set the
	 * conditions.
	 */
	@Override
	public String buildConditions(String name) {
		StringBuilder sb = new StringBuilder();
		if (isAvailable(id)) {
			sb.append(" AND ").append(id.buildCondition(name));
		}
		if (isAvailable(userId)) {
			sb.append(" AND ").append(userId.buildCondition(name));
		}
		if (isAvailable(username)) {
			sb.append(" AND ").append(username.buildCondition(name));
		}
		if (isAvailable(idCard)) {
			sb.append(" AND ").append(idCard.buildCondition(name));
		}
		if (isAvailable(realName)) {
			sb.append(" AND ").append(realName.buildCondition(name));
		}
		if (isAvailable(loginTime)) {
			sb.append(" AND ").append(loginTime.buildCondition(name));
		}
		if (isAvailable(logoutTime)) {
			sb.append(" AND ").append(logoutTime.buildCondition(name));
		}
		if (isAvailable(ip)) {
			sb.append(" AND ").append(ip.buildCondition(name));
		}
		if (isAvailable(mac)) {
			sb.append(" AND ").append(mac.buildCondition(name));
		}
		if (isAvailable(description)) {
			sb.append(" AND ").append(description.buildCondition(name));
		}
		if (isAvailable(remark)) {
			sb.append(" AND ").append(remark.buildCondition(name));
		}
		// substring(4) drops the first " AND" but keeps its trailing space, so with only id
		// available and a clause X the result is " X"; if nothing was appended, or the buffer is
		// no longer than five characters, null is returned instead of an empty string.
		if (sb.length() > 5) {
			return sb.substring(4);
		}
		return null;
	}

	/**
	 * Only conditions whose order is non-zero take part; they are sorted with the comparator from
	 * newComparator, joined with commas and wrapped in single spaces, so two conditions A and B
	 * give " A,B ", and null is returned when none has an order.
	 */
	@Override
	public String buildOrders(String name) {
		List<Condition<?>> list = new ArrayList<Condition<?>>();
		if (id.getOrder() != 0) {
			list.add(id);
		}
		if (userId.getOrder() != 0) {
			list.add(userId);
		}
		if (username.getOrder() != 0) {
			list.add(username);
		}
		if (idCard.getOrder() != 0) {
			list.add(idCard);
		}
		if (realName.getOrder() != 0) {
			list.add(realName);
		}
		if (loginTime.getOrder() != 0) {
			list.add(loginTime);
		}
		if (logoutTime.getOrder() != 0) {
			list.add(logoutTime);
		}
		if (ip.getOrder() != 0) {
			list.add(ip);
		}
		if (mac.getOrder() != 0) {
			list.add(mac);
		}
		if (description.getOrder() != 0) {
			list.add(description);
		}
		if (remark.getOrder() != 0) {
			list.add(remark);
		}
		int size = list.size();
		if (size <= 0) {
			return null;
		} else {
			Collections.sort(list, newComparator());
			StringBuilder sb = new StringBuilder(" ");
			for (int i = 0; i < size; i++) {
				sb.append(list.get(i).buildOrder(name));
				if (i < size - 1) {
					sb.append(",");
				} else {
					sb.append(" ");
				}
			}
			return sb.toString();
		}
	}

	/**
	 * Mirrors buildConditions field for field, so the parameter fragments come out in the same
	 * order as the clauses, with the same " AND " joining, the same substring(4) trimming and null
	 * when nothing is available.
	 */
	@Override
	public String buildParameters(String name) {
		StringBuilder sb = new StringBuilder();
		if (isAvailable(id)) {
			sb.append(" AND ").append(id.buildParameter(name));
		}
		if (isAvailable(userId)) {
			sb.append(" AND ").append(userId.buildParameter(name));
		}
		if (isAvailable(username)) {
			sb.append(" AND ").append(username.buildParameter(name));
		}
		if (isAvailable(idCard)) {
			sb.append(" AND ").append(idCard.buildParameter(name));
		}
		if (isAvailable(realName)) {
			sb.append(" AND ").append(realName.buildParameter(name));
		}
		if (isAvailable(loginTime)) {
			sb.append(" AND ").append(loginTime.buildParameter(name));
		}
		if (isAvailable(logoutTime)) {
			sb.append(" AND ").append(logoutTime.buildParameter(name));
		}
		if (isAvailable(ip)) {
			sb.append(" AND ").append(ip.buildParameter(name));
		}
		if (isAvailable(mac)) {
			sb.append(" AND ").append(mac.buildParameter(name));
		}
		if (isAvailable(description)) {
			sb.append(" AND ").append(description.buildParameter(name));
		}
		if (isAvailable(remark)) {
			sb.append(" AND ").append(remark.buildParameter(name));
		}
		if (sb.length() > 5) {
			return sb.substring(4);
		}
		return null;
	}

	/**
	 * Builds a new list on every call holding all eleven conditions in field order, whether or not
	 * they are in use; the entries are the live field objects, not copies.
	 */
	@Override
	public List<Condition<?>> getCoditions() {
		List<Condition<?>> list = new ArrayList<Condition<?>>();

		list.add(id);
		list.add(userId);
		list.add(username);
		list.add(idCard);
		list.add(realName);
		list.add(loginTime);
		list.add(logoutTime);
		list.add(ip);
		list.add(mac);
		list.add(description);
		list.add(remark);

		return list;
	}

	/**
	 * Each getter returns the field object itself, so setting a value or order on the result
	 * changes this filter.
	 */
	@Override
	public Condition<String> getDescription() {
		return description;
	}

	@Override
	public Condition<Long> getId() {
		return id;
	}

	@Override
	public Condition<String> getIdCard() {
		return idCard;
	}

	@Override
	public Condition<String> getIp() {
		return ip;
	}

	@Override
	public Condition<Date> getLoginTime() {
		return loginTime;
	}

	@Override
	public Condition<Date> getLogoutTime() {
		return logoutTime;
	}

	@Override
	public Condition<String> getMac() {
		return mac;
	}

	@Override
	public Condition<String> getRealName() {
		return realName;
	}

	@Override
	public Condition<String> getRemark() {
		return remark;
	}

	@Override
	public Condition<Long> getUserId() {
		return userId;
	}

	@Override
	public Condition<String> getUsername() {
		return username;
	}

}
