/*
 * Dining-type condition type implementing Conditions, with no members of its own.
 */
package com.galravan.common.client.subsystem.diningtype.filter;

import com.galravan.common.client.core.Conditions;

public class DiningTypeConditions implements Conditions {
}
