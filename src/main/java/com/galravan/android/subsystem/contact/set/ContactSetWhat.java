/*
 * Command "what" codes for contact sets; CART_ADDRESS_SELECTED picks the cart controller.
 */
package com.galravan.android.subsystem.contact.set;

import com.galravan.common.shared.command.What;

public interface ContactSetWhat extends What {
	int CART_ADDRESS_SELECTED = 10001;
	int BUYSERLIST = 10002;
}
