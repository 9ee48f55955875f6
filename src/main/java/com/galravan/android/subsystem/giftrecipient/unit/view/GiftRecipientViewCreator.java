/*
 * Gives callers a single place to get a GiftRecipientView for a context.
 */
package com.galravan.android.subsystem.giftrecipient.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.giftrecipient.unit.GiftRecipientView;

public class GiftRecipientViewCreator {

	/**
	 * The command is ignored, so every call returns a new GiftRecipientUI.
	 */
	public static GiftRecipientView create(ActivityContext context, Command command) {
		return new GiftRecipientUI(context);
	}

}
