/*
 * Marker type for OrderTrace commands that extends What without adding members.
 */
package com.galravan.android.subsystem.ordertrace.unit;

import com.galravan.common.shared.command.What;

public interface OrderTraceWhat extends What {

}
