/*
 * Marker type extending What; declares no members.
 */
package com.galravan.android.subsystem.webmessage.unit;

import com.galravan.common.shared.command.What;

public interface WebMessageWhat extends What {

}
