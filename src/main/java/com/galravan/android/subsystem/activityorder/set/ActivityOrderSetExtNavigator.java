/*
 * Pages orders with query type 2, filtered by a status and a current-time value. The list view's
 * tab bar changes the status through setStatus and then reloads from the first page.
 */
package com.galravan.android.subsystem.activityorder.set;

import com.galravan.common.client.subsystem.activityorder.filter.ActivityOrderConditions;
import com.galravan.common.client.subsystem.activityorder.filter.ActivityOrderFilter;

import java.util.Date;

public class ActivityOrderSetExtNavigator extends ActivityOrderGenericNavigator
        implements ActivityOrderNavigator {
    /**
     * Matches the status the view assigns to tab 0, which is also the view's default tab index.
     */
    private int status=10000; //默认初始状态
    /**
     * Null until setNowTime is called, and passed into every condition as it stands.
     */
    private Date nowTime;

    public ActivityOrderSetExtNavigator() {
    }
    ActivityOrderConditions condition=new ActivityOrderConditions();
    private ActivityOrderConditions getCondition(){
    	condition.setType(2);
    	condition.setStatus(status);
    	condition.setNowDate(nowTime);
    	return condition;
    }
    @Override
    protected void updateTotal() {

        newService().findCount(getCondition(),getCommand().getWho(), newCountCallback());
    }
    @Override
    protected void load(int start, int perPageCount) {
        newService().find(getCondition(), start, perPageCount,getCommand().getWho(), newResultCallback());
    }

    public int getStatus() {
        return status;
    }

    @Override
    protected ActivityOrderFilter newFilter() {
        return super.newFilter();
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setNowTime(Date nowTime) {
        this.nowTime = nowTime;
    }

}
