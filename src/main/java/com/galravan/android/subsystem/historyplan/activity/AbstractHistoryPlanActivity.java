/*
 * On the first onStart only, passes this activity's command and container to the HistoryPlan
 * subsystem to embed a single-entity screen; the started flag stops a second embed when the
 * activity becomes visible again.
 */
package com.galravan.android.subsystem.historyplan.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.historyplan.core.HistoryPlanSystem;

import web.application.entity.HistoryPlan;

/**
 * Стартовый экран просмотра и редактирования одной сущности
 * 
 * 
 */
abstract class AbstractHistoryPlanActivity extends AbstractEntityActivity<HistoryPlan> {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		if(!started) {
			started = true;
			HistoryPlanSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}

}
