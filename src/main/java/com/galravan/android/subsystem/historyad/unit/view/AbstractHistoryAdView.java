/*
 * Base for single-HistoryAd views. It stores the controller of type C given to setController,
 * which the owning controller calls right after constructing the view, as HistoryAdExtController
 * does.
 */
package com.galravan.android.subsystem.historyad.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.historyad.unit.HistoryAdController;
import com.galravan.android.subsystem.historyad.unit.HistoryAdView;

import web.application.entity.HistoryAd;

public abstract class AbstractHistoryAdView<C extends HistoryAdController>
		extends AbstractEntityView<HistoryAd>
		implements HistoryAdView<C> {

	protected C controller;

	public AbstractHistoryAdView(ActivityContext context) {
		super(context);
	}

	public void setController(C controller) {
		this.controller = controller;
	}

}
