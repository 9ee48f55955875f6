/*
 * Clears the updated flag before the base count runs, and answers page requests by notifying
 * listeners without fetching from any service.
 */
package com.galravan.android.subsystem.activityorder.set;

public class ActivityOrderSetCartExtNavigator extends
        ActivityOrderGenericNavigator implements ActivityOrderNavigator {


    @Override
    protected void updateTotal() {
        setUpdated(false);
        super.updateTotal();
    }

    @Override
    protected void load(int start, int perPageCount) {
        notifyListener();
    }


}
