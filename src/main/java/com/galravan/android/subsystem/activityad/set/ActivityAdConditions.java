package com.galravan.android.subsystem.activityad.set;

import com.galravan.common.client.core.Conditions;

/**
 * @deprecated
 */
@Deprecated
public class ActivityAdConditions implements Conditions {

}
