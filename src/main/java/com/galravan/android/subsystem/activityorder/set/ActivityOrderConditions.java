/*
 * Declares package-private start and end dates as a Conditions type, with no methods.
 */
package com.galravan.android.subsystem.activityorder.set;

import com.galravan.common.client.core.Conditions;

import java.util.Date;

public class ActivityOrderConditions implements Conditions{
	/** 查询条件：开始时间 */
	Date start;
	/** 查询条件：结束时间 */
	Date end;
}
