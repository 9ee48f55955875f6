/*
 * Group-specific subtype of the shared What type that declares no members.
 */
package com.galravan.android.subsystem.group.unit;

import com.galravan.common.shared.command.What;

public interface GroupWhat extends What {
}
