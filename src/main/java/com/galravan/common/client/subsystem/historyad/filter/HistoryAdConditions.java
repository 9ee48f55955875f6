/*
 * Implements Conditions for history ads but carries no criteria of its own.
 */
package com.galravan.common.client.subsystem.historyad.filter;

import com.galravan.common.client.core.Conditions;

public class HistoryAdConditions implements Conditions {
}
