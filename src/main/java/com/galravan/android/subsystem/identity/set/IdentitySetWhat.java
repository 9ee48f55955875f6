/*
 * Marker interface for identity-list What values; it declares no members.
 */
package com.galravan.android.subsystem.identity.set;

import com.galravan.common.shared.command.What;

public interface IdentitySetWhat extends What {

}
