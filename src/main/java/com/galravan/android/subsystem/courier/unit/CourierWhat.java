/*
 * Courier-specific What type that adds no members.
 */
package com.galravan.android.subsystem.courier.unit;

import com.galravan.common.shared.command.What;

public interface CourierWhat extends What {
    
}
