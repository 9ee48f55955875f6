/*
 * Base for HistoryAd set views that holds the controller of type C; subclasses use it to reach the
 * navigator and start edits, so setController must be called before those uses.
 */
package com.galravan.android.subsystem.historyad.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.historyad.set.HistoryAdSetController;
import com.galravan.android.subsystem.historyad.set.HistoryAdSetView;

import web.application.entity.HistoryAd;

public abstract class AbstractHistoryAdSetView<C extends HistoryAdSetController>
		extends AbstractEntitySetView<HistoryAd>
		implements HistoryAdSetView<C> {

	protected C controller;

	public AbstractHistoryAdSetView(ActivityContext context) {
		super(context);
	}

	public void setController(C controller) {
		this.controller = controller;
	}

}
