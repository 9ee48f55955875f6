/*
 * Payment-set marker extending What that adds no members.
 */
package com.galravan.android.subsystem.payment.set;

import com.galravan.common.shared.command.What;

public interface PaymentSetWhat extends What {

}
