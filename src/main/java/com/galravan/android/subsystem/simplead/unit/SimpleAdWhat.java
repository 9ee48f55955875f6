/*
 * Marker What type for the SimpleAd subsystem that declares nothing.
 */
package com.galravan.android.subsystem.simplead.unit;

import com.galravan.common.shared.command.What;

public interface SimpleAdWhat extends What {

}
