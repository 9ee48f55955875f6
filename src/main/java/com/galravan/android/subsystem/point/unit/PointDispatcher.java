package com.galravan.android.subsystem.point.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Point;

public class PointDispatcher extends AbstractEntitySystem<Point> {

	@Override
	protected Controller newController(Command msg) {
		// Every command gets a new PointExtController, and the message is not inspected.
		return new PointExtController();
	}

}
