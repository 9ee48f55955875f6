/*
 * Builds query text for access-log lookups from twenty named Condition fields. buildConditions
 * joins the condition text of every field that isAvailable accepts with AND, and buildParameters
 * does the same with parameter text. buildOrders takes the fields with a nonzero order, sorts them
 * with newComparator() and joins their order clauses with commas. All three walk the fields in one
 * fixed order and return null when nothing applies. getCoditions lists the same fields in that
 * order, and the getters hand out the field objects themselves, so whatever state they hold when a
 * build method runs is what it reads.
 */
package com.galravan.common.client.subsystem.accesslog.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import web.application.entity.User;
import web.application.entity.UserLog;

public class AccessLogGenericFilter extends AbstractFilter implements
		AccessLogFilter {

	/**
	 * Each Condition is built with the property name it filters on. A new field needs a branch in
	 * all three build methods and an entry in getCoditions; otherwise the build methods never read
	 * it.
	 */
	protected Condition<Long> id = new Condition<Long>("id");

	/**
	 * Entity-valued: buildConditions reads getValue().getId(), so whenever isAvailable accepts
	 * this condition its value must be present.
	 */
	protected Condition<UserLog> userLog = new Condition<UserLog>("userLog");

	protected Condition<Date> time = new Condition<Date>("time");

	protected Condition<String> contentType = new Condition<String>(
			"contentType");

	protected Condition<String> contentId = new Condition<String>("contentId");

	protected Condition<String> operation = new Condition<String>("operation");

	protected Condition<Integer> type = new Condition<Integer>("type");

	protected Condition<Boolean> harmful = new Condition<Boolean>("harmful");

	protected Condition<String> description = new Condition<String>(
			"description");

	protected Condition<Integer> informCount = new Condition<Integer>(
			"informCount");

	protected Condition<Boolean> verify = new Condition<Boolean>("verify");

	protected Condition<Boolean> deleted = new Condition<Boolean>("deleted");

	protected Condition<Boolean> whistleblower = new Condition<Boolean>(
			"whistleblower");

	protected Condition<Boolean> pictureVerify = new Condition<Boolean>(
			"pictureVerify");

	protected Condition<Boolean> freezeUser = new Condition<Boolean>(
			"freezeUser");

	protected Condition<Date> contentUpdateTime = new Condition<Date>(
			"contentUpdateTime");

	protected Condition<Date> manageTime = new Condition<Date>("manageTime");

	/**
	 * Compared by the owner's id in buildConditions, like userLog, so an accepted condition needs
	 * a value.
	 */
	protected Condition<User> contentOwner = new Condition<User>("contentOwner");

	/**
	 * Also compared by id in buildConditions, so an accepted condition needs a non-null value.
	 */
	protected Condition<User> currentAdministrator = new Condition<User>(
			"currentAdministrator");

	protected Condition<String> remark = new Condition<String>("remark");

	/**
	 * Each accepted condition adds " AND " followed by its text. The three entity conditions are
	 * written inline instead, as the name from getConditionName(prefix), ".id", operatorToString()
	 * and the value's id.
	 */
	@Override
	public String buildConditions(String prefix) {
		StringBuilder b = new StringBuilder();

		if (isAvailable(id)) {
			b.append(" AND ").append(id.buildCondition(prefix));
		}
		// The id goes into the text directly rather than through buildCondition, so the comparison
		// is on the id column, not the whole entity.
		if (isAvailable(userLog)) {
			b.append(" AND ")
					.append(userLog.getConditionName(prefix))
					.append(".id")
					.append(userLog.operatorToString())
					.append(userLog.getValue().getId());
		}
		if (isAvailable(time)) {
			b.append(" AND ").append(time.buildCondition(prefix));
		}
		if (isAvailable(contentType)) {
			b.append(" AND ").append(contentType.buildCondition(prefix));
		}
		if (isAvailable(contentId)) {
			b.append(" AND ").append(contentId.buildCondition(prefix));
		}
		if (isAvailable(operation)) {
			b.append(" AND ").append(operation.buildCondition(prefix));
		}
		if (isAvailable(type)) {
			b.append(" AND ").append(type.buildCondition(prefix));
		}
		if (isAvailable(harmful)) {
			b.append(" AND ").append(harmful.buildCondition(prefix));
		}
		if (isAvailable(description)) {
			b.append(" AND ").append(description.buildCondition(prefix));
		}
		if (isAvailable(informCount)) {
			b.append(" AND ").append(informCount.buildCondition(prefix));
		}
		if (isAvailable(verify)) {
			b.append(" AND ").append(verify.buildCondition(prefix));
		}
		if (isAvailable(deleted)) {
			b.append(" AND ").append(deleted.buildCondition(prefix));
		}
		if (isAvailable(whistleblower)) {
			b.append(" AND ").append(whistleblower.buildCondition(prefix));
		}
		if (isAvailable(pictureVerify)) {
			b.append(" AND ").append(pictureVerify.buildCondition(prefix));
		}
		if (isAvailable(freezeUser)) {
			b.append(" AND ").append(freezeUser.buildCondition(prefix));
		}
		if (isAvailable(contentUpdateTime)) {
			b.append(" AND ").append(contentUpdateTime.buildCondition(prefix));
		}
		if (isAvailable(manageTime)) {
			b.append(" AND ").append(manageTime.buildCondition(prefix));
		}
		if (isAvailable(contentOwner)) {
			b.append(" AND ")
					.append(contentOwner.getConditionName(prefix))
					.append(".id")
					.append(contentOwner.operatorToString())
					.append(contentOwner.getValue().getId());
		}
		if (isAvailable(currentAdministrator)) {
			b.append(" AND ")
					.append(currentAdministrator.getConditionName(prefix))
					.append(".id")
					.append(currentAdministrator.operatorToString())
					.append(currentAdministrator.getValue().getId());
		}
		if (isAvailable(remark)) {
			b.append(" AND ").append(remark.buildCondition(prefix));
		}

		// " AND " is five characters, so more than five means at least one clause has text.
		// substring(4) removes only the leading " AND", e.g. " AND a AND b" becomes " a AND b",
		// keeping a leading space. No clause gives null, not an empty string.
		if (b.length() > 5) {
			return b.substring(4);
		} else {
			return null;
		}
	}

	/**
	 * Only conditions whose getOrder() is nonzero take part; unlike buildConditions, isAvailable
	 * is not consulted, so a condition can order results without filtering them.
	 */
	@Override
	public String buildOrders(String prefix) {
		List<Condition<?>> list = new ArrayList<Condition<?>>();

		if (id.getOrder() != 0) {
			list.add(id);
		}
		if (userLog.getOrder() != 0) {
			list.add(userLog);
		}
		if (time.getOrder() != 0) {
			list.add(time);
		}
		if (contentType.getOrder() != 0) {
			list.add(contentType);
		}
		if (contentId.getOrder() != 0) {
			list.add(contentId);
		}
		if (operation.getOrder() != 0) {
			list.add(operation);
		}
		if (type.getOrder() != 0) {
			list.add(type);
		}
		if (harmful.getOrder() != 0) {
			list.add(harmful);
		}
		if (description.getOrder() != 0) {
			list.add(description);
		}
		if (informCount.getOrder() != 0) {
			list.add(informCount);
		}
		if (verify.getOrder() != 0) {
			list.add(verify);
		}
		if (deleted.getOrder() != 0) {
			list.add(deleted);
		}
		if (whistleblower.getOrder() != 0) {
			list.add(whistleblower);
		}
		if (pictureVerify.getOrder() != 0) {
			list.add(pictureVerify);
		}
		if (freezeUser.getOrder() != 0) {
			list.add(freezeUser);
		}
		if (contentUpdateTime.getOrder() != 0) {
			list.add(contentUpdateTime);
		}
		if (manageTime.getOrder() != 0) {
			list.add(manageTime);
		}
		if (contentOwner.getOrder() != 0) {
			list.add(contentOwner);
		}
		if (currentAdministrator.getOrder() != 0) {
			list.add(currentAdministrator);
		}
		if (remark.getOrder() != 0) {
			list.add(remark);
		}

		int size = list.size();
		// The list size is never negative, so this is the no-ordering case; returning null here
		// skips the sort and the padding.
		if (size <= 0) {
			return null;
		}
		// After sorting, the clause order comes from the comparator rather than from the order the
		// fields are declared in.
		Collections.sort(list, newComparator());

		// Trace for two ordered conditions whose buildOrder gives "p" and "q": start " ", add "p"
		// and ",", then "q" and the closing " ", giving " p,q ".
		StringBuilder b = new StringBuilder(" ");
		for (int i = 0; i < size; i++) {
			b.append(list.get(i).buildOrder(prefix));
			if (i < size - 1) {
				b.append(",");
			} else {
				b.append(" ");
			}
		}

		return b.toString();
	}

	/**
	 * Mirrors buildConditions branch for branch, but here the entity conditions also go through
	 * buildParameter. Keeping the same tests and order in both methods makes both outputs cover
	 * the same conditions.
	 */
	@Override
	public String buildParameters(String prefix) {
		StringBuilder b = new StringBuilder();

		if (isAvailable(id)) {
			b.append(" AND ").append(id.buildParameter(prefix));
		}
		if (isAvailable(userLog)) {
			b.append(" AND ").append(userLog.buildParameter(prefix));
		}
		if (isAvailable(time)) {
			b.append(" AND ").append(time.buildParameter(prefix));
		}
		if (isAvailable(contentType)) {
			b.append(" AND ").append(contentType.buildParameter(prefix));
		}
		if (isAvailable(contentId)) {
			b.append(" AND ").append(contentId.buildParameter(prefix));
		}
		if (isAvailable(operation)) {
			b.append(" AND ").append(operation.buildParameter(prefix));
		}
		if (isAvailable(type)) {
			b.append(" AND ").append(type.buildParameter(prefix));
		}
		if (isAvailable(harmful)) {
			b.append(" AND ").append(harmful.buildParameter(prefix));
		}
		if (isAvailable(description)) {
			b.append(" AND ").append(description.buildParameter(prefix));
		}
		if (isAvailable(informCount)) {
			b.append(" AND ").append(informCount.buildParameter(prefix));
		}
		if (isAvailable(verify)) {
			b.append(" AND ").append(verify.buildParameter(prefix));
		}
		if (isAvailable(deleted)) {
			b.append(" AND ").append(deleted.buildParameter(prefix));
		}
		if (isAvailable(whistleblower)) {
			b.append(" AND ").append(whistleblower.buildParameter(prefix));
		}
		if (isAvailable(pictureVerify)) {
			b.append(" AND ").append(pictureVerify.buildParameter(prefix));
		}
		if (isAvailable(freezeUser)) {
			b.append(" AND ").append(freezeUser.buildParameter(prefix));
		}
		if (isAvailable(contentUpdateTime)) {
			b.append(" AND ").append(contentUpdateTime.buildParameter(prefix));
		}
		if (isAvailable(manageTime)) {
			b.append(" AND ").append(manageTime.buildParameter(prefix));
		}
		if (isAvailable(contentOwner)) {
			b.append(" AND ").append(contentOwner.buildParameter(prefix));
		}
		if (isAvailable(currentAdministrator)) {
			b.append(" AND ").append(currentAdministrator.buildParameter(prefix));
		}
		if (isAvailable(remark)) {
			b.append(" AND ").append(remark.buildParameter(prefix));
		}

		// The same trimming as buildConditions: the result keeps one leading space, and no clause
		// gives null.
		if (b.length() > 5) {
			return b.substring(4);
		} else {
			return null;
		}
	}

	/**
	 * Builds a new list on each call with all twenty conditions, accepted or not, in field order.
	 * Adding to or removing from the list leaves the filter unchanged, but the elements are the
	 * filter's own fields.
	 */
	@Override
	public List<Condition<?>> getCoditions() {
		List<Condition<?>> list = new ArrayList<Condition<?>>();

		list.add(id);
		list.add(userLog);
		list.add(time);
		list.add(contentType);
		list.add(contentId);
		list.add(operation);
		list.add(type);
		list.add(harmful);
		list.add(description);
		list.add(informCount);
		list.add(verify);
		list.add(deleted);
		list.add(whistleblower);
		list.add(pictureVerify);
		list.add(freezeUser);
		list.add(contentUpdateTime);
		list.add(manageTime);
		list.add(contentOwner);
		list.add(currentAdministrator);
		list.add(remark);

		return list;
	}

	/**
	 * Returns the field itself, as every getter below does, so state set on the result is what the
	 * build methods later read.
	 */
	@Override
	public Condition<String> getContentId() {
		return contentId;
	}

	@Override
	public Condition<User> getContentOwner() {
		return contentOwner;
	}

	@Override
	public Condition<String> getContentType() {
		return contentType;
	}

	@Override
	public Condition<Date> getContentUpdateTime() {
		return contentUpdateTime;
	}

	@Override
	public Condition<User> getCurrentAdministrator() {
		return currentAdministrator;
	}

	@Override
	public Condition<Boolean> getDeleted() {
		return deleted;
	}

	@Override
	public Condition<String> getDescription() {
		return description;
	}

	@Override
	public Condition<Boolean> getFreezeUser() {
		return freezeUser;
	}

	@Override
	public Condition<Boolean> getHarmful() {
		return harmful;
	}

	@Override
	public Condition<Long> getId() {
		return id;
	}

	@Override
	public Condition<Integer> getInformCount() {
		return informCount;
	}

	@Override
	public Condition<Date> getManageTime() {
		return manageTime;
	}

	@Override
	public Condition<String> getOperation() {
		return operation;
	}

	@Override
	public Condition<Boolean> getPictureVerify() {
		return pictureVerify;
	}

	@Override
	public Condition<String> getRemark() {
		return remark;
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
	public Condition<UserLog> getUserLog() {
		return userLog;
	}

	@Override
	public Condition<Boolean> getVerify() {
		return verify;
	}

	@Override
	public Condition<Boolean> getWhistleblower() {
		return whistleblower;
	}

}
