/*
 * Holds one named Condition per order-trace field and turns the ones in use into query fragments.
 * buildConditions and buildParameters walk the same fixed field sequence and join each available
 * condition with AND, so the fields in the two strings match one for one. buildOrders joins the
 * ordered conditions with commas. Callers set conditions through the getters before building.
 */
package com.galravan.common.client.subsystem.ordertrace.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class OrderTraceGenericFilter extends AbstractFilter implements OrderTraceFilter {

	/**
	 * Fields are declared in the order that the three build methods and getCoditions visit them,
	 * so a new field must be added to all four.
	 */
	protected Condition<Long> id = new Condition<Long>("id");
	protected Condition<Integer> status = new Condition<Integer>("status");
	protected Condition<String> name = new Condition<String>("name");
	protected Condition<Integer> intent = new Condition<Integer>("intent");
	protected Condition<String> description = new Condition<String>("description");
	protected Condition<String> worker = new Condition<String>("worker");
	protected Condition<String> contact = new Condition<String>("contact");
	protected Condition<String> address = new Condition<String>("address");
	protected Condition<Date> time = new Condition<Date>("time");
	protected Condition<String> remark = new Condition<String>("remark");
	protected Condition<Long> order = new Condition<Long>("order");

	@Override
	public String buildConditions(String alias) {
		StringBuilder sb = new StringBuilder();
		if (isAvailable(id)) {
			sb.append(" AND ").append(id.buildCondition(alias));
		}
		if (isAvailable(status)) {
			sb.append(" AND ").append(status.buildCondition(alias));
		}
		if (isAvailable(name)) {
			sb.append(" AND ").append(name.buildCondition(alias));
		}
		if (isAvailable(intent)) {
			sb.append(" AND ").append(intent.buildCondition(alias));
		}
		if (isAvailable(description)) {
			sb.append(" AND ").append(description.buildCondition(alias));
		}
		if (isAvailable(worker)) {
			sb.append(" AND ").append(worker.buildCondition(alias));
		}
		if (isAvailable(contact)) {
			sb.append(" AND ").append(contact.buildCondition(alias));
		}
		if (isAvailable(address)) {
			sb.append(" AND ").append(address.buildCondition(alias));
		}
		if (isAvailable(time)) {
			sb.append(" AND ").append(time.buildCondition(alias));
		}
		if (isAvailable(remark)) {
			sb.append(" AND ").append(remark.buildCondition(alias));
		}
		if (isAvailable(order)) {
			sb.append(" AND ").append(order.buildCondition(alias));
		}
		// For conditions X and Y, the buffer holds " AND X AND Y", and substring(4) gives " X AND
		// Y", which keeps a leading space. A length of 5 or less, including an empty buffer,
		// returns null.
		return sb.length() > 5 ? sb.substring(4) : null;
	}

	@Override
	public String buildOrders(String alias) {
		// Only fields with a nonzero order are collected; a zero order leaves the field out of the
		// order clause.
		List<Condition<?>> l = new ArrayList<Condition<?>>();
		if (id.getOrder() != 0) l.add(id);
		if (status.getOrder() != 0) l.add(status);
		if (name.getOrder() != 0) l.add(name);
		if (intent.getOrder() != 0) l.add(intent);
		if (description.getOrder() != 0) l.add(description);
		if (worker.getOrder() != 0) l.add(worker);
		if (contact.getOrder() != 0) l.add(contact);
		if (address.getOrder() != 0) l.add(address);
		if (time.getOrder() != 0) l.add(time);
		if (remark.getOrder() != 0) l.add(remark);
		if (order.getOrder() != 0) l.add(order);
		int size = l.size();
		if (size <= 0) {
			return null;
		}
		// Collections.sort is stable, so conditions that newComparator treats as equal keep the
		// field sequence used above.
		Collections.sort(l, newComparator());
		// Clauses A and B produce " A,B ": a leading space, commas between the clauses, and a
		// trailing space after the last one.
		StringBuilder sb = new StringBuilder(" ");
		for (int i = 0; i < size; i++) {
			sb.append(l.get(i).buildOrder(alias));
			if (i < size - 1) {
				sb.append(",");
			} else {
				sb.append(" ");
			}
		}
		return sb.toString();
	}

	@Override
	public String buildParameters(String alias) {
		// Follows buildConditions step for step but calls buildParameter, and applies the same
		// leading-AND stripping and null rule.
		StringBuilder sb = new StringBuilder();
		if (isAvailable(id)) {
			sb.append(" AND ").append(id.buildParameter(alias));
		}
		if (isAvailable(status)) {
			sb.append(" AND ").append(status.buildParameter(alias));
		}
		if (isAvailable(name)) {
			sb.append(" AND ").append(name.buildParameter(alias));
		}
		if (isAvailable(intent)) {
			sb.append(" AND ").append(intent.buildParameter(alias));
		}
		if (isAvailable(description)) {
			sb.append(" AND ").append(description.buildParameter(alias));
		}
		if (isAvailable(worker)) {
			sb.append(" AND ").append(worker.buildParameter(alias));
		}
		if (isAvailable(contact)) {
			sb.append(" AND ").append(contact.buildParameter(alias));
		}
		if (isAvailable(address)) {
			sb.append(" AND ").append(address.buildParameter(alias));
		}
		if (isAvailable(time)) {
			sb.append(" AND ").append(time.buildParameter(alias));
		}
		if (isAvailable(remark)) {
			sb.append(" AND ").append(remark.buildParameter(alias));
		}
		if (isAvailable(order)) {
			sb.append(" AND ").append(order.buildParameter(alias));
		}
		return sb.length() > 5 ? sb.substring(4) : null;
	}

	/**
	 * Each getter returns the field itself, not a copy, so changes made through it alter what the
	 * build methods produce.
	 */
	@Override
	public Condition<String> getAddress() {
		return address;
	}

	@Override
	public List<Condition<?>> getCoditions() {
		List<Condition<?>> l = new ArrayList<Condition<?>>();
		l.add(id);
		l.add(status);
		l.add(name);
		l.add(intent);
		l.add(description);
		l.add(worker);
		l.add(contact);
		l.add(address);
		l.add(time);
		l.add(remark);
		l.add(order);
		return l;
	}

	@Override
	public Condition<String> getContact() {
		return contact;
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
	public Condition<Integer> getIntent() {
		return intent;
	}

	@Override
	public Condition<String> getName() {
		return name;
	}

	@Override
	public Condition<Long> getOrder() {
		return order;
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
	public Condition<Date> getTime() {
		return time;
	}

	@Override
	public Condition<String> getWorker() {
		return worker;
	}
}
