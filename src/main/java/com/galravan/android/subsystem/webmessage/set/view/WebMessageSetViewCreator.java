/*
 * Ignores the command and returns a new raw-typed WebMessageListUI for the context, with no
 * controller set.
 */
package com.galravan.android.subsystem.webmessage.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.webmessage.set.WebMessageSetView;

public class WebMessageSetViewCreator {

	public static WebMessageSetView create(ActivityContext context, Command command) {
		return new WebMessageListUI(context);
	}

}
