/*
 * Factory that ignores the command and always returns a new ActivityOrderUI bound to the given
 * context.
 */
package com.galravan.android.subsystem.activityorder.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.activityorder.unit.ActivityOrderView;

public class ActivityOrderViewCreator {

    public static ActivityOrderView create(ActivityContext context,
            Command command) {
        return new ActivityOrderUI(context);
    }

}
