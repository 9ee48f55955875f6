/*
 * Intent extra keys and the what-code that selects the batch-send screen.
 */
package com.galravan.android.subsystem.addressee.unit;

import com.galravan.common.shared.command.What;

public interface AddresseeWhat extends What {

	String ADDRESSEE_RECIPIENTS = "_ADDRESSEE_RECIPIENTS_";
	
	String ADDRESSEE_SENDER = "_ADDRESSEE_SENDER_";
	
	int ADDRESSEE_SEND_TO_MANY =5001;
}
