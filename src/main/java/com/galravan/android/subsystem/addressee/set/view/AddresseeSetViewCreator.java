/*
 * Creates the addressee set view; create ignores the command and returns a new AddresseeListUI for
 * the given context.
 */
package com.galravan.android.subsystem.addressee.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.addressee.set.AddresseeSetView;

public class AddresseeSetViewCreator {
    public static AddresseeSetView create(ActivityContext context, Command command) {
    	return new AddresseeListUI(context);    }
}
