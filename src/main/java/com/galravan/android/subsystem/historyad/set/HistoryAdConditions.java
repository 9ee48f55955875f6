/*
 * Deprecated empty marker that implements Conditions for the HistoryAd set.
 */
package com.galravan.android.subsystem.historyad.set;

import com.galravan.common.client.core.Conditions;

@Deprecated
public class HistoryAdConditions implements Conditions {

}
