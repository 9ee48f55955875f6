/*
 * Builds the view for one point account. It always returns a plain-text UI, whatever context or
 * command is passed.
 */
package com.galravan.android.subsystem.pointaccount.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.pointaccount.unit.PointAccountController;
import com.galravan.android.subsystem.pointaccount.unit.PointAccountView;

public class PointAccountViewCreator {

	@SuppressWarnings("rawtypes")
	public static PointAccountView create(ActivityContext context, Command command) {
		// The raw return type drops the controller type parameter.
		return new PointAccountUI<PointAccountController>(context);
	}

}
