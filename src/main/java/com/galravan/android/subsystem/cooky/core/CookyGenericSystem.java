/*
 * Routes cooky commands to a new dispatcher according to the command's where value.
 * "CookySetPlace" goes to the set dispatcher and "CookyPlace" to the single-record dispatcher.
 * Only the set place supports selectOne and selectMany. Any other where value, including null,
 * throws a RuntimeException that names it.
 */
package com.galravan.android.subsystem.cooky.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.cooky.set.CookySetDispatcher;
import com.galravan.android.subsystem.cooky.unit.CookyDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.Cooky;

class CookyGenericSystem extends CookySystem {

	@Override
	public void embed(Command command, ActivityContext context, ViewGroup container, ResultCallback resultCallback) {

		// Calling equals on the constant means a null where value does not throw here; it falls
		// through to the exception instead.
		if ("CookySetPlace".equals(command.getWhere())) {
			
			// A new dispatcher is made for each call, so no dispatcher state carries over between
			// commands.
			new CookySetDispatcher().embed(command, context, container, resultCallback); 

		} else if ("CookyPlace".equals(command.getWhere())) {
			
			new CookyDispatcher().embed(command, context, container, resultCallback); 

		} else {
			
			throw new RuntimeException("Not support command : " + command.getWhere());
			
		}

	}

	@Override
	public void selectOne(Command command, ActivityContext context, ViewGroup container,
			SelectOneListener<Cooky> selectionListener) {

		// Selection is offered only for the set place, so a CookyPlace command that embed accepts
		// still throws here.
		if ("CookySetPlace".equals(command.getWhere())) {
			
			new CookySetDispatcher().selectOne(command, context, container, selectionListener); 

		} else {
			
			throw new RuntimeException("Not support command : " + command.getWhere());
			
		}

	}

	@Override
	public void selectMany(Command command, ActivityContext context, ViewGroup container,
			SelectManyListener<Cooky> selectionListener) {
		
		if ("CookySetPlace".equals(command.getWhere())) {
			
			new CookySetDispatcher().selectMany(command, context, container, selectionListener); 

		} else {
			
			throw new RuntimeException("Not support command : " + command.getWhere());
			
		}
		
	}

}
