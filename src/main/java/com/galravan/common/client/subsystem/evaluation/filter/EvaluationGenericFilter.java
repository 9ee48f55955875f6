/*
 * Holds one Condition per evaluation field and renders them into query fragments. buildConditions
 * and buildParameters walk the fields in the same fixed order and join each available one with
 * AND. buildOrders gathers the fields with a nonzero order, sorts them with the inherited
 * comparator and joins them with commas. The getters hand out the filter's own Condition objects,
 * so whatever is set through them is what the build methods later read. Each of the three build
 * methods and getCoditions lists the fields by hand, so a new field must be added to all four.
 */
package com.galravan.common.client.subsystem.evaluation.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import web.application.entity.User;

public class EvaluationGenericFilter extends AbstractFilter implements EvaluationFilter{

    /**
    id
    */
    protected Condition<Long> id = new Condition<Long>("id");

    /**
    用户是否是用户端评价
    */
    protected Condition<Boolean> client = new Condition<Boolean>("client");

    protected Condition<Double> speed = new Condition<Double>("speed");

    /**
    口味、质量
    */
    protected Condition<Double> taste = new Condition<Double>("taste");

    /**
    店家服务
    */
    protected Condition<Double> service = new Condition<Double>("service");

    /**
    价格实惠
    */
    protected Condition<Double> price = new Condition<Double>("price");

    /**
    总分
    */
    protected Condition<Double> score = new Condition<Double>("score");

    /**
    潜规则
    */
    protected Condition<Boolean> harmful = new Condition<Boolean>("harmful");

    /**
    评价内容
    */
    protected Condition<String> content = new Condition<String>("content");

    /**
    回复内容
    */
    protected Condition<String> reply = new Condition<String>("reply");

    protected Condition<Date> time = new Condition<Date>("time");

    /**
    是否发布
    */
    protected Condition<Boolean> release = new Condition<Boolean>("release");

    /**
    订单
    */
    protected Condition<Long> order = new Condition<Long>("order");

    /**
    公司
    */
    protected Condition<Long> company = new Condition<Long>("company");

    /**
    用户
    */
    protected Condition<User> user = new Condition<User>("user");

    /**
     * Returns the condition fragment for every available condition, or null when none is
     * available. Each hit appends " AND " plus that condition's own text, and the leading " AND"
     * is cut off at the end.
     */
    @Override
    public String buildConditions(String prefix) {
        StringBuilder sb = new StringBuilder();
        if(isAvailable(id))
            sb.append(" AND ").append(id.buildCondition(prefix));
        if(isAvailable(client))
            sb.append(" AND ").append(client.buildCondition(prefix));
        if(isAvailable(speed))
            sb.append(" AND ").append(speed.buildCondition(prefix));
        if(isAvailable(taste))
            sb.append(" AND ").append(taste.buildCondition(prefix));
        if(isAvailable(service))
            sb.append(" AND ").append(service.buildCondition(prefix));
        if(isAvailable(price))
            sb.append(" AND ").append(price.buildCondition(prefix));
        if(isAvailable(score))
            sb.append(" AND ").append(score.buildCondition(prefix));
        if(isAvailable(harmful))
            sb.append(" AND ").append(harmful.buildCondition(prefix));
        if(isAvailable(content))
            sb.append(" AND ").append(content.buildCondition(prefix));
        if(isAvailable(reply))
            sb.append(" AND ").append(reply.buildCondition(prefix));
        if(isAvailable(time))
            sb.append(" AND ").append(time.buildCondition(prefix));
        if(isAvailable(release))
            sb.append(" AND ").append(release.buildCondition(prefix));
        if(isAvailable(order))
            sb.append(" AND ").append(order.buildCondition(prefix));
        if(isAvailable(company))
            sb.append(" AND ").append(company.buildCondition(prefix));
        // The user condition does not go through buildCondition: the text is assembled here from
        // the condition name plus ".id", the operator text and the id of the User value, so the
        // match is on the user's id. getValue() must return a non-null User at this point, or
        // getId() throws a NullPointerException.
        if(isAvailable(user))
            sb.append(" AND ").append(user.getConditionName(prefix)).append(".id").append(user.operatorToString()).append(user.getValue().getId());
        // " AND " is five characters, so a length above 5 means some condition text was appended.
        // substring(4) drops " AND" but keeps the following space: one condition rendering "x = 1"
        // gives " x = 1". With nothing appended the result is null, not an empty string, so
        // callers must test for null.
        return sb.length() > 5 ? sb.substring(4) : null;
    }

    /**
     * Returns a comma-separated ordering fragment for the conditions whose getOrder() is nonzero,
     * or null when there are none.
     */
    @Override
    public String buildOrders(String prefix) {
        List<Condition<?>> orders = new ArrayList<Condition<?>>();
        // A zero order leaves the field out of the sort. Any other value, positive or negative,
        // includes it.
        if(id.getOrder() != 0)
            orders.add(id);
        if(client.getOrder() != 0)
            orders.add(client);
        if(speed.getOrder() != 0)
            orders.add(speed);
        if(taste.getOrder() != 0)
            orders.add(taste);
        if(service.getOrder() != 0)
            orders.add(service);
        if(price.getOrder() != 0)
            orders.add(price);
        if(score.getOrder() != 0)
            orders.add(score);
        if(harmful.getOrder() != 0)
            orders.add(harmful);
        if(content.getOrder() != 0)
            orders.add(content);
        if(reply.getOrder() != 0)
            orders.add(reply);
        if(time.getOrder() != 0)
            orders.add(time);
        if(release.getOrder() != 0)
            orders.add(release);
        if(order.getOrder() != 0)
            orders.add(order);
        if(company.getOrder() != 0)
            orders.add(company);
        if(user.getOrder() != 0)
            orders.add(user);
        int size = orders.size();
        if(size <= 0)
            return null;
        // The list is reordered by the comparator from newComparator(), so the output follows that
        // comparator and not the field sequence above.
        Collections.sort(orders,newComparator());
        // The builder starts with a space, and the loop puts a comma between items and a space
        // after the last one. Two conditions rendering "a" and "b" give " a,b ".
        StringBuilder sb = new StringBuilder(" ");
        for(int i = 0; i < size; i++) {
            sb.append(orders.get(i).buildOrder(prefix));
            if(i < size - 1)
                sb.append(",");
            else
                sb.append(" ");
        }
        return sb.toString();
    }

    /**
     * Same walk as buildConditions, with each available condition contributing its buildParameter
     * text in the same field sequence. Trimming the leading " AND" and returning null when nothing
     * was appended work exactly as in buildConditions.
     */
    @Override
    public String buildParameters(String prefix) {
        StringBuilder sb = new StringBuilder();
        if(isAvailable(id))
            sb.append(" AND ").append(id.buildParameter(prefix));
        if(isAvailable(client))
            sb.append(" AND ").append(client.buildParameter(prefix));
        if(isAvailable(speed))
            sb.append(" AND ").append(speed.buildParameter(prefix));
        if(isAvailable(taste))
            sb.append(" AND ").append(taste.buildParameter(prefix));
        if(isAvailable(service))
            sb.append(" AND ").append(service.buildParameter(prefix));
        if(isAvailable(price))
            sb.append(" AND ").append(price.buildParameter(prefix));
        if(isAvailable(score))
            sb.append(" AND ").append(score.buildParameter(prefix));
        if(isAvailable(harmful))
            sb.append(" AND ").append(harmful.buildParameter(prefix));
        if(isAvailable(content))
            sb.append(" AND ").append(content.buildParameter(prefix));
        if(isAvailable(reply))
            sb.append(" AND ").append(reply.buildParameter(prefix));
        if(isAvailable(time))
            sb.append(" AND ").append(time.buildParameter(prefix));
        if(isAvailable(release))
            sb.append(" AND ").append(release.buildParameter(prefix));
        if(isAvailable(order))
            sb.append(" AND ").append(order.buildParameter(prefix));
        if(isAvailable(company))
            sb.append(" AND ").append(company.buildParameter(prefix));
        // Here the user condition uses its own buildParameter, whereas buildConditions writes the
        // user id inline.
        if(isAvailable(user))
            sb.append(" AND ").append(user.buildParameter(prefix));
        return sb.length() > 5 ? sb.substring(4) : null;
    }

    /**
     * Returns the filter's own client Condition, not a copy, so settings made on it change what
     * the build methods produce; the other getters below behave the same way.
     */
    @Override
    public Condition<Boolean> getClient() {
        return client;
    }

    /**
     * Builds a new list on every call holding all fifteen conditions, in the same sequence the
     * build methods use. The list is fresh, but its elements are the filter's live Condition
     * objects.
     */
    @Override
    public List<Condition<?>> getCoditions() {
        List<Condition<?>> result = new ArrayList<Condition<?>>();
        result.add(id);
        result.add(client);
        result.add(speed);
        result.add(taste);
        result.add(service);
        result.add(price);
        result.add(score);
        result.add(harmful);
        result.add(content);
        result.add(reply);
        result.add(time);
        result.add(release);
        result.add(order);
        result.add(company);
        result.add(user);
        return result;
    }

    @Override
    public Condition<Long> getCompany() {
        return company;
    }

    @Override
    public Condition<String> getContent() {
        return content;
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
    public Condition<Long> getOrder() {
        return order;
    }

    @Override
    public Condition<Double> getPrice() {
        return price;
    }

    @Override
    public Condition<Boolean> getRelease() {
        return release;
    }

    @Override
    public Condition<String> getReply() {
        return reply;
    }

    @Override
    public Condition<Double> getScore() {
        return score;
    }

    @Override
    public Condition<Double> getService() {
        return service;
    }

    @Override
    public Condition<Double> getSpeed() {
        return speed;
    }

    @Override
    public Condition<Double> getTaste() {
        return taste;
    }

    @Override
    public Condition<Date> getTime() {
        return time;
    }

    @Override
    public Condition<User> getUser() {
        return user;
    }

}
