/*
 * Command codes for the index screen; IndexView subtracts 10000, so these select pages 0, 1 and 2.
 */
package com.galravan.android.subsystem.activityorder.set.index;

import com.galravan.common.shared.command.What;

public class IndexWhat implements What {
     public static int companyindex = 10000;
     public static int cart         = 10001;
     public static int center       = 10002;
    
}
