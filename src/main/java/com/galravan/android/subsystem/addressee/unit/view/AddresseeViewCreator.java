/*
 * Returns a new plain AddresseeUI for every call; the command argument is not read, so every
 * command gets the same text-only view.
 */
package com.galravan.android.subsystem.addressee.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.addressee.unit.AddresseeView;

public class AddresseeViewCreator {

	public static AddresseeView create(ActivityContext context, Command command) {
		return new AddresseeUI(context);
	}

}
