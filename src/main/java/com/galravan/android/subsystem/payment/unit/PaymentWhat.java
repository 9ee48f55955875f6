/*
 * Command type for payments, extending What with no members.
 */
package com.galravan.android.subsystem.payment.unit;

import com.galravan.common.shared.command.What;

public interface PaymentWhat extends What {

}
