/*
 * Empty Conditions implementation for history plans that holds no criteria and no state.
 */
package com.galravan.common.client.subsystem.historyplan.filter;

import com.galravan.common.client.core.Conditions;

public class HistoryPlanConditions implements Conditions{}
