/*
 * Builds the query text that filters and sorts products. Each protected field is a Condition tied
 * to one property path. buildConditions, buildParameters and buildOrders walk these fields in one
 * fixed sequence. They produce, in turn, an AND-joined condition body, an AND-joined body made
 * from each Condition's buildParameter text, and a comma-separated ordering list. Callers set up
 * the conditions through the getters, which hand back the live field objects, and then call the
 * build methods with an alias. The filter's state is the set of values, operators and orders held
 * inside those Condition objects.
 */
package com.galravan.common.client.subsystem.product.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Mutable product filter holding 32 Condition fields; isAvailable and newComparator are inherited
 * from AbstractFilter and decide which conditions take part and how ordering is ranked.
 */
public class ProductGenericFilter extends AbstractFilter implements ProductFilter {


    /**
     * The string given to each Condition constructor is the property path that the Condition's
     * build methods work from.
     */
    protected Condition<Long> id = new Condition<Long>("id");

    protected Condition<String> icon = new Condition<String>("icon");

    protected Condition<String> name = new Condition<String>("name");

    protected Condition<Double> price = new Condition<Double>("price");

    protected Condition<Double> discountPrice = new Condition<Double>("discountPrice");

    protected Condition<Double> salesVolume = new Condition<Double>("salesVolume");

    protected Condition<Double> popularity = new Condition<Double>("popularity");

    protected Condition<Boolean> latest = new Condition<Boolean>("latest");

    protected Condition<Boolean> recommended = new Condition<Boolean>("recommended");

    protected Condition<Boolean> online = new Condition<Boolean>("online");

    protected Condition<Boolean> release = new Condition<Boolean>("release");

    protected Condition<Integer> status = new Condition<Integer>("status");

    protected Condition<Integer> comment = new Condition<Integer>("comment");

    /**
     * Entity-typed condition: buildConditions does not call buildCondition on it but writes a
     * comparison on the entity's id.
     */
    protected Condition<web.application.entity.Company> company = new Condition<web.application.entity.Company>("company");

    protected Condition<Boolean> combined = new Condition<Boolean>("combined");

    protected Condition<Boolean> delivery = new Condition<Boolean>("delivery");

    protected Condition<String> content = new Condition<String>("content");

    protected Condition<Double> point = new Condition<Double>("point");

    protected Condition<Long> consume = new Condition<Long>("consume");

    protected Condition<Date> creationTime = new Condition<Date>("creationTime");

    protected Condition<Date> updateTime = new Condition<Date>("updateTime");

    protected Condition<Boolean> locked = new Condition<Boolean>("locked");

    protected Condition<Integer> favorite = new Condition<Integer>("favorite");

    protected Condition<Double> score = new Condition<Double>("score");

    protected Condition<String> categories = new Condition<String>("categories");

    protected Condition<String> prices = new Condition<String>("prices");

    protected Condition<Boolean> tradable = new Condition<Boolean>("tradable");

    protected Condition<Boolean> disabled = new Condition<Boolean>("disabled");

    protected Condition<Double> packingCharge = new Condition<Double>("packingCharge");

    protected Condition<Boolean> custom = new Condition<Boolean>("custom");

    /**
     * The path "company.type" reaches through the company association; the underscore in the field
     * name stands in for the dot, and the getter keeps the same underscore form.
     */
    protected Condition<web.application.entity.CompanyType> company_type = new Condition<web.application.entity.CompanyType>("company.type");

    /**
     * Same dotted-path pattern as company_type, for the owner of the product's company; it is also
     * compared by id in buildConditions.
     */
    protected Condition<web.application.entity.User> company_owner = new Condition<web.application.entity.User>("company.owner");


    /**
     * Appends " AND " plus the condition text for each condition that isAvailable accepts, in
     * field order, then strips the first connector. With only id and name set, " AND <id> AND
     * <name>" becomes " <id> AND <name>", keeping a leading space. It returns null when nothing
     * was appended.
     */
    @Override
    public String buildConditions(String alias) {
        StringBuilder sb = new StringBuilder();
        // The check sequence here fixes the order of clauses in the output; buildParameters and
        // getCoditions walk the same sequence, so a new field should be added to all three at the
        // same position.
        if (isAvailable(id)) {
            sb.append(" AND ").append(id.buildCondition(alias));
        }
        if (isAvailable(icon)) {
            sb.append(" AND ").append(icon.buildCondition(alias));
        }
        if (isAvailable(name)) {
            sb.append(" AND ").append(name.buildCondition(alias));
        }
        if (isAvailable(price)) {
            sb.append(" AND ").append(price.buildCondition(alias));
        }
        if (isAvailable(discountPrice)) {
            sb.append(" AND ").append(discountPrice.buildCondition(alias));
        }
        if (isAvailable(salesVolume)) {
            sb.append(" AND ").append(salesVolume.buildCondition(alias));
        }
        if (isAvailable(popularity)) {
            sb.append(" AND ").append(popularity.buildCondition(alias));
        }
        if (isAvailable(latest)) {
            sb.append(" AND ").append(latest.buildCondition(alias));
        }
        if (isAvailable(recommended)) {
            sb.append(" AND ").append(recommended.buildCondition(alias));
        }
        if (isAvailable(online)) {
            sb.append(" AND ").append(online.buildCondition(alias));
        }
        if (isAvailable(release)) {
            sb.append(" AND ").append(release.buildCondition(alias));
        }
        if (isAvailable(status)) {
            sb.append(" AND ").append(status.buildCondition(alias));
        }
        if (isAvailable(comment)) {
            sb.append(" AND ").append(comment.buildCondition(alias));
        }
        // Builds the entity comparison by hand: the condition name for the alias, then ".id", the
        // operator text and the entity's id as a literal. getValue() must return an entity
        // whenever isAvailable passes, because getId() is called on it without a check.
        if (isAvailable(company)) {
            sb.append(" AND ").append(company.getConditionName(alias)).append(".id").append(company.operatorToString()).append(company.getValue().getId());
        }
        if (isAvailable(combined)) {
            sb.append(" AND ").append(combined.buildCondition(alias));
        }
        if (isAvailable(delivery)) {
            sb.append(" AND ").append(delivery.buildCondition(alias));
        }
        if (isAvailable(content)) {
            sb.append(" AND ").append(content.buildCondition(alias));
        }
        if (isAvailable(point)) {
            sb.append(" AND ").append(point.buildCondition(alias));
        }
        if (isAvailable(consume)) {
            sb.append(" AND ").append(consume.buildCondition(alias));
        }
        if (isAvailable(creationTime)) {
            sb.append(" AND ").append(creationTime.buildCondition(alias));
        }
        if (isAvailable(updateTime)) {
            sb.append(" AND ").append(updateTime.buildCondition(alias));
        }
        if (isAvailable(locked)) {
            sb.append(" AND ").append(locked.buildCondition(alias));
        }
        if (isAvailable(favorite)) {
            sb.append(" AND ").append(favorite.buildCondition(alias));
        }
        if (isAvailable(score)) {
            sb.append(" AND ").append(score.buildCondition(alias));
        }
        if (isAvailable(categories)) {
            sb.append(" AND ").append(categories.buildCondition(alias));
        }
        if (isAvailable(prices)) {
            sb.append(" AND ").append(prices.buildCondition(alias));
        }
        if (isAvailable(tradable)) {
            sb.append(" AND ").append(tradable.buildCondition(alias));
        }
        if (isAvailable(disabled)) {
            sb.append(" AND ").append(disabled.buildCondition(alias));
        }
        if (isAvailable(packingCharge)) {
            sb.append(" AND ").append(packingCharge.buildCondition(alias));
        }
        if (isAvailable(custom)) {
            sb.append(" AND ").append(custom.buildCondition(alias));
        }
        // Same id comparison as company, but the condition name comes from the dotted path
        // "company.type".
        if (isAvailable(company_type)) {
            sb.append(" AND ").append(company_type.getConditionName(alias)).append(".id").append(company_type.operatorToString()).append(company_type.getValue().getId());
        }
        // Same id comparison, using the "company.owner" path.
        if (isAvailable(company_owner)) {
            sb.append(" AND ").append(company_owner.getConditionName(alias)).append(".id").append(company_owner.operatorToString()).append(company_owner.getValue().getId());
        }
        // " AND " is five characters, so a length over 5 means at least one condition added text.
        // substring(4) drops " AND" but keeps the following space, so the result begins with a
        // single space.
        return sb.length() > 5 ? sb.substring(4) : null;
    }

    /**
     * Gathers every condition whose order is nonzero, sorts them with the inherited comparator and
     * joins their buildOrder text. Two ordered conditions X and Y give " X,Y ". It returns null
     * when no condition has an order set.
     */
    @Override
    public String buildOrders(String alias) {
        List<Condition<?>> cList = new ArrayList<Condition<?>>();
        // A zero order means the condition takes no part in sorting. Here the check is the order
        // alone, not isAvailable, so a condition can sort results without filtering them.
        if (id.getOrder() != 0) {
            cList.add(id);
        }
        if (icon.getOrder() != 0) {
            cList.add(icon);
        }
        if (name.getOrder() != 0) {
            cList.add(name);
        }
        if (price.getOrder() != 0) {
            cList.add(price);
        }
        if (discountPrice.getOrder() != 0) {
            cList.add(discountPrice);
        }
        if (salesVolume.getOrder() != 0) {
            cList.add(salesVolume);
        }
        if (popularity.getOrder() != 0) {
            cList.add(popularity);
        }
        if (latest.getOrder() != 0) {
            cList.add(latest);
        }
        if (recommended.getOrder() != 0) {
            cList.add(recommended);
        }
        if (online.getOrder() != 0) {
            cList.add(online);
        }
        if (release.getOrder() != 0) {
            cList.add(release);
        }
        if (status.getOrder() != 0) {
            cList.add(status);
        }
        if (comment.getOrder() != 0) {
            cList.add(comment);
        }
        // Unlike buildConditions, entity conditions are ordered through their generic buildOrder,
        // with no ".id" suffix added here.
        if (company.getOrder() != 0) {
            cList.add(company);
        }
        if (combined.getOrder() != 0) {
            cList.add(combined);
        }
        if (delivery.getOrder() != 0) {
            cList.add(delivery);
        }
        if (content.getOrder() != 0) {
            cList.add(content);
        }
        if (point.getOrder() != 0) {
            cList.add(point);
        }
        if (consume.getOrder() != 0) {
            cList.add(consume);
        }
        if (creationTime.getOrder() != 0) {
            cList.add(creationTime);
        }
        if (updateTime.getOrder() != 0) {
            cList.add(updateTime);
        }
        if (locked.getOrder() != 0) {
            cList.add(locked);
        }
        if (favorite.getOrder() != 0) {
            cList.add(favorite);
        }
        if (score.getOrder() != 0) {
            cList.add(score);
        }
        if (categories.getOrder() != 0) {
            cList.add(categories);
        }
        if (prices.getOrder() != 0) {
            cList.add(prices);
        }
        if (tradable.getOrder() != 0) {
            cList.add(tradable);
        }
        if (disabled.getOrder() != 0) {
            cList.add(disabled);
        }
        if (packingCharge.getOrder() != 0) {
            cList.add(packingCharge);
        }
        if (custom.getOrder() != 0) {
            cList.add(custom);
        }
        if (company_type.getOrder() != 0) {
            cList.add(company_type);
        }
        if (company_owner.getOrder() != 0) {
            cList.add(company_owner);
        }
        // The early null return lets callers tell "no ordering" apart from an empty string.
        int size = cList.size();
        if (size <= 0) {
            return null;
        }
        // The inherited comparator, not the field sequence, sets the priority of sort keys.
        // Collections.sort is stable, so conditions the comparator ranks equal keep the field
        // order used above.
        Collections.sort(cList, newComparator());
        // The leading space and the trailing space added after the last item let the result be
        // joined to surrounding query text without extra padding; commas go only between items.
        StringBuilder sb = new StringBuilder(" ");
        for (int i = 0; i < size; i++) {
            sb.append(cList.get(i).buildOrder(alias));
            if (i < size - 1) {
                sb.append(",");
            } else {
                sb.append(" ");
            }
        }
        return sb.toString();
    }

    /**
     * Mirrors buildConditions in its checks, sequence, leading-space trimming and null result. The
     * difference is that every condition, the entity ones included, contributes its own
     * buildParameter text.
     */
    @Override
    public String buildParameters(String alias) {
        StringBuilder sb = new StringBuilder();
        if (isAvailable(id)) {
            sb.append(" AND ").append(id.buildParameter(alias));
        }
        if (isAvailable(icon)) {
            sb.append(" AND ").append(icon.buildParameter(alias));
        }
        if (isAvailable(name)) {
            sb.append(" AND ").append(name.buildParameter(alias));
        }
        if (isAvailable(price)) {
            sb.append(" AND ").append(price.buildParameter(alias));
        }
        if (isAvailable(discountPrice)) {
            sb.append(" AND ").append(discountPrice.buildParameter(alias));
        }
        if (isAvailable(salesVolume)) {
            sb.append(" AND ").append(salesVolume.buildParameter(alias));
        }
        if (isAvailable(popularity)) {
            sb.append(" AND ").append(popularity.buildParameter(alias));
        }
        if (isAvailable(latest)) {
            sb.append(" AND ").append(latest.buildParameter(alias));
        }
        if (isAvailable(recommended)) {
            sb.append(" AND ").append(recommended.buildParameter(alias));
        }
        if (isAvailable(online)) {
            sb.append(" AND ").append(online.buildParameter(alias));
        }
        if (isAvailable(release)) {
            sb.append(" AND ").append(release.buildParameter(alias));
        }
        if (isAvailable(status)) {
            sb.append(" AND ").append(status.buildParameter(alias));
        }
        if (isAvailable(comment)) {
            sb.append(" AND ").append(comment.buildParameter(alias));
        }
        // Here company goes through buildParameter like any other field, rather than the
        // hand-built ".id" comparison that buildConditions uses for it.
        if (isAvailable(company)) {
            sb.append(" AND ").append(company.buildParameter(alias));
        }
        if (isAvailable(combined)) {
            sb.append(" AND ").append(combined.buildParameter(alias));
        }
        if (isAvailable(delivery)) {
            sb.append(" AND ").append(delivery.buildParameter(alias));
        }
        if (isAvailable(content)) {
            sb.append(" AND ").append(content.buildParameter(alias));
        }
        if (isAvailable(point)) {
            sb.append(" AND ").append(point.buildParameter(alias));
        }
        if (isAvailable(consume)) {
            sb.append(" AND ").append(consume.buildParameter(alias));
        }
        if (isAvailable(creationTime)) {
            sb.append(" AND ").append(creationTime.buildParameter(alias));
        }
        if (isAvailable(updateTime)) {
            sb.append(" AND ").append(updateTime.buildParameter(alias));
        }
        if (isAvailable(locked)) {
            sb.append(" AND ").append(locked.buildParameter(alias));
        }
        if (isAvailable(favorite)) {
            sb.append(" AND ").append(favorite.buildParameter(alias));
        }
        if (isAvailable(score)) {
            sb.append(" AND ").append(score.buildParameter(alias));
        }
        if (isAvailable(categories)) {
            sb.append(" AND ").append(categories.buildParameter(alias));
        }
        if (isAvailable(prices)) {
            sb.append(" AND ").append(prices.buildParameter(alias));
        }
        if (isAvailable(tradable)) {
            sb.append(" AND ").append(tradable.buildParameter(alias));
        }
        if (isAvailable(disabled)) {
            sb.append(" AND ").append(disabled.buildParameter(alias));
        }
        if (isAvailable(packingCharge)) {
            sb.append(" AND ").append(packingCharge.buildParameter(alias));
        }
        if (isAvailable(custom)) {
            sb.append(" AND ").append(custom.buildParameter(alias));
        }
        // company_type and company_owner likewise use buildParameter here, so their text depends
        // on how Condition handles dotted paths.
        if (isAvailable(company_type)) {
            sb.append(" AND ").append(company_type.buildParameter(alias));
        }
        if (isAvailable(company_owner)) {
            sb.append(" AND ").append(company_owner.buildParameter(alias));
        }
        // Same trimming rule as buildConditions: it drops " AND" from the front, keeps one leading
        // space, and returns null when no condition was available.
        return sb.length() > 5 ? sb.substring(4) : null;
    }

    /**
     * Getters return the field objects themselves, so setting a value, operator or order on the
     * result changes what the build methods produce next.
     */
    public Condition<java.lang.String> getCategories() {
        return categories;
    }

    /**
     * Returns a new list on each call with all 32 conditions in the same sequence the build
     * methods use. Adding to or removing from the list does not affect the filter, but the
     * Condition objects in it are the filter's own.
     */
    public List<Condition<?>> getCoditions() {
        List<Condition<?>> result = new ArrayList<Condition<?>>();
        result.add(id);
        result.add(icon);
        result.add(name);
        result.add(price);
        result.add(discountPrice);
        result.add(salesVolume);
        result.add(popularity);
        result.add(latest);
        result.add(recommended);
        result.add(online);
        result.add(release);
        result.add(status);
        result.add(comment);
        result.add(company);
        result.add(combined);
        result.add(delivery);
        result.add(content);
        result.add(point);
        result.add(consume);
        result.add(creationTime);
        result.add(updateTime);
        result.add(locked);
        result.add(favorite);
        result.add(score);
        result.add(categories);
        result.add(prices);
        result.add(tradable);
        result.add(disabled);
        result.add(packingCharge);
        result.add(custom);
        result.add(company_type);
        result.add(company_owner);
        return result;
    }

    public Condition<java.lang.Boolean> getCombined() {
        return combined;
    }

    public Condition<java.lang.Integer> getComment() {
        return comment;
    }

    /**
     * Returns the live entity condition. Once it passes isAvailable, buildConditions reads
     * getValue().getId() from it.
     */
    public Condition<web.application.entity.Company> getCompany() {
        return company;
    }

    public Condition<java.lang.Long> getConsume() {
        return consume;
    }

    public Condition<java.lang.String> getContent() {
        return content;
    }

    public Condition<java.util.Date> getCreationTime() {
        return creationTime;
    }

    public Condition<java.lang.Boolean> getCustom() {
        return custom;
    }

    public Condition<java.lang.Boolean> getDelivery() {
        return delivery;
    }

    public Condition<java.lang.Boolean> getDisabled() {
        return disabled;
    }

    public Condition<java.lang.Double> getDiscountPrice() {
        return discountPrice;
    }

    public Condition<java.lang.Integer> getFavorite() {
        return favorite;
    }

    public Condition<java.lang.String> getIcon() {
        return icon;
    }

    public Condition<java.lang.Long> getId() {
        return id;
    }

    public Condition<java.lang.Boolean> getLatest() {
        return latest;
    }

    public Condition<java.lang.Boolean> getLocked() {
        return locked;
    }

    public Condition<java.lang.String> getName() {
        return name;
    }

    public Condition<java.lang.Boolean> getOnline() {
        return online;
    }

    public Condition<java.lang.Double> getPackingCharge() {
        return packingCharge;
    }

    public Condition<java.lang.Double> getPoint() {
        return point;
    }

    public Condition<java.lang.Double> getPopularity() {
        return popularity;
    }

    public Condition<java.lang.Double> getPrice() {
        return price;
    }

    public Condition<java.lang.String> getPrices() {
        return prices;
    }

    public Condition<java.lang.Boolean> getRecommended() {
        return recommended;
    }

    public Condition<java.lang.Boolean> getRelease() {
        return release;
    }

    public Condition<java.lang.Double> getSalesVolume() {
        return salesVolume;
    }

    public Condition<java.lang.Double> getScore() {
        return score;
    }

    public Condition<java.lang.Integer> getStatus() {
        return status;
    }

    public Condition<java.lang.Boolean> getTradable() {
        return tradable;
    }

    public Condition<java.util.Date> getUpdateTime() {
        return updateTime;
    }

    /**
     * Accessor for the "company.owner" condition; the underscore name matches the field rather
     * than the usual camel-case getter form.
     */
    public Condition<web.application.entity.User> get_company_owner() {
        return company_owner;
    }

    /**
     * Accessor for the "company.type" condition, named in the same underscore form as its field.
     */
    public Condition<web.application.entity.CompanyType> get_company_type() {
        return company_type;
    }
}
