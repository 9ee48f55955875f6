/*
 * Always builds a PointUI for the given context; the command is not read, and raw types are used.
 */
package com.galravan.android.subsystem.point.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.point.unit.PointView;

public class PointViewCreator {

	public static PointView create(ActivityContext context, Command command) {
		return new PointUI(context);
	}

}
