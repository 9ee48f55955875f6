/*
 * Base for ad-page set views that keeps the controller the view is wired to, so subclasses can
 * reach its navigator and send edits to it.
 */
package com.galravan.android.subsystem.adpage.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.adpage.set.AdPageSetController;
import com.galravan.android.subsystem.adpage.set.AdPageSetView;

import web.application.entity.AdPage;

public abstract class AbstractAdPageSetView<C extends AdPageSetController>
		extends AbstractEntitySetView<AdPage> implements AdPageSetView<C> {

	protected C controller;

	public AbstractAdPageSetView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
