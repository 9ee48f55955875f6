/*
 * Marker Conditions type for this package, with no members.
 */
package com.galravan.android.subsystem.servicerange.set;

import com.galravan.common.client.core.Conditions;

public class ServiceRangeConditions implements Conditions {

}
