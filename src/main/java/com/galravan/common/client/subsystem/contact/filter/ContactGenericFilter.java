/*
 * Holds one Condition per contact field, including entity conditions on the user, the site and the
 * site's parent, and turns those in use into query fragments. buildConditions and buildParameters
 * walk the fields in the same order and join each available condition with AND. buildOrders
 * collects the conditions that have a nonzero order, sorts them and joins their order clauses with
 * commas. Entity conditions are written by hand against the referenced object's id instead of
 * through buildCondition. Callers get Conditions from the getters, set them, then call the build
 * methods with one prefix.
 */
package com.galravan.common.client.subsystem.contact.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import web.application.entity.Site;
import web.application.entity.User;

public class ContactGenericFilter extends AbstractFilter implements ContactFilter {

    protected Condition<Long> id = new Condition<>("id");

    protected Condition<Boolean> preferred = new Condition<>("preferred");

    /**
     * User and Site conditions carry whole entities, but only the entity's getId() result reaches
     * the condition text built by buildConditions.
     */
    protected Condition<User> user = new Condition<>("user");

    protected Condition<Site> site = new Condition<>("site");

    protected Condition<String> address = new Condition<>("address");

    protected Condition<String> phone = new Condition<>("phone");

    protected Condition<String> mobile = new Condition<>("mobile");

    protected Condition<String> email = new Condition<>("email");

    protected Condition<String> call = new Condition<>("call");

    protected Condition<String> remark = new Condition<>("remark");

    /**
     * Its property name is the dotted path site.parent, so this condition reaches the parent of
     * the contact's site. It goes through the same hand-built id form as user and site.
     */
    protected Condition<Site> site_parent = new Condition<>("site.parent");

    @Override
    public String buildConditions(java.lang.String prefix) {
        StringBuilder sb = new StringBuilder();
        if (isAvailable(id)) {
            sb.append(" AND ").append(id.buildCondition(prefix));
        }
        if (isAvailable(preferred)) {
            sb.append(" AND ").append(preferred.buildCondition(prefix));
        }
        if (isAvailable(user)) {
            // Entity conditions are assembled as the condition name, ".id", the operator text and
            // the raw id. If operatorToString returned "=" and the user's id were 7, the piece
            // would end in ".id=7". The id is placed directly into the text, while buildParameters
            // still emits buildParameter for this same condition.
            sb.append(" AND ").append(user.getConditionName(prefix)).append(".id").append(user.operatorToString()).append(user.getValue().getId());
        }
        if (isAvailable(site)) {
            sb.append(" AND ").append(site.getConditionName(prefix)).append(".id").append(site.operatorToString()).append(site.getValue().getId());
        }
        if (isAvailable(address)) {
            sb.append(" AND ").append(address.buildCondition(prefix));
        }
        if (isAvailable(phone)) {
            sb.append(" AND ").append(phone.buildCondition(prefix));
        }
        if (isAvailable(mobile)) {
            sb.append(" AND ").append(mobile.buildCondition(prefix));
        }
        if (isAvailable(email)) {
            sb.append(" AND ").append(email.buildCondition(prefix));
        }
        if (isAvailable(call)) {
            sb.append(" AND ").append(call.buildCondition(prefix));
        }
        if (isAvailable(remark)) {
            sb.append(" AND ").append(remark.buildCondition(prefix));
        }
        if (isAvailable(site_parent)) {
            sb.append(" AND ").append(site_parent.getConditionName(prefix)).append(".id").append(site_parent.operatorToString()).append(site_parent.getValue().getId());
        }
        // Same trimming as the other builders: the leading " AND" is cut, leaving one space in
        // front, and null means no condition was available.
        return sb.length() > 5 ? sb.substring(4) : null;
    }

    /**
     * Candidates are taken in field declaration order. Only conditions whose getOrder() is nonzero
     * take part, and null comes back when none do.
     */
    @Override
    public String buildOrders(java.lang.String prefix) {
        java.util.List<Condition<?>> list = new java.util.ArrayList<>();
        if (id.getOrder() != 0) {
            list.add(id);
        }
        if (preferred.getOrder() != 0) {
            list.add(preferred);
        }
        if (user.getOrder() != 0) {
            list.add(user);
        }
        if (site.getOrder() != 0) {
            list.add(site);
        }
        if (address.getOrder() != 0) {
            list.add(address);
        }
        if (phone.getOrder() != 0) {
            list.add(phone);
        }
        if (mobile.getOrder() != 0) {
            list.add(mobile);
        }
        if (email.getOrder() != 0) {
            list.add(email);
        }
        if (call.getOrder() != 0) {
            list.add(call);
        }
        if (remark.getOrder() != 0) {
            list.add(remark);
        }
        if (site_parent.getOrder() != 0) {
            list.add(site_parent);
        }
        int last = list.size();
        if (last <= 0) {
            return null;
        }
        // Collections.sort is stable, so conditions that newComparator ranks equal keep their
        // declaration order.
        java.util.Collections.sort(list, newComparator());
        StringBuilder sb = new StringBuilder(" ");
        // Each clause but the last is followed by a comma and the last by a space, so three
        // ordered conditions a, b and c give " a,b,c ".
        for (int i = 0; i < last; i++) {
            Condition<?> c = list.get(i);
            sb.append(c.buildOrder(prefix));
            if (i < last - 1) {
                sb.append(",");
            } else {
                sb.append(" ");
            }
        }
        return sb.toString();
    }

    @Override
    public String buildParameters(java.lang.String prefix) {
        StringBuilder sb = new StringBuilder();
        if (isAvailable(id)) {
            sb.append(" AND ").append(id.buildParameter(prefix));
        }
        if (isAvailable(preferred)) {
            sb.append(" AND ").append(preferred.buildParameter(prefix));
        }
        if (isAvailable(user)) {
            sb.append(" AND ").append(user.buildParameter(prefix));
        }
        if (isAvailable(site)) {
            sb.append(" AND ").append(site.buildParameter(prefix));
        }
        if (isAvailable(address)) {
            sb.append(" AND ").append(address.buildParameter(prefix));
        }
        if (isAvailable(phone)) {
            sb.append(" AND ").append(phone.buildParameter(prefix));
        }
        if (isAvailable(mobile)) {
            sb.append(" AND ").append(mobile.buildParameter(prefix));
        }
        if (isAvailable(email)) {
            sb.append(" AND ").append(email.buildParameter(prefix));
        }
        if (isAvailable(call)) {
            sb.append(" AND ").append(call.buildParameter(prefix));
        }
        if (isAvailable(remark)) {
            sb.append(" AND ").append(remark.buildParameter(prefix));
        }
        if (isAvailable(site_parent)) {
            sb.append(" AND ").append(site_parent.buildParameter(prefix));
        }
        return sb.length() > 5 ? sb.substring(4) : null;
    }

    @Override
    public Condition<String> getAddress() {
        return address;
    }

    @Override
    public Condition<String> getCall() {
        return call;
    }

    @Override
    public java.util.List<Condition<?>> getCoditions() {
        java.util.List<Condition<?>> ret = new java.util.ArrayList<>();
        ret.add(id);
        ret.add(preferred);
        ret.add(user);
        ret.add(site);
        ret.add(address);
        ret.add(phone);
        ret.add(mobile);
        ret.add(email);
        ret.add(call);
        ret.add(remark);
        ret.add(site_parent);
        return ret;
    }

    @Override
    public Condition<String> getEmail() {
        return email;
    }

    @Override
    public Condition<Long> getId() {
        return id;
    }

    @Override
    public Condition<String> getMobile() {
        return mobile;
    }

    @Override
    public Condition<String> getPhone() {
        return phone;
    }

    @Override
    public Condition<Boolean> getPreferred() {
        return preferred;
    }

    @Override
    public Condition<String> getRemark() {
        return remark;
    }

    @Override
    public Condition<Site> getSite() {
        return site;
    }

    @Override
    public Condition<User> getUser() {
        return user;
    }

    @Override
    public Condition<Site> get_site_parent() {
        return site_parent;
    }

}
