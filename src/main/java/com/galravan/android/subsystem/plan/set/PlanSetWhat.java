/*
 * Marker What type for the plan set, adding no members.
 */
package com.galravan.android.subsystem.plan.set;

import com.galravan.common.shared.command.What;

public interface PlanSetWhat extends What {

}
