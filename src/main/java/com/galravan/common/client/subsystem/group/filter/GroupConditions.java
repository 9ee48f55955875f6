/*
 * Implements Conditions for groups but carries no criteria of its own.
 */
package com.galravan.common.client.subsystem.group.filter;

import com.galravan.common.client.core.Conditions;

public class GroupConditions implements Conditions {
}
