/*
 * Empty implementation of Conditions for activity ads; it adds no members.
 */
package com.galravan.common.client.subsystem.activityad.filter;

import com.galravan.common.client.core.Conditions;

public class ActivityAdConditions implements Conditions {

}
