/*
 * Concrete company-standard filter that holds one Condition per queryable property and turns the
 * ones in use into query text. buildConditions and buildParameters both walk the same twelve
 * conditions in the same order, joining each available one with AND. Because of this, the
 * fragments they produce line up one to one. buildOrders collects the conditions with a non-zero
 * order and sorts them with newComparator(). All three pass the name cn to every condition they
 * use and return null rather than an empty string when nothing applies.
 */
package com.galravan.common.client.subsystem.companystandard.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.User;

public class CompanyStandardGenericFilter extends AbstractFilter implements CompanyStandardFilter {
    
    /**
     * Each Condition is created with the property path it stands for. Renaming an entity property
     * means changing the matching string here.
     */
    protected Condition<Long> id = new Condition<Long>("id");
    
    protected Condition<Company> company = new Condition<Company>("company");
    
    protected Condition<String> name = new Condition<String>("name");
    
    protected Condition<Integer> type = new Condition<Integer>("type");
    
    protected Condition<Double> sendCharge = new Condition<Double>("sendCharge");
    
    protected Condition<Double> freeStandard = new Condition<Double>("freeStandard");
    
    protected Condition<Double> lowest = new Condition<Double>("lowest");
    
    protected Condition<String> description = new Condition<String>("description");
    
    protected Condition<Boolean> preferred = new Condition<Boolean>("preferred");
    
    protected Condition<Boolean> disabled = new Condition<Boolean>("disabled");
    
    /**
     * The dotted paths go through the standard's company to its type and owner, so these two
     * filter on related entities.
     */
    protected Condition<CompanyType> company_type = new Condition<CompanyType>("company.type");
    
    protected Condition<User> company_owner = new Condition<User>("company.owner");
    
    
    @Override
    public String buildConditions(String cn) {
        // Each available condition appends " AND " and then its fragment, so the text always
        // starts with a leading " AND " that the return strips off.
        StringBuilder sb = new StringBuilder();
        if (isAvailable(id))
            sb.append(" AND ").append(id.buildCondition(cn));

        // Entity-valued conditions are compared by id: the condition name, ".id", the operator
        // text and the value's id. With a Company of id 7 this ends in that name, ".id", the
        // operator and 7. getValue() is dereferenced here, so an available entity condition must
        // carry a non-null value.
        if (isAvailable(company))
            sb.append(" AND ").append(company.getConditionName(cn)).append(".id").append(company.operatorToString()).append(company.getValue().getId());

        if (isAvailable(name))
            sb.append(" AND ").append(name.buildCondition(cn));

        if (isAvailable(type))
            sb.append(" AND ").append(type.buildCondition(cn));

        if (isAvailable(sendCharge))
            sb.append(" AND ").append(sendCharge.buildCondition(cn));

        if (isAvailable(freeStandard))
            sb.append(" AND ").append(freeStandard.buildCondition(cn));

        if (isAvailable(lowest))
            sb.append(" AND ").append(lowest.buildCondition(cn));

        if (isAvailable(description))
            sb.append(" AND ").append(description.buildCondition(cn));

        if (isAvailable(preferred))
            sb.append(" AND ").append(preferred.buildCondition(cn));

        if (isAvailable(disabled))
            sb.append(" AND ").append(disabled.buildCondition(cn));

        if (isAvailable(company_type))
            sb.append(" AND ").append(company_type.getConditionName(cn)).append(".id").append(company_type.operatorToString()).append(company_type.getValue().getId());

        if (isAvailable(company_owner))
            sb.append(" AND ").append(company_owner.getConditionName(cn)).append(".id").append(company_owner.operatorToString()).append(company_owner.getValue().getId());

        // " AND " is five characters, so substring(4) drops " AND" and keeps one space. For
        // example, " AND X" becomes " X". A length of 5 or less means nothing usable was added,
        // and null is returned.
        return sb.length() > 5 ? sb.substring(4) : null;
    }
    
    
    @Override
    public String buildOrders(String cn) {
        int size;
        
        String result;
        
        // Only conditions with a non-zero order join the list, and the order of the lines below is
        // the order they are added.
        List<Condition<?>> sorted = new ArrayList<Condition<?>>();
        
        if (id.getOrder() != 0) sorted.add(id);
        
        if (company.getOrder() != 0) sorted.add(company);
        
        if (name.getOrder() != 0) sorted.add(name);
        
        if (type.getOrder() != 0) sorted.add(type);
        
        if (sendCharge.getOrder() != 0) sorted.add(sendCharge);
        
        if (freeStandard.getOrder() != 0) sorted.add(freeStandard);
        
        if (lowest.getOrder() != 0) sorted.add(lowest);
        
        if (description.getOrder() != 0) sorted.add(description);
        
        if (preferred.getOrder() != 0) sorted.add(preferred);
        
        if (disabled.getOrder() != 0) sorted.add(disabled);
        
        if (company_type.getOrder() != 0) sorted.add(company_type);
        
        if (company_owner.getOrder() != 0) sorted.add(company_owner);
        
        // size is assigned inside the test and reused as the loop bound below.
        if ((size = sorted.size()) <= 0) {
            result = null;
        } else {
            // Collections.sort is stable, so conditions the comparator ranks equal keep the order
            // in which they were added above.
            Collections.sort(sorted, newComparator());
            // The output is a space, the order fragments joined by commas, and a closing space;
            // two fragments A and B give " A,B ".
            StringBuilder sb = new StringBuilder(" ");
            for (int i = 0; i < size; i++) {
                sb.append(sorted.get(i).buildOrder(cn));
                if (i < size - 1) {
                    sb.append(",");
                } else {
                    sb.append(" ");
                }
            }
            result = sb.toString();
        }
        return result;
    }
    
    
    @Override
    public String buildParameters(String cn) {
        // Same walk and order as buildConditions, so the nth parameter fragment belongs to the nth
        // condition fragment. Unlike buildConditions, entity conditions here also go through
        // buildParameter.
        StringBuilder sb = new StringBuilder();
        
        if (isAvailable(id))
            sb.append(" AND ").append(id.buildParameter(cn));
        
        if (isAvailable(company))
            sb.append(" AND ").append(company.buildParameter(cn));
        
        if (isAvailable(name))
            sb.append(" AND ").append(name.buildParameter(cn));
        
        if (isAvailable(type))
            sb.append(" AND ").append(type.buildParameter(cn));
        
        if (isAvailable(sendCharge))
            sb.append(" AND ").append(sendCharge.buildParameter(cn));
        
        if (isAvailable(freeStandard))
            sb.append(" AND ").append(freeStandard.buildParameter(cn));
        
        if (isAvailable(lowest))
            sb.append(" AND ").append(lowest.buildParameter(cn));
        
        if (isAvailable(description))
            sb.append(" AND ").append(description.buildParameter(cn));
        
        if (isAvailable(preferred))
            sb.append(" AND ").append(preferred.buildParameter(cn));
        
        if (isAvailable(disabled))
            sb.append(" AND ").append(disabled.buildParameter(cn));
        
        if (isAvailable(company_type))
            sb.append(" AND ").append(company_type.buildParameter(cn));
        
        if (isAvailable(company_owner))
            sb.append(" AND ").append(company_owner.buildParameter(cn));
        
        // Same trimming as buildConditions: the leading " AND" is removed, and the result is null
        // when nothing was added.
        return sb.length() > 5 ? sb.substring(4) : null;
    }
    
    
    
    /**
     * Returns all twelve conditions, in use or not, in build order. The list is new on each call,
     * but it holds this filter's own Condition objects, so changing them changes this filter.
     */
    public List<Condition<?>> getCoditions() {
        List<Condition<?>> result = new ArrayList<Condition<?>>();
        result.add(id);
        result.add(company);
        result.add(name);
        result.add(type);
        result.add(sendCharge);
        result.add(freeStandard);
        result.add(lowest);
        result.add(description);
        result.add(preferred);
        result.add(disabled);
        result.add(company_type);
        result.add(company_owner);
        return result;
    }
    
    /**
     * Getters hand out the live Condition fields; changing the returned object changes what this
     * filter builds.
     */
    public Condition<Long> getId() {
        return id;
    }
    
    public Condition<Company> getCompany() {
        return company;
    }
    
    public Condition<String> getName() {
        return name;
    }
    
    public Condition<Integer> getType() {
        return type;
    }
    
    public Condition<Double> getSendCharge() {
        return sendCharge;
    }
    
    public Condition<Double> getFreeStandard() {
        return freeStandard;
    }
    
    public Condition<Double> getLowest() {
        return lowest;
    }
    
    public Condition<String> getDescription() {
        return description;
    }
    
    public Condition<Boolean> getPreferred() {
        return preferred;
    }
    
    public Condition<Boolean> getDisabled() {
        return disabled;
    }
    
    
    public Condition<CompanyType> get_company_type(){
        return company_type;
    }
    
    public Condition<User> get_company_owner(){
        return company_owner;
    }
    
    
}
