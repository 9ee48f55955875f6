/*
 * Base for single ad-page views that stores its controller in a protected field for subclasses.
 * setController replaces any controller set earlier.
 */
package com.galravan.android.subsystem.adpage.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.adpage.unit.AdPageController;
import com.galravan.android.subsystem.adpage.unit.AdPageView;

import web.application.entity.AdPage;

public abstract class AbstractAdPageView<C extends AdPageController> extends
		AbstractEntityView<AdPage> implements AdPageView<C> {

	protected C controller;

	public AbstractAdPageView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
