/*
 * Marker What type for the HistoryAd set that declares no members.
 */
package com.galravan.android.subsystem.historyad.set;

import com.galravan.common.shared.command.What;

public interface HistoryAdSetWhat extends What {

}
