/*
 * Routes subsystem requests by the command's place string. "CompanyStandardSetPlace" goes to the
 * set dispatcher. For embedding only, "CompanyStandardPlace" goes to the single-entity dispatcher.
 * Any other place throws a RuntimeException naming it.
 */
package com.galravan.android.subsystem.companystandard.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.companystandard.set.CompanyStandardSetDispatcher;
import com.galravan.android.subsystem.companystandard.unit.CompanyStandardDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.CompanyStandard;

class CompanyStandardGenericSystem extends CompanyStandardSystem {

	/**
	 * Each call builds a new dispatcher, so no dispatcher instance is reused between commands.
	 */
	@Override
	public void embed(Command c, ActivityContext ac, ViewGroup g, ResultCallback cb) {
		
		if ( "CompanyStandardSetPlace".equals(c.getWhere())) {
			new CompanyStandardSetDispatcher().embed(c, ac, g, cb);
		}
		else if ( "CompanyStandardPlace".equals(c.getWhere())) {
			new CompanyStandardDispatcher().embed(c, ac, g, cb);
		}
		else throw new RuntimeException("Not support command : " + c.getWhere() );
	}

	/**
	 * Selection is routed only for the set place, so a command for "CompanyStandardPlace" throws
	 * here even though embed accepts it.
	 */
	@Override
	public void selectMany(Command c, ActivityContext ac, ViewGroup g, SelectManyListener<CompanyStandard> l) {

		if ( "CompanyStandardSetPlace".equals(c.getWhere())) {
			new CompanyStandardSetDispatcher().selectMany(c, ac, g, l);
		}
		else throw new RuntimeException("Not support command : " + c.getWhere() );
	}

	@Override
	public void selectOne(Command c, ActivityContext ac, ViewGroup g, SelectOneListener<CompanyStandard> l) {

		if ( "CompanyStandardSetPlace".equals(c.getWhere())) {
			new CompanyStandardSetDispatcher().selectOne(c, ac, g, l);
		}
		else throw new RuntimeException("Not support command : " + c.getWhere() );
	}

}
