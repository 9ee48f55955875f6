/*
 * Role-specific subtype of What that declares no members of its own.
 */
package com.galravan.android.subsystem.role.unit;

import com.galravan.common.shared.command.What;

public interface RoleWhat extends What {
}
