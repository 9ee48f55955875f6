/*
 * Holds one Condition per WebMessage field and turns the ones in use into query text.
 * buildConditions and buildParameters join the available conditions with AND in a fixed field
 * order. buildOrders lists the conditions that carry a sort order, sorted by the inherited
 * comparator and separated by commas. The fields are shared by all three builders and by
 * getCoditions, and the getters hand out the same objects, so callers adjust conditions through
 * them before building; each builder returns null when nothing applies.
 */
package com.galravan.common.client.subsystem.webmessage.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import web.application.entity.User;

public class WebMessageGenericFilter
        extends
        AbstractFilter
        implements
        WebMessageFilter {

    public WebMessageGenericFilter() {
    }

    /**
     * Each condition is constructed with its field's name, which getConditionName(prefix) in
     * buildConditions combines with the caller's prefix.
     */
    protected Condition<String> content = new Condition<String>("content");

    protected Condition<Date> creationTime = new Condition<Date>(
	    "creationTime");

    protected Condition<Boolean> deleted = new Condition<Boolean>("deleted");

    protected Condition<Long> id = new Condition<Long>("id");

    protected Condition<Boolean> locked = new Condition<Boolean>("locked");

    protected Condition<String> recipients = new Condition<String>("recipients");

    protected Condition<String> remark = new Condition<String>("remark");

    protected Condition<Boolean> send = new Condition<Boolean>("send");

    protected Condition<User> sender = new Condition<User>("sender");

    protected Condition<String> subject = new Condition<String>("subject");

    protected Condition<Integer> type = new Condition<Integer>("type");

    protected Condition<Date> updateTime = new Condition<Date>("updateTime");

    /**
     * Appends one " AND " clause per available condition in the order id, sender, subject,
     * recipients, content, type, creationTime, updateTime, send, deleted, locked, remark;
     * buildParameters and getCoditions use the same order.
     */
    @Override
    public String buildConditions(String prefix) {
	String conditions;
	StringBuilder builder = new StringBuilder();

	if (isAvailable(id)) {
	    builder.append(" AND ").append(id.buildCondition(prefix));
	}
	// Sender is written out here instead of through buildCondition. It compares the prefixed
	// sender name plus ".id" with the chosen User's id, placed straight into the text, so an
	// available sender condition must hold a User whose getId() can be read.
	if (isAvailable(sender)) {
	    builder.append(" AND ").append(sender.getConditionName(prefix))
		    .append(".id").append(sender.operatorToString())
		    .append(sender.getValue().getId());
	}
	if (isAvailable(subject)) {
	    builder.append(" AND ").append(subject.buildCondition(prefix));
	}
	if (isAvailable(recipients)) {
	    builder.append(" AND ").append(recipients.buildCondition(prefix));
	}
	if (isAvailable(content)) {
	    builder.append(" AND ").append(content.buildCondition(prefix));
	}
	if (isAvailable(type)) {
	    builder.append(" AND ").append(type.buildCondition(prefix));
	}
	if (isAvailable(creationTime)) {
	    builder.append(" AND ").append(creationTime.buildCondition(prefix));
	}
	if (isAvailable(updateTime)) {
	    builder.append(" AND ").append(updateTime.buildCondition(prefix));
	}
	if (isAvailable(send)) {
	    builder.append(" AND ").append(send.buildCondition(prefix));
	}
	if (isAvailable(deleted)) {
	    builder.append(" AND ").append(deleted.buildCondition(prefix));
	}
	if (isAvailable(locked)) {
	    builder.append(" AND ").append(locked.buildCondition(prefix));
	}
	if (isAvailable(remark)) {
	    builder.append(" AND ").append(remark.buildCondition(prefix));
	}

	// Every clause begins with " AND ", so dropping the first four characters removes the leading
	// AND but keeps a space: with one clause X the builder holds " AND X" and the result is " X".
	// A length of five or less means nothing usable was appended, and null is returned.
	if (builder.length() > 5) {
	    conditions = builder.substring(4);
	} else {
	    conditions = null;
	}

	return conditions;
    }

    /**
     * Gathers the conditions whose getOrder() is non-zero, in the same field order as the other
     * builders, then lets newComparator() decide their final sequence.
     */
    @Override
    public String buildOrders(String prefix) {
	String order;
	List<Condition<?>> os = new ArrayList<Condition<?>>();
	StringBuilder builder = null;

	if (id.getOrder() != 0) {
	    os.add(id);
	}
	if (sender.getOrder() != 0) {
	    os.add(sender);
	}
	if (subject.getOrder() != 0) {
	    os.add(subject);
	}
	if (recipients.getOrder() != 0) {
	    os.add(recipients);
	}
	if (content.getOrder() != 0) {
	    os.add(content);
	}
	if (type.getOrder() != 0) {
	    os.add(type);
	}
	if (creationTime.getOrder() != 0) {
	    os.add(creationTime);
	}
	if (updateTime.getOrder() != 0) {
	    os.add(updateTime);
	}
	if (send.getOrder() != 0) {
	    os.add(send);
	}
	if (deleted.getOrder() != 0) {
	    os.add(deleted);
	}
	if (locked.getOrder() != 0) {
	    os.add(locked);
	}
	if (remark.getOrder() != 0) {
	    os.add(remark);
	}
	int size = os.size();
	// There is no one order condition.
	if (size <= 0) {
	    builder = null;
	} else {
	    Collections.sort(os, newComparator());

	    // For two ordered conditions that render as A and B, the result is " A,B ": a leading
	    // space, commas between entries and a trailing space after the last.
	    builder = new StringBuilder(" ");
	    for (int i = 0; i < size; i++) {
		Condition<?> order1 = os.get(i);

		builder.append(order1.buildOrder(prefix));
		if (i < size - 1) {
		    builder.append(",");
		} else {
		    builder.append(" ");
		}
	    }
	}
	// With no ordered condition the builder stays null, and so does the result.
	if (builder == null) {
	    order = null;
	} else {
	    order = builder.toString();
	}

	return order;
    }

    /**
     * Follows buildConditions step for step, including the AND stripping and the null result, but
     * asks every condition, sender included, for buildParameter. Keeping both builders in one
     * field order keeps their clauses aligned.
     */
    @Override
    public String buildParameters(String prefix) {
	String sql;
	StringBuilder builder = new StringBuilder();

	if (isAvailable(id)) {
	    builder.append(" AND ").append(id.buildParameter(prefix));
	}
	if (isAvailable(sender)) {
	    builder.append(" AND ").append(sender.buildParameter(prefix));
	}
	if (isAvailable(subject)) {
	    builder.append(" AND ").append(subject.buildParameter(prefix));
	}
	if (isAvailable(recipients)) {
	    builder.append(" AND ").append(recipients.buildParameter(prefix));
	}
	if (isAvailable(content)) {
	    builder.append(" AND ").append(content.buildParameter(prefix));
	}
	if (isAvailable(type)) {
	    builder.append(" AND ").append(type.buildParameter(prefix));
	}
	if (isAvailable(creationTime)) {
	    builder.append(" AND ").append(creationTime.buildParameter(prefix));
	}
	if (isAvailable(updateTime)) {
	    builder.append(" AND ").append(updateTime.buildParameter(prefix));
	}
	if (isAvailable(send)) {
	    builder.append(" AND ").append(send.buildParameter(prefix));
	}
	if (isAvailable(deleted)) {
	    builder.append(" AND ").append(deleted.buildParameter(prefix));
	}
	if (isAvailable(locked)) {
	    builder.append(" AND ").append(locked.buildParameter(prefix));
	}
	if (isAvailable(remark)) {
	    builder.append(" AND ").append(remark.buildParameter(prefix));
	}

	if (builder.length() > 5) {
	    sql = builder.substring(4);
	} else {
	    sql = null;
	}

	return sql;
    }

    /**
     * Returns a new list holding all twelve conditions, available or not, in the builders' field
     * order.
     */
    @Override
    public List<Condition<?>> getCoditions() {
	List<Condition<?>> all = new ArrayList<Condition<?>>();

	all.add(id);
	all.add(sender);
	all.add(subject);
	all.add(recipients);
	all.add(content);
	all.add(type);
	all.add(creationTime);
	all.add(updateTime);
	all.add(send);
	all.add(deleted);
	all.add(locked);
	all.add(remark);

	return all;
    }

    /**
     * The getters return the filter's own condition objects, not copies, so changes made through
     * them show up in the next build call.
     */
    @Override
    public Condition<String> getContent() {
	return content;
    }

    @Override
    public Condition<Date> getCreationTime() {
	return creationTime;
    }

    @Override
    public Condition<Boolean> getDeleted() {
	return deleted;
    }

    @Override
    public Condition<Long> getId() {
	return id;
    }

    @Override
    public Condition<Boolean> getLocked() {
	return locked;
    }

    @Override
    public Condition<String> getRecipients() {
	return recipients;
    }

    @Override
    public Condition<String> getRemark() {
	return remark;
    }

    @Override
    public Condition<Boolean> getSend() {
	return send;
    }

    @Override
    public Condition<User> getSender() {
	return sender;
    }

    @Override
    public Condition<String> getSubject() {
	return subject;
    }

    @Override
    public Condition<Integer> getType() {
	return type;
    }

    @Override
    public Condition<Date> getUpdateTime() {
	return updateTime;
    }

}
