/*
 * Marker interface extending What, with no members of its own.
 */
package com.galravan.android.subsystem.adpage.unit;

import com.galravan.common.shared.command.What;

public interface AdPageWhat extends What {

}
