/*
 * Paging navigator that queries orders by a conditions object built from its own fields rather
 * than by the filter. Callers set dates, company, site and flags through the setters, and each
 * count or page request builds the conditions afresh, so a change applies to the next query.
 * Totals and pages both go to a new order service with the command's who value as the location
 * token.
 */
package com.galravan.android.subsystem.order.set;

import com.galravan.common.client.subsystem.order.filter.OrderFilter;
import com.galravan.common.client.subsystem.order.filter.OrderFilterCreator;

import java.util.Date;

import web.application.entity.Company;
import web.application.entity.DiningType;
import web.application.entity.Site;

/**
 * <strong>OrderAgentExtNavigator</strong>约定OrderAgentExtNavigator类型。
 */
public class OrderAgentExtNavigator extends OrderGenericNavigator implements
        OrderNavigator {

    private Company company;
    private DiningType diningType;
    private Site site;
    private Date startDate;
    private Date endDate;
    private String startTime = null;
    private String endTime = null;
    private int status;
    private boolean isFuture;

    //我的评论
    private boolean ishadEvaluation;
    private boolean isAll;

    private boolean longOlder;

    /**
     * Start and end both begin as the moment of construction, and status as 0.
     */
    public OrderAgentExtNavigator() {
        startDate = new Date();
        endDate = new Date();
        startTime = null;
        endTime = null;
        status = 0;
    }


    @Override
    protected OrderFilter newFilter() {
        return OrderFilterCreator.create();
    }

    /**
     * Type is always 5 here; company and site are set only when non-null, so leaving them unset
     * keeps the conditions object's own defaults for those fields.
     */
    private com.galravan.common.client.subsystem.order.filter.OrderConditions getCondition() {
        com.galravan.common.client.subsystem.order.filter.OrderConditions mOrderConditions = new com.galravan.common.client.subsystem.order.filter.OrderConditions();
        mOrderConditions.setStartDate(startDate);
        mOrderConditions.setEndDate(endDate);
        mOrderConditions.setIshadEvaluation(ishadEvaluation);
        mOrderConditions.setLongOlder(longOlder);
        mOrderConditions.setType(5);
        mOrderConditions.setAll(isAll);
        if (null != company)
            mOrderConditions.setCompany(company);
        if (null != site)
            mOrderConditions.setSite(site);
        return mOrderConditions;
    }

    @Override
    protected void updateTotal() {
        // The total and each page use identical conditions, so the count matches the pages being
        // fetched.
        newService().findCount(getCondition(), getCommand().getWho(), newCountCallback());

    }

    @Override
    protected void load(int start, int perPageCount) {
        // start and perPageCount come from the base navigator's paging and are passed through
        // unchanged, with results going to the base class's result callback.
        newService().find(getCondition(), start, perPageCount,
                getCommand().getWho(), newResultCallback());
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setDiningType(DiningType diningType) {
        this.diningType = diningType;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isFuture() {
        return isFuture;
    }

    public void setFuture(boolean isFuture) {
        this.isFuture = isFuture;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public void setSite(Site site) {
        this.site = site;
    }

    public void setLongOlder(boolean longOlder) {
        this.longOlder = longOlder;
    }

    /**
     * Sets the flag that getCondition sends as ishadEvaluation.
     */
    public void sethadEvaluation(boolean evaluation) {
        this.ishadEvaluation = evaluation;
    }


    /**
     * Sets the all flag that getCondition copies into the conditions.
     */
    public void setAll(boolean all) {
        this.isAll = all;
    }
}
