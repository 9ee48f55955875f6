/*
 * Empty Conditions implementation, separate from the filter-package class that the client
 * adapter's find methods take.
 */
package com.galravan.android.subsystem.activityorderitem.set;

import com.galravan.common.client.core.Conditions;

public class ActivityOrderItemConditions implements Conditions{

}
