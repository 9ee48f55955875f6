/*
 * Identity-specific marker for the What command type, adding no members.
 */
package com.galravan.android.subsystem.identity.unit;

import com.galravan.common.shared.command.What;

public interface IdentityWhat extends What {

}
