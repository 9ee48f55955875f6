/*
 * Holds one Condition per filterable property of a history ad record, including dotted paths such
 * as company.owner that reach into associated entities, and turns the conditions in use into query
 * text. Callers fetch a Condition through its getter and set it up. buildConditions, buildOrders
 * and buildParameters then walk every field in the same fixed sequence and join the ones that
 * qualify. Conditions and parameters are joined with AND, and orders are joined with commas after
 * sorting by the inherited comparator. Each builder returns null rather than an empty string when
 * nothing qualifies. Getters hand out the field instances themselves, so changes made through them
 * show up in later builds.
 */
package com.galravan.common.client.subsystem.historyad.filter;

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

/**
 * Relies on AbstractFilter for isAvailable, which gates which conditions enter the condition and
 * parameter text, and for newComparator, which sets the order-by sequence. The fields are
 * protected, so a subclass can read or replace them.
 */
public class HistoryAdGenericFilter extends AbstractFilter implements HistoryAdFilter {

    /**
     * Each Condition is created with the property name it stands for, and the build methods
     * combine that name with the caller's prefix. The string is therefore the property name that
     * appears in the generated text.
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

    /**
     * Entity-valued conditions such as company, diningType, site, content and product are not
     * written through buildCondition. buildConditions writes them as the property's id compared
     * with the entity's own id.
     */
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
     * A dotted name reaches through an association. The whole dotted path is what getConditionName
     * works from, and buildConditions appends .id to it, giving a path ending in company.type.id.
     */
    protected Condition<CompanyType> company_type = new Condition<CompanyType>("company.type");

    protected Condition<User> company_owner = new Condition<User>("company.owner");

    protected Condition<Site> site_parent = new Condition<Site>("site.parent");

    protected Condition<AdPage> content_page = new Condition<AdPage>("content.page");

    /**
     * This is a three-level path. With .id appended, the clause compares the id of the type of the
     * product's company.
     */
    protected Condition<CompanyType> product_company_type = new Condition<CompanyType>("product.company.type");

    protected Condition<Company> product_company = new Condition<Company>("product.company");

    protected Condition<User> product_company_owner = new Condition<User>("product.company.owner");

    //HistoryAdFilter接口实现

    @Override
    public String buildConditions(String prefix) {
        // Builds the condition fragment by checking each field in declaration order and appending
        // " AND " plus its clause for every field isAvailable accepts. Plain values use
        // buildCondition, while entity values are assembled by hand further down. The clause order
        // in the result follows the field order here, not the order in which the caller set the
        // conditions.
        StringBuilder builder = new StringBuilder();
        if(isAvailable(id)){
            builder.append(" AND ").append(id.buildCondition(prefix));
        }
        if(isAvailable(status)){
            builder.append(" AND ").append(status.buildCondition(prefix));
        }
        if(isAvailable(time)){
            builder.append(" AND ").append(time.buildCondition(prefix));
        }
        if(isAvailable(start)){
            builder.append(" AND ").append(start.buildCondition(prefix));
        }
        if(isAvailable(end)){
            builder.append(" AND ").append(end.buildCondition(prefix));
        }
        if(isAvailable(adPrice)){
            builder.append(" AND ").append(adPrice.buildCondition(prefix));
        }
        if(isAvailable(type)){
            builder.append(" AND ").append(type.buildCondition(prefix));
        }
        if(isAvailable(popularity)){
            builder.append(" AND ").append(popularity.buildCondition(prefix));
        }
        if(isAvailable(designStatus)){
            builder.append(" AND ").append(designStatus.buildCondition(prefix));
        }
        if(isAvailable(fee)){
            builder.append(" AND ").append(fee.buildCondition(prefix));
        }
        if(isAvailable(amount)){
            builder.append(" AND ").append(amount.buildCondition(prefix));
        }
        if(isAvailable(paid)){
            builder.append(" AND ").append(paid.buildCondition(prefix));
        }
        if(isAvailable(online)){
            builder.append(" AND ").append(online.buildCondition(prefix));
        }
        if(isAvailable(balanced)){
            builder.append(" AND ").append(balanced.buildCondition(prefix));
        }
        // For entities, the clause is assembled from the condition name, ".id", the operator text
        // and the entity id, so the id goes into the text as a literal. getValue() has to be
        // non-null once isAvailable accepts the condition, or getId() throws NullPointerException.
        if(isAvailable(company)){
            builder.append(" AND ").append(company.getConditionName(prefix)).append(".id").append(company.operatorToString()).append(company.getValue().getId());
        }
        if(isAvailable(diningType)){
            builder.append(" AND ").append(diningType.getConditionName(prefix)).append(".id").append(diningType.operatorToString()).append(diningType.getValue().getId());
        }
        if(isAvailable(site)){
            builder.append(" AND ").append(site.getConditionName(prefix)).append(".id").append(site.operatorToString()).append(site.getValue().getId());
        }
        if(isAvailable(title)){
            builder.append(" AND ").append(title.buildCondition(prefix));
        }
        if(isAvailable(summary)){
            builder.append(" AND ").append(summary.buildCondition(prefix));
        }
        if(isAvailable(detail)){
            builder.append(" AND ").append(detail.buildCondition(prefix));
        }
        if(isAvailable(price)){
            builder.append(" AND ").append(price.buildCondition(prefix));
        }
        if(isAvailable(icon)){
            builder.append(" AND ").append(icon.buildCondition(prefix));
        }
        if(isAvailable(free)){
            builder.append(" AND ").append(free.buildCondition(prefix));
        }
        // content and product use the same id-literal form as company, comparing content.id or
        // product.id with the chosen entity's id.
        if(isAvailable(content)){
            builder.append(" AND ").append(content.getConditionName(prefix)).append(".id").append(content.operatorToString()).append(content.getValue().getId());
        }
        if(isAvailable(product)){
            builder.append(" AND ").append(product.getConditionName(prefix)).append(".id").append(product.operatorToString()).append(product.getValue().getId());
        }
        if(isAvailable(company_type)){
            builder.append(" AND ").append(company_type.getConditionName(prefix)).append(".id").append(company_type.operatorToString()).append(company_type.getValue().getId());
        }
        if(isAvailable(company_owner)){
            builder.append(" AND ").append(company_owner.getConditionName(prefix)).append(".id").append(company_owner.operatorToString()).append(company_owner.getValue().getId());
        }
        if(isAvailable(site_parent)){
            builder.append(" AND ").append(site_parent.getConditionName(prefix)).append(".id").append(site_parent.operatorToString()).append(site_parent.getValue().getId());
        }
        // content_page compares the page of the ad's content, so the path becomes content.page.id
        // rather than the content's own id.
        if(isAvailable(content_page)){
            builder.append(" AND ").append(content_page.getConditionName(prefix)).append(".id").append(content_page.operatorToString()).append(content_page.getValue().getId());
        }
        if(isAvailable(product_company_type)){
            builder.append(" AND ").append(product_company_type.getConditionName(prefix)).append(".id").append(product_company_type.operatorToString()).append(product_company_type.getValue().getId());
        }
        if(isAvailable(product_company)){
            builder.append(" AND ").append(product_company.getConditionName(prefix)).append(".id").append(product_company.operatorToString()).append(product_company.getValue().getId());
        }
        if(isAvailable(product_company_owner)){
            builder.append(" AND ").append(product_company_owner.getConditionName(prefix)).append(".id").append(product_company_owner.operatorToString()).append(product_company_owner.getValue().getId());
        }
        // Dropping the first four characters removes the leading " AND" but keeps its trailing
        // space. For example, " AND x" (length 6) becomes " x", and two clauses give " x AND y".
        // When nothing was appended the length is 0, and a single empty clause leaves exactly "
        // AND " (length 5); both cases return null.
        return builder.length() > 5 ? builder.substring(4) : null;
    }

    @Override
    public String buildOrders(String prefix) {
        // Collects every condition whose order value is non-zero; zero means the field takes no
        // part in sorting. isAvailable is not consulted here, so a field can sort the results
        // without filtering them.
        List<Condition<?>> list = new ArrayList<Condition<?>>();
        if(id.getOrder() != 0){
            list.add(id);
        }
        if(status.getOrder() != 0){
            list.add(status);
        }
        if(time.getOrder() != 0){
            list.add(time);
        }
        if(start.getOrder() != 0){
            list.add(start);
        }
        if(end.getOrder() != 0){
            list.add(end);
        }
        if(adPrice.getOrder() != 0){
            list.add(adPrice);
        }
        if(type.getOrder() != 0){
            list.add(type);
        }
        if(popularity.getOrder() != 0){
            list.add(popularity);
        }
        if(designStatus.getOrder() != 0){
            list.add(designStatus);
        }
        if(fee.getOrder() != 0){
            list.add(fee);
        }
        if(amount.getOrder() != 0){
            list.add(amount);
        }
        if(paid.getOrder() != 0){
            list.add(paid);
        }
        if(online.getOrder() != 0){
            list.add(online);
        }
        if(balanced.getOrder() != 0){
            list.add(balanced);
        }
        if(company.getOrder() != 0){
            // Entity conditions are ordered through buildOrder like any plain field, with no ".id"
            // added by this method, unlike buildConditions.
            list.add(company);
        }
        if(diningType.getOrder() != 0){
            list.add(diningType);
        }
        if(site.getOrder() != 0){
            list.add(site);
        }
        if(title.getOrder() != 0){
            list.add(title);
        }
        if(summary.getOrder() != 0){
            list.add(summary);
        }
        if(detail.getOrder() != 0){
            list.add(detail);
        }
        if(price.getOrder() != 0){
            list.add(price);
        }
        if(icon.getOrder() != 0){
            list.add(icon);
        }
        if(free.getOrder() != 0){
            list.add(free);
        }
        if(content.getOrder() != 0){
            list.add(content);
        }
        if(product.getOrder() != 0){
            list.add(product);
        }
        if(company_type.getOrder() != 0){
            list.add(company_type);
        }
        if(company_owner.getOrder() != 0){
            list.add(company_owner);
        }
        if(site_parent.getOrder() != 0){
            list.add(site_parent);
        }
        if(content_page.getOrder() != 0){
            list.add(content_page);
        }
        if(product_company_type.getOrder() != 0){
            list.add(product_company_type);
        }
        if(product_company.getOrder() != 0){
            list.add(product_company);
        }
        if(product_company_owner.getOrder() != 0){
            list.add(product_company_owner);
        }
        int size = list.size();
        // With no ordered condition, the method returns null instead of an empty string, matching
        // the other two builders.
        if(size <= 0){
            return null;
        }else{
            // Collections.sort is stable, so conditions that newComparator treats as equal keep
            // the field order in which they were collected above. Otherwise the final sequence is
            // whatever the comparator decides, not the declaration order.
            Collections.sort(list,newComparator());
            // The result starts with a space, puts commas between items and ends with a space. Two
            // conditions whose order text is a and b give " a,b ", and one condition gives " a ".
            StringBuilder builder = new StringBuilder(" ");
            for(int i = 0;i<size;i++){
                // Each item's text comes from buildOrder with the same prefix the other builders
                // receive, so all three fragments refer to the same alias.
                builder.append(list.get(i).buildOrder(prefix));
                if(i < size - 1){
                    builder.append(",");
                }else{
                    builder.append(" ");
                }
            }
            return builder.toString();
        }
    }

    @Override
    public String buildParameters(String prefix) {
        // Walks the same fields in the same sequence as buildConditions and gates them with the
        // same isAvailable check. It uses buildParameter for every field, including the entity
        // conditions that buildConditions writes by hand. A new field needs an entry here, in
        // buildConditions, in buildOrders and in getCoditions to take full part.
        StringBuilder builder = new StringBuilder();
        if(isAvailable(id)){
            builder.append(" AND ").append(id.buildParameter(prefix));
        }
        if(isAvailable(status)){
            builder.append(" AND ").append(status.buildParameter(prefix));
        }
        if(isAvailable(time)){
            builder.append(" AND ").append(time.buildParameter(prefix));
        }
        if(isAvailable(start)){
            builder.append(" AND ").append(start.buildParameter(prefix));
        }
        if(isAvailable(end)){
            builder.append(" AND ").append(end.buildParameter(prefix));
        }
        if(isAvailable(adPrice)){
            builder.append(" AND ").append(adPrice.buildParameter(prefix));
        }
        if(isAvailable(type)){
            builder.append(" AND ").append(type.buildParameter(prefix));
        }
        if(isAvailable(popularity)){
            builder.append(" AND ").append(popularity.buildParameter(prefix));
        }
        if(isAvailable(designStatus)){
            builder.append(" AND ").append(designStatus.buildParameter(prefix));
        }
        if(isAvailable(fee)){
            builder.append(" AND ").append(fee.buildParameter(prefix));
        }
        if(isAvailable(amount)){
            builder.append(" AND ").append(amount.buildParameter(prefix));
        }
        if(isAvailable(paid)){
            builder.append(" AND ").append(paid.buildParameter(prefix));
        }
        if(isAvailable(online)){
            builder.append(" AND ").append(online.buildParameter(prefix));
        }
        if(isAvailable(balanced)){
            builder.append(" AND ").append(balanced.buildParameter(prefix));
        }
        if(isAvailable(company)){
            // Here the entity conditions go through buildParameter rather than the name.id form
            // that buildConditions uses for them.
            builder.append(" AND ").append(company.buildParameter(prefix));
        }
        if(isAvailable(diningType)){
            builder.append(" AND ").append(diningType.buildParameter(prefix));
        }
        if(isAvailable(site)){
            builder.append(" AND ").append(site.buildParameter(prefix));
        }
        if(isAvailable(title)){
            builder.append(" AND ").append(title.buildParameter(prefix));
        }
        if(isAvailable(summary)){
            builder.append(" AND ").append(summary.buildParameter(prefix));
        }
        if(isAvailable(detail)){
            builder.append(" AND ").append(detail.buildParameter(prefix));
        }
        if(isAvailable(price)){
            builder.append(" AND ").append(price.buildParameter(prefix));
        }
        if(isAvailable(icon)){
            builder.append(" AND ").append(icon.buildParameter(prefix));
        }
        if(isAvailable(free)){
            builder.append(" AND ").append(free.buildParameter(prefix));
        }
        if(isAvailable(content)){
            builder.append(" AND ").append(content.buildParameter(prefix));
        }
        if(isAvailable(product)){
            builder.append(" AND ").append(product.buildParameter(prefix));
        }
        if(isAvailable(company_type)){
            builder.append(" AND ").append(company_type.buildParameter(prefix));
        }
        if(isAvailable(company_owner)){
            builder.append(" AND ").append(company_owner.buildParameter(prefix));
        }
        if(isAvailable(site_parent)){
            builder.append(" AND ").append(site_parent.buildParameter(prefix));
        }
        if(isAvailable(content_page)){
            builder.append(" AND ").append(content_page.buildParameter(prefix));
        }
        if(isAvailable(product_company_type)){
            builder.append(" AND ").append(product_company_type.buildParameter(prefix));
        }
        if(isAvailable(product_company)){
            builder.append(" AND ").append(product_company.buildParameter(prefix));
        }
        if(isAvailable(product_company_owner)){
            builder.append(" AND ").append(product_company_owner.buildParameter(prefix));
        }
        // Uses the same trimming as buildConditions: null when nothing was added, otherwise the
        // text after the first " AND", keeping its leading space.
        return builder.length() > 5 ? builder.substring(4) : null;
    }

    /**
     * Returns the live field, not a copy, so setting a value, operator or order on the result
     * changes what the build methods produce. Every getter below works the same way.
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

    @Override
    public List<Condition<?>> getCoditions() {
        // Each call makes a new list, but its 32 elements are this filter's own Condition
        // instances in declaration order. Changing an element therefore changes the filter, while
        // adding or removing list entries does not.
        List<Condition<?>> list = new ArrayList<Condition<?>>();
        list.add(id);
        list.add(status);
        list.add(time);
        list.add(start);
        list.add(end);
        list.add(adPrice);
        list.add(type);
        list.add(popularity);
        list.add(designStatus);
        list.add(fee);
        list.add(amount);
        list.add(paid);
        list.add(online);
        list.add(balanced);
        // The entity conditions keep the same position in this list as in the build methods, so a
        // caller iterating this list sees the fields in the sequence the generated text uses.
        list.add(company);
        list.add(diningType);
        list.add(site);
        list.add(title);
        list.add(summary);
        list.add(detail);
        list.add(price);
        list.add(icon);
        list.add(free);
        list.add(content);
        list.add(product);
        list.add(company_type);
        list.add(company_owner);
        list.add(site_parent);
        list.add(content_page);
        list.add(product_company_type);
        list.add(product_company);
        list.add(product_company_owner);
        return list;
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
     * The underscore getters return the dotted-path conditions. For example, get_company_owner
     * gives the condition named company.owner, which buildConditions writes as a path ending in
     * company.owner.id.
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

    /**
     * product_company reaches the company through the product, while the company field reaches it
     * directly. Setting both adds two independent clauses.
     */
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
     * site_parent compares the parent site's id through site.parent.id, not the ad's own site,
     * which the site field covers.
     */
    @Override
    public Condition<Site> get_site_parent() {
        return site_parent;
    }
}
