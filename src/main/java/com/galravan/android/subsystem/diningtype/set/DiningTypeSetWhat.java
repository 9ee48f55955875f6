/*
 * Marker interface extending What that declares no members of its own.
 */
package com.galravan.android.subsystem.diningtype.set;

import com.galravan.common.shared.command.What;

public interface DiningTypeSetWhat extends What {
}
