/*
 * Builds the view for a point-account set. It always returns a list UI and ignores the command it
 * is given.
 */
package com.galravan.android.subsystem.pointaccount.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.pointaccount.set.PointAccountSetController;
import com.galravan.android.subsystem.pointaccount.set.PointAccountSetView;

public class PointAccountSetViewCreator {

	@SuppressWarnings("rawtypes")
	public static PointAccountSetView create(ActivityContext context, Command command) {
		// The context and command are not used to choose among views.
		return new PointAccountListUI<PointAccountSetController>(context);
	}

}
