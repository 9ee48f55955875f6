/*
 * Marker for order-trace list command kinds; it adds no members to What.
 */
package com.galravan.android.subsystem.ordertrace.set;

import com.galravan.common.shared.command.What;

public interface OrderTraceSetWhat extends What {

}
