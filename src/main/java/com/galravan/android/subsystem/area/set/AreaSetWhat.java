/*
 * Area set extension of What that declares no members of its own.
 */
package com.galravan.android.subsystem.area.set;

import com.galravan.common.shared.command.What;

public interface AreaSetWhat extends What {

}
