/*
 * Same once-only embed as the single-entity activity, but for the entity-set screen: the first
 * onStart hands command and container to the subsystem, and the started flag blocks repeats on
 * later restarts.
 */
package com.galravan.android.subsystem.historyplan.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.historyplan.core.HistoryPlanSystem;

import web.application.entity.HistoryPlan;

/**
 * Стартовый экран просмотра и редактирования набора сущностей
 * 
 * 
 */
abstract class AbstractHistoryPlanSetActivity extends AbstractEntitySetActivity<HistoryPlan> {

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
