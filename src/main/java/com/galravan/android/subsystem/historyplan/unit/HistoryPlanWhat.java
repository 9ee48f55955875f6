/*
 * Subtype of What for this subsystem that declares no members of its own.
 */
package com.galravan.android.subsystem.historyplan.unit;

import com.galravan.common.shared.command.What;

public interface HistoryPlanWhat extends What {

}
