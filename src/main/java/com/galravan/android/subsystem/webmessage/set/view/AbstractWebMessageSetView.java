/*
 * Base for WebMessage set views that keeps a controller typed by C, so subclasses can call its
 * methods without casts; setController only stores it, and it stays null until then.
 */
package com.galravan.android.subsystem.webmessage.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.webmessage.set.WebMessageSetController;
import com.galravan.android.subsystem.webmessage.set.WebMessageSetView;

import web.application.entity.WebMessage;

public abstract class AbstractWebMessageSetView<C extends WebMessageSetController> extends AbstractEntitySetView<WebMessage> implements
		WebMessageSetView<C> {
	
	protected C controller;

	public AbstractWebMessageSetView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
