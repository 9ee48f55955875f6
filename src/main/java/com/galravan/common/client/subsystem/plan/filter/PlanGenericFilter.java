/*
 * Holds one Condition per Plan property, three of them reached through the product's company, and
 * turns the ones in use into query text. buildConditions and buildParameters walk the conditions
 * in a fixed order and join each available one with AND. buildOrders gathers the conditions with a
 * nonzero order, sorts them with the inherited comparator and joins their order clauses with
 * commas. Callers get the live Condition objects through the getters, configure them, then ask for
 * the built strings. Each build method returns null when nothing applies.
 */
package com.galravan.common.client.subsystem.plan.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.DiningType;
import web.application.entity.Product;
import web.application.entity.User;

public class PlanGenericFilter extends AbstractFilter implements PlanFilter {

    /**
     * Each field is a Condition named after the property path it filters on. The getters hand out
     * these same instances, so changes made through them show up in the next build call.
     */
    protected Condition<Long> id = new Condition<Long>("id");
    protected Condition<String> name = new Condition<String>("name");
    protected Condition<Double> limit = new Condition<Double>("limit");
    protected Condition<Double> supply = new Condition<Double>("supply");
    protected Condition<Double> stock = new Condition<Double>("stock");
    protected Condition<Integer> supplyType = new Condition<Integer>("supplyType");
    protected Condition<Integer> period = new Condition<Integer>("period");
    protected Condition<Double> discountPrice = new Condition<Double>("discountPrice");
    protected Condition<String> description = new Condition<String>("description");
    protected Condition<Product> product = new Condition<Product>("product");
    protected Condition<DiningType> diningType = new Condition<DiningType>("diningType");
    protected Condition<Date> day = new Condition<Date>("day");
    protected Condition<Date> effective = new Condition<Date>("effective");
    /**
     * Dotted names reach through the plan's product to its company, and from there to the
     * company's type and owner, so these condition paths follow those associations.
     */
    protected Condition<CompanyType> product_company_type = new Condition<CompanyType>("product.company.type");
    protected Condition<Company> product_company = new Condition<Company>("product.company");
    protected Condition<User> product_company_owner = new Condition<User>("product.company.owner");

    @Override
    public String buildConditions(String alias) {
        StringBuilder sb = new StringBuilder();
        if (isAvailable(id)) {
            sb.append(" AND ").append(id.buildCondition(alias));
        }
        if (isAvailable(name)) {
            sb.append(" AND ").append(name.buildCondition(alias));
        }
        if (isAvailable(limit)) {
            sb.append(" AND ").append(limit.buildCondition(alias));
        }
        if (isAvailable(supply)) {
            sb.append(" AND ").append(supply.buildCondition(alias));
        }
        if (isAvailable(stock)) {
            sb.append(" AND ").append(stock.buildCondition(alias));
        }
        if (isAvailable(supplyType)) {
            sb.append(" AND ").append(supplyType.buildCondition(alias));
        }
        if (isAvailable(period)) {
            sb.append(" AND ").append(period.buildCondition(alias));
        }
        if (isAvailable(discountPrice)) {
            sb.append(" AND ").append(discountPrice.buildCondition(alias));
        }
        if (isAvailable(description)) {
            sb.append(" AND ").append(description.buildCondition(alias));
        }
        if (isAvailable(product)) {
            // The id of the chosen Product is appended as literal text rather than through
            // buildCondition; the four entity conditions below follow the same pattern.
            sb.append(" AND ").append(product.getConditionName(alias)).append(".id").append(product.operatorToString()).append(product.getValue().getId());
        }
        if (isAvailable(diningType)) {
            sb.append(" AND ").append(diningType.getConditionName(alias)).append(".id").append(diningType.operatorToString()).append(diningType.getValue().getId());
        }
        if (isAvailable(day)) {
            sb.append(" AND ").append(day.buildCondition(alias));
        }
        if (isAvailable(effective)) {
            sb.append(" AND ").append(effective.buildCondition(alias));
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
        // Each clause is prefixed with the five characters " AND ". substring(4) drops " AND" but
        // keeps one space, so for a single clause C the builder holds " AND C" and the result is "
        // C". A length of five or less means no real clause was added, and null is returned
        // instead of an empty string.
        return sb.length() > 5 ? sb.substring(4) : null;
    }

    @Override
    public String buildOrders(String alias) {
        String result;
        List<Condition<?>> orderedConditions = new ArrayList<Condition<?>>();
        if (id.getOrder() != 0) {
            orderedConditions.add(id);
        }
        if (name.getOrder() != 0) {
            orderedConditions.add(name);
        }
        if (limit.getOrder() != 0) {
            orderedConditions.add(limit);
        }
        if (supply.getOrder() != 0) {
            orderedConditions.add(supply);
        }
        if (stock.getOrder() != 0) {
            orderedConditions.add(stock);
        }
        if (supplyType.getOrder() != 0) {
            orderedConditions.add(supplyType);
        }
        if (period.getOrder() != 0) {
            orderedConditions.add(period);
        }
        if (discountPrice.getOrder() != 0) {
            orderedConditions.add(discountPrice);
        }
        if (description.getOrder() != 0) {
            orderedConditions.add(description);
        }
        if (product.getOrder() != 0) {
            orderedConditions.add(product);
        }
        if (diningType.getOrder() != 0) {
            orderedConditions.add(diningType);
        }
        if (day.getOrder() != 0) {
            orderedConditions.add(day);
        }
        if (effective.getOrder() != 0) {
            orderedConditions.add(effective);
        }
        if (product_company_type.getOrder() != 0) {
            orderedConditions.add(product_company_type);
        }
        if (product_company.getOrder() != 0) {
            orderedConditions.add(product_company);
        }
        if (product_company_owner.getOrder() != 0) {
            orderedConditions.add(product_company_owner);
        }
        int size = orderedConditions.size();
        if (size > 0) {
            // The sort uses the comparator supplied by AbstractFilter, so that comparator decides
            // the final sequence, not the field order above.
            Collections.sort(orderedConditions, newComparator());
            // Output starts and ends with a space and separates entries with commas. For two
            // ordered conditions A and B it reads " A,B ".
            StringBuilder sb = new StringBuilder(" ");
            for (int i = 0; i < size; i++) {
                sb.append(orderedConditions.get(i).buildOrder(alias));
                if (i < size - 1) {
                    sb.append(",");
                } else {
                    sb.append(" ");
                }
            }
            result = sb.toString();
        } else {
            result = null;
        }
        return result;
    }

    @Override
    public String buildParameters(String alias) {
        StringBuilder sb = new StringBuilder();
        if (isAvailable(id)) {
            sb.append(" AND ").append(id.buildParameter(alias));
        }
        if (isAvailable(name)) {
            sb.append(" AND ").append(name.buildParameter(alias));
        }
        if (isAvailable(limit)) {
            sb.append(" AND ").append(limit.buildParameter(alias));
        }
        if (isAvailable(supply)) {
            sb.append(" AND ").append(supply.buildParameter(alias));
        }
        if (isAvailable(stock)) {
            sb.append(" AND ").append(stock.buildParameter(alias));
        }
        if (isAvailable(supplyType)) {
            sb.append(" AND ").append(supplyType.buildParameter(alias));
        }
        if (isAvailable(period)) {
            sb.append(" AND ").append(period.buildParameter(alias));
        }
        if (isAvailable(discountPrice)) {
            sb.append(" AND ").append(discountPrice.buildParameter(alias));
        }
        if (isAvailable(description)) {
            sb.append(" AND ").append(description.buildParameter(alias));
        }
        if (isAvailable(product)) {
            sb.append(" AND ").append(product.buildParameter(alias));
        }
        if (isAvailable(diningType)) {
            sb.append(" AND ").append(diningType.buildParameter(alias));
        }
        if (isAvailable(day)) {
            sb.append(" AND ").append(day.buildParameter(alias));
        }
        if (isAvailable(effective)) {
            sb.append(" AND ").append(effective.buildParameter(alias));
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
        return sb.length() > 5 ? sb.substring(4) : null;
    }

    @Override
    public List<Condition<?>> getCoditions() {
        List<Condition<?>> result = new ArrayList<Condition<?>>();
        result.add(id);
        result.add(name);
        result.add(limit);
        result.add(supply);
        result.add(stock);
        result.add(supplyType);
        result.add(period);
        result.add(discountPrice);
        result.add(description);
        result.add(product);
        result.add(diningType);
        result.add(day);
        result.add(effective);
        result.add(product_company_type);
        result.add(product_company);
        result.add(product_company_owner);
        return result;
    }

    @Override
    public Condition<Date> getDay() {
        return day;
    }

    @Override
    public Condition<String> getDescription() {
        return description;
    }

    @Override
    public Condition<DiningType> getDiningType() {
        return diningType;
    }

    @Override
    public Condition<Double> getDiscountPrice() {
        return discountPrice;
    }

    @Override
    public Condition<Date> getEffective() {
        return effective;
    }

    @Override
    public Condition<Long> getId() {
        return id;
    }

    @Override
    public Condition<Double> getLimit() {
        return limit;
    }

    @Override
    public Condition<String> getName() {
        return name;
    }

    @Override
    public Condition<Integer> getPeriod() {
        return period;
    }

    @Override
    public Condition<Product> getProduct() {
        return product;
    }

    @Override
    public Condition<Double> getStock() {
        return stock;
    }

    @Override
    public Condition<Double> getSupply() {
        return supply;
    }

    @Override
    public Condition<Integer> getSupplyType() {
        return supplyType;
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

}
