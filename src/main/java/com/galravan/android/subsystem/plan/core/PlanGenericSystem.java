/*
 * Routes plan commands to a dispatcher chosen by the command's place name. embed accepts
 * "PlanSetPlace" for the plan set and "PlanPlace" for a single plan, while selectMany and
 * selectOne accept only "PlanSetPlace". Each call builds a new dispatcher, so no state is kept
 * between calls, and any other place makes the method throw.
 */
package com.galravan.android.subsystem.plan.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.plan.set.PlanSetDispatcher;
import com.galravan.android.subsystem.plan.unit.PlanDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.Plan;

class PlanGenericSystem extends PlanSystem {

	@Override
	public void embed(Command command, ActivityContext context, ViewGroup parent, ResultCallback callback) {
		// A null place fails every equals check, so the exception message reads "Not support
		// command : null".
		String where = command.getWhere();
		if ("PlanSetPlace".equals(where)) {
			new PlanSetDispatcher().embed(command, context, parent, callback);
		} else if ("PlanPlace".equals(where)) {
			new PlanDispatcher().embed(command, context, parent, callback);
		} else {
			throw new RuntimeException("Not support command : " + where);
		}
	}

	@Override
	public void selectMany(Command command, ActivityContext context,
			ViewGroup parent, SelectManyListener<Plan> listener) {
		String where = command.getWhere();
		// Selecting many plans goes only through the set dispatcher; "PlanPlace" is rejected here
		// as well.
		if ("PlanSetPlace".equals(where)) {
			new PlanSetDispatcher().selectMany(command, context, parent, listener);
		} else {
			throw new RuntimeException("Not support command : " + where);
		}
	}

	@Override
	public void selectOne(Command command, ActivityContext context,
			ViewGroup parent, SelectOneListener<Plan> listener) {
		String where = command.getWhere();
		if ("PlanSetPlace".equals(where)) {
			new PlanSetDispatcher().selectOne(command, context, parent, listener);
		} else {
			throw new RuntimeException("Not support command : " + where);
		}
	}

}
