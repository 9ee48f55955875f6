/*
 * Implements Conditions with an empty body, so it adds no state or behaviour.
 */
package com.galravan.common.client.subsystem.area.filter;

import com.galravan.common.client.core.Conditions;

public class AreaConditions implements Conditions {

}
