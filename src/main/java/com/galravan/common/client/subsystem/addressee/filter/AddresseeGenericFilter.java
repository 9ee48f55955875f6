/*
 * Keeps one Condition per Addressee field, plus one for the sender reached through the message. It
 * renders the available conditions as query fragments for a given entity name. buildConditions and
 * buildParameters visit the same nine fields in the same order and join clauses with AND, so their
 * outputs correspond clause by clause. buildOrders gathers the fields with a nonzero order and
 * sorts them with AbstractFilter's comparator. The getters hand out the live field objects, so
 * callers set up the filter by editing the returned conditions.
 */
package com.galravan.common.client.subsystem.addressee.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import web.application.entity.User;
import web.application.entity.WebMessage;

/**
 * Addressee generic filter definition.
 *
 */
public class AddresseeGenericFilter extends AbstractFilter implements AddresseeFilter {

    protected Condition<Long> id = new Condition<Long>("id");

    /**
     * recipient, webMessage and webMessage_sender hold entities, so buildConditions compares them
     * by id rather than through buildCondition.
     */
    protected Condition<User> recipient = new Condition<User>("recipient");

    protected Condition<WebMessage> webMessage = new Condition<WebMessage>("webMessage");

    protected Condition<Integer> type = new Condition<Integer>("type");

    protected Condition<java.util.Date> sendTime = new Condition<java.util.Date>("sendTime");

    protected Condition<java.util.Date> readTime = new Condition<java.util.Date>("readTime");

    protected Condition<Boolean> read = new Condition<Boolean>("read");

    protected Condition<Boolean> deleted = new Condition<Boolean>("deleted");

    /**
     * The dotted name targets the sender property of the linked webMessage rather than a direct
     * field.
     */
    protected Condition<User> webMessage_sender = new Condition<User>("webMessage.sender");

    @Override
    public String buildConditions(String entityName) {
        StringBuilder query = new StringBuilder();
        if (isAvailable(id)) {
            query.append(" AND ").append(id.buildCondition(entityName));
        }
        if (isAvailable(recipient)) {
            // Appends the condition name, .id, the operator text and the value's id, so a
            // recipient whose id is 42 yields a clause ending in 42. The value must be non-null
            // for getId() to be called.
            query.append(" AND ").append(recipient.getConditionName(entityName)).append(".id").append(recipient.operatorToString()).append(recipient.getValue().getId());
        }
        if (isAvailable(webMessage)) {
            query.append(" AND ").append(webMessage.getConditionName(entityName)).append(".id").append(webMessage.operatorToString()).append(webMessage.getValue().getId());
        }
        if (isAvailable(type)) {
            query.append(" AND ").append(type.buildCondition(entityName));
        }
        if (isAvailable(sendTime)) {
            query.append(" AND ").append(sendTime.buildCondition(entityName));
        }
        if (isAvailable(readTime)) {
            query.append(" AND ").append(readTime.buildCondition(entityName));
        }
        if (isAvailable(read)) {
            query.append(" AND ").append(read.buildCondition(entityName));
        }
        if (isAvailable(deleted)) {
            query.append(" AND ").append(deleted.buildCondition(entityName));
        }
        if (isAvailable(webMessage_sender)) {
            // Applies the same id comparison to the dotted webMessage.sender condition.
            query.append(" AND ").append(webMessage_sender.getConditionName(entityName)).append(".id").append(webMessage_sender.operatorToString()).append(webMessage_sender.getValue().getId());
        }
        // Every clause starts with the five-character " AND ". substring(4) strips " AND" from the
        // first clause and leaves a leading space. With only read and deleted set, the result is "
        // <read clause> AND <deleted clause>". An empty builder yields null.
        return query.length() > 5 ? query.substring(4) : null;
    }

    @Override
    public String buildOrders(String entityName) {
        List<Condition<?>> orders = new ArrayList<Condition<?>>();
        if (id.getOrder() != 0) {
            orders.add(id);
        }
        if (recipient.getOrder() != 0) {
            orders.add(recipient);
        }
        if (webMessage.getOrder() != 0) {
            orders.add(webMessage);
        }
        if (type.getOrder() != 0) {
            orders.add(type);
        }
        if (sendTime.getOrder() != 0) {
            orders.add(sendTime);
        }
        if (readTime.getOrder() != 0) {
            orders.add(readTime);
        }
        if (read.getOrder() != 0) {
            orders.add(read);
        }
        if (deleted.getOrder() != 0) {
            orders.add(deleted);
        }
        if (webMessage_sender.getOrder() != 0) {
            orders.add(webMessage_sender);
        }
        int s = orders.size();
        // Returns null when no field has an order, so there is nothing to order by.
        if (s <= 0) {
            return null;
        }
        // The comparator decides the final sequence, so the order in which fields are checked
        // above does not by itself fix it.
        Collections.sort(orders, newComparator());
        // Two ordered fields a and b give " a,b ": a leading space, commas between items and a
        // trailing space after the last.
        StringBuilder result = new StringBuilder(" ");
        for (int i = 0; i < s; i++) {
            result.append(orders.get(i).buildOrder(entityName));
            if (i < s - 1) {
                result.append(",");
            } else {
                result.append(" ");
            }
        }
        return result.toString();
    }

    /**
     * Entity fields go through buildParameter here like the others, unlike the id comparison used
     * in buildConditions.
     */
    @Override
    public String buildParameters(String entityName) {
        StringBuilder parameters = new StringBuilder();
        if (isAvailable(id)) {
            parameters.append(" AND ").append(id.buildParameter(entityName));
        }
        if (isAvailable(recipient)) {
            parameters.append(" AND ").append(recipient.buildParameter(entityName));
        }
        if (isAvailable(webMessage)) {
            parameters.append(" AND ").append(webMessage.buildParameter(entityName));
        }
        if (isAvailable(type)) {
            parameters.append(" AND ").append(type.buildParameter(entityName));
        }
        if (isAvailable(sendTime)) {
            parameters.append(" AND ").append(sendTime.buildParameter(entityName));
        }
        if (isAvailable(readTime)) {
            parameters.append(" AND ").append(readTime.buildParameter(entityName));
        }
        if (isAvailable(read)) {
            parameters.append(" AND ").append(read.buildParameter(entityName));
        }
        if (isAvailable(deleted)) {
            parameters.append(" AND ").append(deleted.buildParameter(entityName));
        }
        if (isAvailable(webMessage_sender)) {
            parameters.append(" AND ").append(webMessage_sender.buildParameter(entityName));
        }
        // Same trimming as buildConditions: the leading " AND" is removed, and the result is null
        // when nothing is available.
        return parameters.length() > 5 ? parameters.substring(4) : null;
    }

    @Override
    public List<Condition<?>> getCoditions() {
        // A fresh list per call, holding all nine conditions whether set or not. Changing the list
        // leaves the filter untouched, but the Condition objects in it are the filter's own.
        List<Condition<?>> result = new ArrayList<Condition<?>>();
        result.add(id);
        result.add(recipient);
        result.add(webMessage);
        result.add(type);
        result.add(sendTime);
        result.add(readTime);
        result.add(read);
        result.add(deleted);
        result.add(webMessage_sender);
        return result;
    }

    @Override
    public Condition<Boolean> getDeleted() {
        // Returns the field itself, so anything set on it changes the strings the builders produce
        // later.
        return this.deleted;
    }

    @Override
    public Condition<Long> getId() {
        return this.id;
    }

    @Override
    public Condition<Boolean> getRead() {
        return this.read;
    }

    @Override
    public Condition<java.util.Date> getReadTime() {
        return this.readTime;
    }

    @Override
    public Condition<User> getRecipient() {
        return this.recipient;
    }

    @Override
    public Condition<java.util.Date> getSendTime() {
        return this.sendTime;
    }

    @Override
    public Condition<Integer> getType() {
        return this.type;
    }

    @Override
    public Condition<WebMessage> getWebMessage() {
        return this.webMessage;
    }

    @Override
    public Condition<User> get_webMessage_sender() {
        return this.webMessage_sender;
    }
}
