/*
 * Empty subtype of What for the area unit; it declares no members.
 */
package com.galravan.android.subsystem.area.unit;

import com.galravan.common.shared.command.What;

public interface AreaWhat extends What {

}
