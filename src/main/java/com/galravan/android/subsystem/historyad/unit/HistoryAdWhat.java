/*
 * Marker type for HistoryAd command kinds; it declares nothing beyond What.
 */
package com.galravan.android.subsystem.historyad.unit;

import com.galravan.common.shared.command.What;

public interface HistoryAdWhat extends What {

}
