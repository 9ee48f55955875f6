/*
 * Empty marker type implementing Conditions, accepted by the simple-ad find and findCount
 * overloads.
 */
package com.galravan.common.client.subsystem.simplead.filter;

import com.galravan.common.client.core.Conditions;

public class SimpleAdConditions implements Conditions {

}
