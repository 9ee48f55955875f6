/*
 * Holds one Condition per ad price property, including related entities and two dotted paths, and
 * renders the ones in use as query fragments. The six plain values go through each Condition's own
 * buildCondition. The five entity conditions are written out here as name, ".id", operator and the
 * related entity's id, so they compare by id. buildParameters and buildOrders treat all eleven
 * conditions alike. Every builder walks the properties in one fixed order and returns null when
 * nothing applies.
 */
package com.galravan.common.client.subsystem.adprice.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import web.application.entity.AdContent;
import web.application.entity.AdPage;
import web.application.entity.DiningType;
import web.application.entity.Site;

public class AdPriceGenericFilter extends AbstractFilter implements AdPriceFilter {

    public AdPriceGenericFilter() {
        super();
    }

    /**
     * Each Condition carries the property name given to its constructor. That string, not the Java
     * field name, is what ends up in the generated fragments.
     */
    protected Condition<Long> id = new Condition<Long>("id");

    @Override
    public Condition<Long> getId() {
        return id;
    }

    protected Condition<Double> price = new Condition<Double>("price");

    @Override
    public Condition<Double> getPrice() {
        return price;
    }

    protected Condition<Integer> type = new Condition<Integer>("type");

    @Override
    public Condition<Integer> getType() {
        return type;
    }

    protected Condition<String> icon = new Condition<String>("icon");

    @Override
    public Condition<String> getIcon() {
        return icon;
    }

    protected Condition<Boolean> custom = new Condition<Boolean>("custom");

    @Override
    public Condition<Boolean> getCustom() {
        return custom;
    }

    protected Condition<String> description = new Condition<String>("description");

    @Override
    public Condition<String> getDescription() {
        return description;
    }

    /**
     * Entity-valued condition. For it, buildConditions reads getValue().getId(), so a value that
     * passes isAvailable must be a non-null entity or that call throws NullPointerException.
     */
    protected Condition<AdContent> content = new Condition<AdContent>("content");

    @Override
    public Condition<AdContent> getContent() {
        return content;
    }

    protected Condition<Site> site = new Condition<Site>("site");

    @Override
    public Condition<Site> getSite() {
        return site;
    }

    protected Condition<DiningType> diningType = new Condition<DiningType>("diningType");

    @Override
    public Condition<DiningType> getDiningType() {
        return diningType;
    }

    /**
     * The names "content.page" and "site.parent" are dotted paths. They filter on the AdPage
     * behind the price's content and on the parent Site of its site, rather than on a direct
     * property.
     */
    protected Condition<AdPage> content_page = new Condition<AdPage>("content.page");

    @Override
    public Condition<AdPage> get_content_page() {
        return content_page;
    }

    protected Condition<Site> site_parent = new Condition<Site>("site.parent");

    @Override
    public Condition<Site> get_site_parent() {
        return site_parent;
    }

    @Override
    public List<Condition<?>> getCoditions() {
        List<Condition<?>> result = new ArrayList<Condition<?>>();
        result.add(id);
        result.add(price);
        result.add(type);
        result.add(icon);
        result.add(custom);
        result.add(description);
        result.add(content);
        result.add(site);
        result.add(diningType);
        result.add(content_page);
        result.add(site_parent);
        return result;
    }

    @Override
    public String buildConditions(String prefix) {
        StringBuilder sb = new StringBuilder();
        if (isAvailable(id)) {
            sb.append(" AND ").append(id.buildCondition(prefix));
        }
        if (isAvailable(price)) {
            sb.append(" AND ").append(price.buildCondition(prefix));
        }
        if (isAvailable(type)) {
            sb.append(" AND ").append(type.buildCondition(prefix));
        }
        if (isAvailable(icon)) {
            sb.append(" AND ").append(icon.buildCondition(prefix));
        }
        if (isAvailable(custom)) {
            sb.append(" AND ").append(custom.buildCondition(prefix));
        }
        if (isAvailable(description)) {
            sb.append(" AND ").append(description.buildCondition(prefix));
        }
        if (isAvailable(content)) {
            // The parts are concatenated with no separators added here: the qualified name from
            // getConditionName(prefix), ".id", operatorToString(), then the id. Any spacing around
            // the operator must therefore come from operatorToString.
            sb.append(" AND ").append(content.getConditionName(prefix)).append(".id").append(content.operatorToString()).append(content.getValue().getId());
        }
        if (isAvailable(site)) {
            sb.append(" AND ").append(site.getConditionName(prefix)).append(".id").append(site.operatorToString()).append(site.getValue().getId());
        }
        if (isAvailable(diningType)) {
            sb.append(" AND ").append(diningType.getConditionName(prefix)).append(".id").append(diningType.operatorToString()).append(diningType.getValue().getId());
        }
        if (isAvailable(content_page)) {
            sb.append(" AND ").append(content_page.getConditionName(prefix)).append(".id").append(content_page.operatorToString()).append(content_page.getValue().getId());
        }
        if (isAvailable(site_parent)) {
            sb.append(" AND ").append(site_parent.getConditionName(prefix)).append(".id").append(site_parent.operatorToString()).append(site_parent.getValue().getId());
        }
        // drops the leading "AND" but keeps a leading space
        return sb.length() > " AND ".length() ? sb.substring(4) : null;
    }

    @Override
    public String buildParameters(String prefix) {
        StringBuilder sb = new StringBuilder();
        if (isAvailable(id)) {
            sb.append(" AND ").append(id.buildParameter(prefix));
        }
        if (isAvailable(price)) {
            sb.append(" AND ").append(price.buildParameter(prefix));
        }
        if (isAvailable(type)) {
            sb.append(" AND ").append(type.buildParameter(prefix));
        }
        if (isAvailable(icon)) {
            sb.append(" AND ").append(icon.buildParameter(prefix));
        }
        if (isAvailable(custom)) {
            sb.append(" AND ").append(custom.buildParameter(prefix));
        }
        if (isAvailable(description)) {
            sb.append(" AND ").append(description.buildParameter(prefix));
        }
        if (isAvailable(content)) {
            sb.append(" AND ").append(content.buildParameter(prefix));
        }
        if (isAvailable(site)) {
            sb.append(" AND ").append(site.buildParameter(prefix));
        }
        if (isAvailable(diningType)) {
            sb.append(" AND ").append(diningType.buildParameter(prefix));
        }
        if (isAvailable(content_page)) {
            sb.append(" AND ").append(content_page.buildParameter(prefix));
        }
        if (isAvailable(site_parent)) {
            sb.append(" AND ").append(site_parent.buildParameter(prefix));
        }
        return sb.length() > " AND ".length() ? sb.substring(4) : null;
    }

    @Override
    public String buildOrders(String prefix) {
        List<Condition<?>> orders = new ArrayList<>();
        if (id.getOrder() != 0) {
            orders.add(id);
        }
        if (price.getOrder() != 0) {
            orders.add(price);
        }
        if (type.getOrder() != 0) {
            orders.add(type);
        }
        if (icon.getOrder() != 0) {
            orders.add(icon);
        }
        if (custom.getOrder() != 0) {
            orders.add(custom);
        }
        if (description.getOrder() != 0) {
            orders.add(description);
        }
        if (content.getOrder() != 0) {
            orders.add(content);
        }
        if (site.getOrder() != 0) {
            orders.add(site);
        }
        if (diningType.getOrder() != 0) {
            orders.add(diningType);
        }
        if (content_page.getOrder() != 0) {
            orders.add(content_page);
        }
        if (site_parent.getOrder() != 0) {
            orders.add(site_parent);
        }
        int n = orders.size();
        if (n <= 0) {
            return null;
        }
        // Collections.sort is stable, so conditions the comparator ranks as equal stay in the
        // order they were collected above.
        Collections.sort(orders, newComparator());
        StringBuilder sb = new StringBuilder(" ");
        for (int i = 0; i < n; i++) {
            sb.append(orders.get(i).buildOrder(prefix));
            if (i < n - 1) {
                sb.append(",");
            } else {
                sb.append(" ");
            }
        }
        return sb.toString();
    }

}
