/*
 * Builds query text fragments for filtering and sorting Combination records from fourteen
 * Condition objects, one per field. The constructor fixes each condition's property path,
 * including six paths through the product and owner links to a company, its type and its owner.
 * Callers configure conditions through the getters, then call buildConditions, buildOrders or
 * buildParameters with the alias used for the combination. Each build method walks the fields in
 * the same fixed order and asks isAvailable from AbstractFilter which conditions contribute.
 * Conditions live in fields and are read at build time, so later changes show up in the next
 * build.
 */
package com.galravan.common.client.subsystem.combination.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.Product;
import web.application.entity.User;

public class CombinationGenericFilter extends AbstractFilter implements CombinationFilter {

    protected Condition<Long> id;

    /**
     * Links to a Product, so clauses built for it compare the product's id rather than the object.
     */
    protected Condition<Product> product;

    protected Condition<Double> price;

    protected Condition<Double> quantity;

    protected Condition<Double> subtotal;

    protected Condition<String> remark;

    protected Condition<Boolean> disabled;

    /**
     * Also typed as Product, so owner filters compare against a product id under the path owner.
     */
    protected Condition<Product> owner;

    /**
     * Paths through product to its company. For example, product_company_type filters on
     * product.company.type by that type's id.
     */
    protected Condition<CompanyType> product_company_type;

    protected Condition<Company> product_company;

    protected Condition<User> product_company_owner;

    /**
     * The same three paths, but through owner. For example, owner.company.owner compares the
     * owning product's company owner by user id.
     */
    protected Condition<CompanyType> owner_company_type;

    protected Condition<Company> owner_company;

    protected Condition<User> owner_company_owner;

    /**
     * Each condition is created once with the property path it filters. The same objects are then
     * reused by every build call and handed out by the getters.
     */
    public CombinationGenericFilter() {
        id = new Condition<Long>("id");
        product = new Condition<Product>("product");
        price = new Condition<Double>("price");
        quantity = new Condition<Double>("quantity");
        subtotal = new Condition<Double>("subtotal");
        remark = new Condition<String>("remark");
        disabled = new Condition<Boolean>("disabled");
        owner = new Condition<Product>("owner");
        product_company_type = new Condition<CompanyType>("product.company.type");
        product_company = new Condition<Company>("product.company");
        product_company_owner = new Condition<User>("product.company.owner");
        owner_company_type = new Condition<CompanyType>("owner.company.type");
        owner_company = new Condition<Company>("owner.company");
        owner_company_owner = new Condition<User>("owner.company.owner");

    }

    /**
     * Joins one AND clause per available condition, in field order. Scalar fields (id, price,
     * quantity, subtotal, remark, disabled) use buildCondition. The eight entity-valued conditions
     * render as their name, then .id, then the operator text, then the value's getId(). A product
     * with id 7 therefore gives a clause ending in the operator text followed by 7.
     */
    @Override
    public String buildConditions(String alias) {

        StringBuilder builder = new StringBuilder();

        if (isAvailable(id)) {
            builder.append(" AND ").append(id.buildCondition(alias));
        }

        if (isAvailable(product)) {
            // getValue() must be non-null whenever this condition is available, because getId() is
            // called on it directly. The id goes into the text as a literal.
            builder.append(" AND ").append(product.getConditionName(alias)).append(".id").append(product.operatorToString()).append(product.getValue().getId());
        }

        if (isAvailable(price)) {
            builder.append(" AND ").append(price.buildCondition(alias));
        }

        if (isAvailable(quantity)) {
            builder.append(" AND ").append(quantity.buildCondition(alias));
        }

        if (isAvailable(subtotal)) {
            builder.append(" AND ").append(subtotal.buildCondition(alias));
        }

        if (isAvailable(remark)) {
            builder.append(" AND ").append(remark.buildCondition(alias));
        }

        if (isAvailable(disabled)) {
            builder.append(" AND ").append(disabled.buildCondition(alias));
        }

        if (isAvailable(owner)) {
            builder.append(" AND ").append(owner.getConditionName(alias)).append(".id").append(owner.operatorToString()).append(owner.getValue().getId());
        }

        // The path conditions reach past product or owner. The id compared is that of the company,
        // company type or user at the end of the path, not that of the linked product.
        if (isAvailable(product_company_type)) {
            builder.append(" AND ").append(product_company_type.getConditionName(alias)).append(".id").append(product_company_type.operatorToString()).append(product_company_type.getValue().getId());
        }

        if (isAvailable(product_company)) {
            builder.append(" AND ").append(product_company.getConditionName(alias)).append(".id").append(product_company.operatorToString()).append(product_company.getValue().getId());
        }

        if (isAvailable(product_company_owner)) {
            builder.append(" AND ").append(product_company_owner.getConditionName(alias)).append(".id").append(product_company_owner.operatorToString()).append(product_company_owner.getValue().getId());
        }

        if (isAvailable(owner_company_type)) {
            builder.append(" AND ").append(owner_company_type.getConditionName(alias)).append(".id").append(owner_company_type.operatorToString()).append(owner_company_type.getValue().getId());
        }

        if (isAvailable(owner_company)) {
            builder.append(" AND ").append(owner_company.getConditionName(alias)).append(".id").append(owner_company.operatorToString()).append(owner_company.getValue().getId());
        }

        if (isAvailable(owner_company_owner)) {
            builder.append(" AND ").append(owner_company_owner.getConditionName(alias)).append(".id").append(owner_company_owner.operatorToString()).append(owner_company_owner.getValue().getId());
        }

        // Clauses begin with " AND ", which is five characters. substring(4) cuts " AND" and
        // leaves the leading space, so " AND X AND Y" returns " X AND Y". A length of five or less
        // means no clause was added, and the result is null.
        return builder.length() > 5 ? builder.substring(4) : null;
    }

    /**
     * Gathers every condition with a nonzero order, so 0 means the field takes no part in sorting.
     * Returns null when none qualify. Otherwise it returns the sorted buildOrder outputs joined by
     * commas, with one space before the first and one after the last.
     */
    @Override
    public String buildOrders(String alias) {

        List<Condition<?>> list = new ArrayList<Condition<?>>();

        if (id.getOrder() != 0) {
            list.add(id);
        }

        if (product.getOrder() != 0) {
            list.add(product);
        }

        if (price.getOrder() != 0) {
            list.add(price);
        }

        if (quantity.getOrder() != 0) {
            list.add(quantity);
        }

        if (subtotal.getOrder() != 0) {
            list.add(subtotal);
        }

        if (remark.getOrder() != 0) {
            list.add(remark);
        }

        if (disabled.getOrder() != 0) {
            list.add(disabled);
        }

        if (owner.getOrder() != 0) {
            list.add(owner);
        }

        if (product_company_type.getOrder() != 0) {
            list.add(product_company_type);
        }

        if (product_company.getOrder() != 0) {
            list.add(product_company);
        }

        if (product_company_owner.getOrder() != 0) {
            list.add(product_company_owner);
        }

        if (owner_company_type.getOrder() != 0) {
            list.add(owner_company_type);
        }

        if (owner_company.getOrder() != 0) {
            list.add(owner_company);
        }

        if (owner_company_owner.getOrder() != 0) {
            list.add(owner_company_owner);
        }

        int size = list.size();

        String result;

        if (size <= 0) {

            result = null;

        } else {

            // Collections.sort is stable, so conditions that newComparator() ranks equal stay in
            // the field order they were added in.
            Collections.sort(list, newComparator());

            StringBuilder builder = new StringBuilder(" ");

            // Three ordered conditions A, B and C give " A,B,C ". A comma follows every entry but
            // the last, which gets the closing space instead.
            for (int i = 0; i < size; i++) {

                builder.append(list.get(i).buildOrder(alias));

                if (i < size - 1) {
                    builder.append(",");
                } else {
                    builder.append(" ");
                }

            }

            result = builder.toString();

        }

        return result;
    }

    /**
     * Parameter counterpart of buildConditions, with the same field order and isAvailable checks.
     * Every condition, entity-valued ones included, contributes through buildParameter, and the
     * clauses are joined with AND.
     */
    @Override
    public String buildParameters(String alias) {

        StringBuilder builder = new StringBuilder();

        if (isAvailable(id)) {
            builder.append(" AND ").append(id.buildParameter(alias));
        }

        if (isAvailable(product)) {
            builder.append(" AND ").append(product.buildParameter(alias));
        }

        if (isAvailable(price)) {
            builder.append(" AND ").append(price.buildParameter(alias));
        }

        if (isAvailable(quantity)) {
            builder.append(" AND ").append(quantity.buildParameter(alias));
        }

        if (isAvailable(subtotal)) {
            builder.append(" AND ").append(subtotal.buildParameter(alias));
        }

        if (isAvailable(remark)) {
            builder.append(" AND ").append(remark.buildParameter(alias));
        }

        if (isAvailable(disabled)) {
            builder.append(" AND ").append(disabled.buildParameter(alias));
        }

        if (isAvailable(owner)) {
            builder.append(" AND ").append(owner.buildParameter(alias));
        }

        if (isAvailable(product_company_type)) {
            builder.append(" AND ").append(product_company_type.buildParameter(alias));
        }

        if (isAvailable(product_company)) {
            builder.append(" AND ").append(product_company.buildParameter(alias));
        }

        if (isAvailable(product_company_owner)) {
            builder.append(" AND ").append(product_company_owner.buildParameter(alias));
        }

        if (isAvailable(owner_company_type)) {
            builder.append(" AND ").append(owner_company_type.buildParameter(alias));
        }

        if (isAvailable(owner_company)) {
            builder.append(" AND ").append(owner_company.buildParameter(alias));
        }

        if (isAvailable(owner_company_owner)) {
            builder.append(" AND ").append(owner_company_owner.buildParameter(alias));
        }

        // Same trim as buildConditions: drop the first " AND", and return null when nothing was
        // appended.
        return builder.length() > 5 ? builder.substring(4) : null;
    }

    /**
     * Returns a new list of all fourteen conditions in field order, available or not. Callers can
     * iterate every condition this way without knowing the fields.
     */
    @Override
    public List<Condition<?>> getCoditions() {

        List<Condition<?>> list = new ArrayList<Condition<?>>();

        list.add(id);

        list.add(product);

        list.add(price);

        list.add(quantity);

        list.add(subtotal);

        list.add(remark);

        list.add(disabled);

        list.add(owner);

        list.add(product_company_type);

        list.add(product_company);

        list.add(product_company_owner);

        list.add(owner_company_type);

        list.add(owner_company);

        list.add(owner_company_owner);

        return list;
    }

    /**
     * Each getter returns the stored condition object itself, so changes made through it affect
     * the next build call.
     */
    @Override
    public Condition<Boolean> getDisabled() {
        return disabled;
    }

    @Override
    public Condition<Long> getId() {
        return id;
    }

    @Override
    public Condition<Product> getOwner() {
        return owner;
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
    public Condition<Double> getQuantity() {
        return quantity;
    }

    @Override
    public Condition<String> getRemark() {
        return remark;
    }

    @Override
    public Condition<Double> getSubtotal() {
        return subtotal;
    }

    @Override
    public Condition<Company> get_owner_company() {
        return owner_company;
    }

    @Override
    public Condition<User> get_owner_company_owner() {
        return owner_company_owner;
    }

    @Override
    public Condition<CompanyType> get_owner_company_type() {
        return owner_company_type;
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
