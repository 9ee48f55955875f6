/*
 * Subtype of What that declares no members of its own.
 */
package com.galravan.android.subsystem.plan.unit;

import com.galravan.common.shared.command.What;

public interface PlanWhat extends What {

}
