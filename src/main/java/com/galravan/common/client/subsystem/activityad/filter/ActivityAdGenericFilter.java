/*
 * Holds one named Condition per activity-ad property and turns the ones in use into query text
 * fragments. A caller gets a Condition through a getter, configures that shared instance, then
 * calls buildConditions, buildParameters or buildOrders with an alias. Each builder walks the same
 * fixed field sequence and reads the current state of those instances, so configuration must be
 * done before building. A condition joins the AND chain only if the inherited isAvailable test
 * accepts it, while ordering depends on each condition's order value.
 */
package com.galravan.common.client.subsystem.activityad.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import web.application.entity.AdContent;
import web.application.entity.AdPage;
import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.DiningType;
import web.application.entity.Product;
import web.application.entity.Site;
import web.application.entity.User;

public class ActivityAdGenericFilter extends AbstractFilter implements ActivityAdFilter {

    /**
     * Each Condition is built with the property path it targets, and the builders hand the
     * caller's alias to the condition when producing text. Adding a property means adding a field,
     * an interface getter, a block in each of the three builders and an entry in getCoditions.
     */
    protected Condition<Long> id = new Condition<Long>("id");
    protected Condition<Integer> status = new Condition<Integer>("status");
    protected Condition<Date> time = new Condition<Date>("time");
    protected Condition<Date> start = new Condition<Date>("start");
    protected Condition<Date> end = new Condition<Date>("end");
    protected Condition<Double> adPrice = new Condition<Double>("adPrice");
    protected Condition<Integer> type = new Condition<Integer>("type");
    protected Condition<Long> popularity = new Condition<Long>("popularity");
    protected Condition<Integer> designStatus = new Condition<Integer>("designStatus");
    protected Condition<Double> fee = new Condition<Double>("fee");
    protected Condition<Double> amount = new Condition<Double>("amount");
    protected Condition<Double> paid = new Condition<Double>("paid");
    protected Condition<Boolean> online = new Condition<Boolean>("online");
    protected Condition<Boolean> balanced = new Condition<Boolean>("balanced");
    protected Condition<Company> company = new Condition<Company>("company");
    protected Condition<DiningType> diningType = new Condition<DiningType>("diningType");
    protected Condition<Site> site = new Condition<Site>("site");
    protected Condition<String> title = new Condition<String>("title");
    protected Condition<String> summary = new Condition<String>("summary");
    protected Condition<String> detail = new Condition<String>("detail");
    protected Condition<Double> price = new Condition<Double>("price");
    protected Condition<String> icon = new Condition<String>("icon");
    protected Condition<Boolean> free = new Condition<Boolean>("free");
    protected Condition<AdContent> content = new Condition<AdContent>("content");
    protected Condition<Product> product = new Condition<Product>("product");
    /**
     * Underscore-named fields target nested paths: the Condition gets a dotted name such as
     * company.type, while the Java field and getter use underscores because dots are not allowed
     * in identifiers.
     */
    protected Condition<CompanyType> company_type = new Condition<CompanyType>("company.type");
    protected Condition<User> company_owner = new Condition<User>("company.owner");
    protected Condition<Site> site_parent = new Condition<Site>("site.parent");
    protected Condition<AdPage> content_page = new Condition<AdPage>("content.page");
    protected Condition<CompanyType> product_company_type = new Condition<CompanyType>("product.company.type");
    protected Condition<Company> product_company = new Condition<Company>("product.company");
    protected Condition<User> product_company_owner = new Condition<User>("product.company.owner");

    /**
     * Builds the WHERE-style fragment by joining every accepted condition's clause with AND. It
     * returns null when no condition is accepted, so callers must handle a missing fragment rather
     * than an empty string.
     */
    @Override
    public String buildConditions(String alias) {
        StringBuilder sb = new StringBuilder();
        // Every block has the same shape: test the condition, then append " AND " and its clause.
        // The order of the blocks fixes the order of clauses in the result.
        if (isAvailable(id)) {
            sb.append(" AND ").append(id.buildCondition(alias));
        }
        if (isAvailable(status)) {
            sb.append(" AND ").append(status.buildCondition(alias));
        }
        if (isAvailable(time)) {
            sb.append(" AND ").append(time.buildCondition(alias));
        }
        if (isAvailable(start)) {
            sb.append(" AND ").append(start.buildCondition(alias));
        }
        if (isAvailable(end)) {
            sb.append(" AND ").append(end.buildCondition(alias));
        }
        if (isAvailable(adPrice)) {
            sb.append(" AND ").append(adPrice.buildCondition(alias));
        }
        if (isAvailable(type)) {
            sb.append(" AND ").append(type.buildCondition(alias));
        }
        if (isAvailable(popularity)) {
            sb.append(" AND ").append(popularity.buildCondition(alias));
        }
        if (isAvailable(designStatus)) {
            sb.append(" AND ").append(designStatus.buildCondition(alias));
        }
        if (isAvailable(fee)) {
            sb.append(" AND ").append(fee.buildCondition(alias));
        }
        if (isAvailable(amount)) {
            sb.append(" AND ").append(amount.buildCondition(alias));
        }
        if (isAvailable(paid)) {
            sb.append(" AND ").append(paid.buildCondition(alias));
        }
        if (isAvailable(online)) {
            sb.append(" AND ").append(online.buildCondition(alias));
        }
        if (isAvailable(balanced)) {
            sb.append(" AND ").append(balanced.buildCondition(alias));
        }
        // Entity-valued conditions do not use buildCondition; the clause is assembled here to
        // compare the related entity's id. For example, with a condition name of a.company,
        // operator text "=" and a company with id 7, the clause reads a.company.id=7. Any spacing
        // comes from operatorToString.
        if (isAvailable(company)) {
            sb.append(" AND ").append(company.getConditionName(alias)).append(".id").append(company.operatorToString()).append(company.getValue().getId());
        }
        if (isAvailable(diningType)) {
            sb.append(" AND ").append(diningType.getConditionName(alias)).append(".id").append(diningType.operatorToString()).append(diningType.getValue().getId());
        }
        if (isAvailable(site)) {
            sb.append(" AND ").append(site.getConditionName(alias)).append(".id").append(site.operatorToString()).append(site.getValue().getId());
        }
        // From here the string, double and boolean properties go back to letting the condition
        // render its own clause.
        if (isAvailable(title)) {
            sb.append(" AND ").append(title.buildCondition(alias));
        }
        if (isAvailable(summary)) {
            sb.append(" AND ").append(summary.buildCondition(alias));
        }
        if (isAvailable(detail)) {
            sb.append(" AND ").append(detail.buildCondition(alias));
        }
        if (isAvailable(price)) {
            sb.append(" AND ").append(price.buildCondition(alias));
        }
        if (isAvailable(icon)) {
            sb.append(" AND ").append(icon.buildCondition(alias));
        }
        if (isAvailable(free)) {
            sb.append(" AND ").append(free.buildCondition(alias));
        }
        if (isAvailable(content)) {
            sb.append(" AND ").append(content.getConditionName(alias)).append(".id").append(content.operatorToString()).append(content.getValue().getId());
        }
        if (isAvailable(product)) {
            sb.append(" AND ").append(product.getConditionName(alias)).append(".id").append(product.operatorToString()).append(product.getValue().getId());
        }
        // Nested paths use the same id comparison with the dotted name set at construction. For
        // example, company_type compares the id of the company's type, and product_company_owner
        // compares the id of the product's company's owner.
        if (isAvailable(company_type)) {
            sb.append(" AND ").append(company_type.getConditionName(alias)).append(".id").append(company_type.operatorToString()).append(company_type.getValue().getId());
        }
        if (isAvailable(company_owner)) {
            sb.append(" AND ").append(company_owner.getConditionName(alias)).append(".id").append(company_owner.operatorToString()).append(company_owner.getValue().getId());
        }
        if (isAvailable(site_parent)) {
            sb.append(" AND ").append(site_parent.getConditionName(alias)).append(".id").append(site_parent.operatorToString()).append(site_parent.getValue().getId());
        }
        if (isAvailable(content_page)) {
            sb.append(" AND ").append(content_page.getConditionName(alias)).append(".id").append(content_page.operatorToString()).append(content_page.getValue().getId());
        }
        if (isAvailable(product_company_type)) {
            sb.append(" AND ").append(product_company_type.getConditionName(alias)).append(".id").append(product_company_type.operatorToString()).append(product_company_type.getValue().getId());
        }
        if (isAvailable(product_company)) {
            sb.append(" AND ").append(product_company.getConditionName(alias)).append(".id").append(product_company.operatorToString()).append(product_company.getValue().getId());
        }
        if (isAvailable(product_company_owner)) {
            sb.append(" AND ").append(product_company_owner.getConditionName(alias)).append(".id").append(product_company_owner.operatorToString()).append(product_company_owner.getValue().getId());
        }
        // Each clause starts with the 5-character " AND ", so a length above 5 means at least one
        // clause exists. substring(4) drops the leading " AND" and keeps a space, turning " AND
        // a.id=3" into " a.id=3". An empty builder yields null.
        return sb.length() > 5 ? sb.substring(4) : null;
    }

    /**
     * Builds an ordering fragment from every condition with a non-zero order value, or returns
     * null if there are none.
     */
    @Override
    public String buildOrders(String alias) {
        List<Condition<?>> orders = new ArrayList<Condition<?>>();
        // An order of 0 means the property takes no part in sorting; any other value adds it to
        // the list, whatever its sign.
        if (id.getOrder() != 0) {
            orders.add(id);
        }
        if (status.getOrder() != 0) {
            orders.add(status);
        }
        if (time.getOrder() != 0) {
            orders.add(time);
        }
        if (start.getOrder() != 0) {
            orders.add(start);
        }
        if (end.getOrder() != 0) {
            orders.add(end);
        }
        if (adPrice.getOrder() != 0) {
            orders.add(adPrice);
        }
        if (type.getOrder() != 0) {
            orders.add(type);
        }
        if (popularity.getOrder() != 0) {
            orders.add(popularity);
        }
        if (designStatus.getOrder() != 0) {
            orders.add(designStatus);
        }
        if (fee.getOrder() != 0) {
            orders.add(fee);
        }
        if (amount.getOrder() != 0) {
            orders.add(amount);
        }
        if (paid.getOrder() != 0) {
            orders.add(paid);
        }
        if (online.getOrder() != 0) {
            orders.add(online);
        }
        if (balanced.getOrder() != 0) {
            orders.add(balanced);
        }
        if (company.getOrder() != 0) {
            orders.add(company);
        }
        if (diningType.getOrder() != 0) {
            orders.add(diningType);
        }
        if (site.getOrder() != 0) {
            orders.add(site);
        }
        if (title.getOrder() != 0) {
            orders.add(title);
        }
        if (summary.getOrder() != 0) {
            orders.add(summary);
        }
        if (detail.getOrder() != 0) {
            orders.add(detail);
        }
        if (price.getOrder() != 0) {
            orders.add(price);
        }
        if (icon.getOrder() != 0) {
            orders.add(icon);
        }
        if (free.getOrder() != 0) {
            orders.add(free);
        }
        if (content.getOrder() != 0) {
            orders.add(content);
        }
        if (product.getOrder() != 0) {
            orders.add(product);
        }
        if (company_type.getOrder() != 0) {
            orders.add(company_type);
        }
        if (company_owner.getOrder() != 0) {
            orders.add(company_owner);
        }
        if (site_parent.getOrder() != 0) {
            orders.add(site_parent);
        }
        if (content_page.getOrder() != 0) {
            orders.add(content_page);
        }
        if (product_company_type.getOrder() != 0) {
            orders.add(product_company_type);
        }
        if (product_company.getOrder() != 0) {
            orders.add(product_company);
        }
        if (product_company_owner.getOrder() != 0) {
            orders.add(product_company_owner);
        }
        // No ordered conditions gives null rather than a blank string, the same convention as the
        // other two builders.
        int len = orders.size();
        if (len <= 0) {
            return null;
        }
        // Orders the clauses with the comparator AbstractFilter provides. Collections.sort is
        // stable, so conditions the comparator ranks equal keep the field sequence above.
        Collections.sort(orders, newComparator());
        // The output has a leading space, commas between clauses and a trailing space. Two ordered
        // conditions give " x,y ", where x and y stand for each condition's buildOrder text, so it
        // can be pasted between other query words.
        StringBuilder sb = new StringBuilder(" ");
        for (int i = 0; i < len; i++) {
            sb.append(orders.get(i).buildOrder(alias));
            if (i < len - 1) {
                sb.append(",");
            } else {
                sb.append(" ");
            }
        }
        return sb.toString();
    }

    /**
     * Builds a fragment from each accepted condition's buildParameter text in the same field
     * sequence as buildConditions, with the same AND joining, trimming and null-on-empty result.
     */
    @Override
    public String buildParameters(String alias) {
        StringBuilder sb = new StringBuilder();
        if (isAvailable(id)) {
            sb.append(" AND ").append(id.buildParameter(alias));
        }
        if (isAvailable(status)) {
            sb.append(" AND ").append(status.buildParameter(alias));
        }
        if (isAvailable(time)) {
            sb.append(" AND ").append(time.buildParameter(alias));
        }
        if (isAvailable(start)) {
            sb.append(" AND ").append(start.buildParameter(alias));
        }
        if (isAvailable(end)) {
            sb.append(" AND ").append(end.buildParameter(alias));
        }
        if (isAvailable(adPrice)) {
            sb.append(" AND ").append(adPrice.buildParameter(alias));
        }
        if (isAvailable(type)) {
            sb.append(" AND ").append(type.buildParameter(alias));
        }
        if (isAvailable(popularity)) {
            sb.append(" AND ").append(popularity.buildParameter(alias));
        }
        if (isAvailable(designStatus)) {
            sb.append(" AND ").append(designStatus.buildParameter(alias));
        }
        if (isAvailable(fee)) {
            sb.append(" AND ").append(fee.buildParameter(alias));
        }
        if (isAvailable(amount)) {
            sb.append(" AND ").append(amount.buildParameter(alias));
        }
        if (isAvailable(paid)) {
            sb.append(" AND ").append(paid.buildParameter(alias));
        }
        if (isAvailable(online)) {
            sb.append(" AND ").append(online.buildParameter(alias));
        }
        if (isAvailable(balanced)) {
            sb.append(" AND ").append(balanced.buildParameter(alias));
        }
        // Unlike buildConditions, entity-valued and nested conditions here go through
        // buildParameter like the scalar ones, so this file builds no id-specific text for them.
        if (isAvailable(company)) {
            sb.append(" AND ").append(company.buildParameter(alias));
        }
        if (isAvailable(diningType)) {
            sb.append(" AND ").append(diningType.buildParameter(alias));
        }
        if (isAvailable(site)) {
            sb.append(" AND ").append(site.buildParameter(alias));
        }
        if (isAvailable(title)) {
            sb.append(" AND ").append(title.buildParameter(alias));
        }
        if (isAvailable(summary)) {
            sb.append(" AND ").append(summary.buildParameter(alias));
        }
        if (isAvailable(detail)) {
            sb.append(" AND ").append(detail.buildParameter(alias));
        }
        if (isAvailable(price)) {
            sb.append(" AND ").append(price.buildParameter(alias));
        }
        if (isAvailable(icon)) {
            sb.append(" AND ").append(icon.buildParameter(alias));
        }
        if (isAvailable(free)) {
            sb.append(" AND ").append(free.buildParameter(alias));
        }
        if (isAvailable(content)) {
            sb.append(" AND ").append(content.buildParameter(alias));
        }
        if (isAvailable(product)) {
            sb.append(" AND ").append(product.buildParameter(alias));
        }
        if (isAvailable(company_type)) {
            sb.append(" AND ").append(company_type.buildParameter(alias));
        }
        if (isAvailable(company_owner)) {
            sb.append(" AND ").append(company_owner.buildParameter(alias));
        }
        if (isAvailable(site_parent)) {
            sb.append(" AND ").append(site_parent.buildParameter(alias));
        }
        if (isAvailable(content_page)) {
            sb.append(" AND ").append(content_page.buildParameter(alias));
        }
        if (isAvailable(product_company_type)) {
            sb.append(" AND ").append(product_company_type.buildParameter(alias));
        }
        if (isAvailable(product_company)) {
            sb.append(" AND ").append(product_company.buildParameter(alias));
        }
        if (isAvailable(product_company_owner)) {
            sb.append(" AND ").append(product_company_owner.buildParameter(alias));
        }
        // The same length test as in buildConditions: more than the 5 characters of one " AND "
        // means a clause was added, and substring(4) strips the first " AND".
        return sb.length() > 5 ? sb.substring(4) : null;
    }

    /**
     * Each getter returns the stored field, not a copy, so changes a caller makes to the returned
     * Condition are what the builders later read.
     */
    @Override
    public Condition<Double> getAdPrice() {
        return adPrice;
    }

    @Override
    public Condition<Double> getAmount() {
        return amount;
    }

    @Override
    public Condition<Boolean> getBalanced() {
        return balanced;
    }

    /**
     * Returns a new list on each call holding all 32 conditions, in the same sequence the builders
     * use. Changing the list does not change the filter, but changing the Condition objects in it
     * does.
     */
    @Override
    public List<Condition<?>> getCoditions() {
        List<Condition<?>> conditions = new ArrayList<Condition<?>>();
        conditions.add(id);
        conditions.add(status);
        conditions.add(time);
        conditions.add(start);
        conditions.add(end);
        conditions.add(adPrice);
        conditions.add(type);
        conditions.add(popularity);
        conditions.add(designStatus);
        conditions.add(fee);
        conditions.add(amount);
        conditions.add(paid);
        conditions.add(online);
        conditions.add(balanced);
        conditions.add(company);
        conditions.add(diningType);
        conditions.add(site);
        conditions.add(title);
        conditions.add(summary);
        conditions.add(detail);
        conditions.add(price);
        conditions.add(icon);
        conditions.add(free);
        conditions.add(content);
        conditions.add(product);
        conditions.add(company_type);
        conditions.add(company_owner);
        conditions.add(site_parent);
        conditions.add(content_page);
        conditions.add(product_company_type);
        conditions.add(product_company);
        conditions.add(product_company_owner);
        return conditions;
    }

    @Override
    public Condition<Company> getCompany() {
        return company;
    }

    @Override
    public Condition<AdContent> getContent() {
        return content;
    }

    @Override
    public Condition<Integer> getDesignStatus() {
        return designStatus;
    }

    @Override
    public Condition<String> getDetail() {
        return detail;
    }

    @Override
    public Condition<DiningType> getDiningType() {
        return diningType;
    }

    @Override
    public Condition<Date> getEnd() {
        return end;
    }

    @Override
    public Condition<Double> getFee() {
        return fee;
    }

    @Override
    public Condition<Boolean> getFree() {
        return free;
    }

    @Override
    public Condition<String> getIcon() {
        return icon;
    }

    @Override
    public Condition<Long> getId() {
        return id;
    }

    @Override
    public Condition<Boolean> getOnline() {
        return online;
    }

    @Override
    public Condition<Double> getPaid() {
        return paid;
    }

    @Override
    public Condition<Long> getPopularity() {
        return popularity;
    }

    @Override
    public Condition<Double> getPrice() {
        return price;
    }

    @Override
    public Condition<Product> getProduct() {
        return product;
    }

    @Override
    public Condition<Site> getSite() {
        return site;
    }

    @Override
    public Condition<Date> getStart() {
        return start;
    }

    @Override
    public Condition<Integer> getStatus() {
        return status;
    }

    @Override
    public Condition<String> getSummary() {
        return summary;
    }

    @Override
    public Condition<Date> getTime() {
        return time;
    }

    @Override
    public Condition<String> getTitle() {
        return title;
    }

    @Override
    public Condition<Integer> getType() {
        return type;
    }

    /**
     * The underscore getters expose the nested-path conditions whose names were given in dotted
     * form at construction.
     */
    @Override
    public Condition<User> get_company_owner() {
        return company_owner;
    }

    @Override
    public Condition<CompanyType> get_company_type() {
        return company_type;
    }

    @Override
    public Condition<AdPage> get_content_page() {
        return content_page;
    }

    @Override
    public Condition<Company> get_product_company() {
        return product_company;
    }

    @Override
    public Condition<User> get_product_company_owner() {
        return product_company_owner;
    }

    @Override
    public Condition<CompanyType> get_product_company_type() {
        return product_company_type;
    }

    /**
     * Returns the condition on the site's parent, which buildConditions compares by the parent's
     * id.
     */
    @Override
    public Condition<Site> get_site_parent() {
        return site_parent;
    }

}
