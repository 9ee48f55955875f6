/*
 * Empty deprecated Conditions marker with no members of its own.
 */
package com.galravan.android.subsystem.historyplan.set;

import com.galravan.common.client.core.Conditions;

@Deprecated
public class HistoryPlanConditions implements Conditions {

}
