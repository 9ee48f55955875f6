/*
 * Builds the point-set view; the command is not consulted, so each call returns a new text-only
 * PointListUI on the given context.
 */
package com.galravan.android.subsystem.point.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.point.set.PointSetController;
import com.galravan.android.subsystem.point.set.PointSetView;

public class PointSetViewCreator {

	public static PointSetView<?> create(ActivityContext context, Command command) {

		return new PointListUI<PointSetController>(context);

	}

}
