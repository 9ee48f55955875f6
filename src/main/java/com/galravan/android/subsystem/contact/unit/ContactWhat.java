/*
 * Contact-specific subtype of the shared What interface, declaring no members.
 */
package com.galravan.android.subsystem.contact.unit;

import com.galravan.common.shared.command.What;

public interface ContactWhat extends What {

}
