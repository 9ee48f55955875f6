/*
 * Point-set activity base that embeds itself into the shared point system on its first onStart
 * only. The started flag stops later restarts from embedding again.
 */
package com.galravan.android.subsystem.point.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.point.core.PointSystem;

import web.application.entity.Point;

/**
 * Базовый класс, отображающий данные, как массив объектов.
 */
abstract class AbstractPointSetActivity extends AbstractEntitySetActivity<Point> {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		if (!started) {
			started = true;
			PointSystem.getInstance().embed(getCommand(), this,
					getContainer(), null);
		}
	}

}
