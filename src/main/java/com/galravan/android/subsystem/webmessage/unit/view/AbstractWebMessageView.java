/*
 * Base view for WebMessage screens. It keeps the controller passed to setController in a field of
 * type C, so subclasses can call methods of their own controller type. Until setController runs,
 * that field is null.
 */
package com.galravan.android.subsystem.webmessage.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.webmessage.unit.WebMessageController;
import com.galravan.android.subsystem.webmessage.unit.WebMessageView;

import web.application.entity.WebMessage;

public abstract class AbstractWebMessageView<C extends WebMessageController>
	extends AbstractEntityView<WebMessage> implements WebMessageView<C> {

    protected C controller;

    public AbstractWebMessageView(ActivityContext context) {
	super(context);
    }

    public void setController(C controller) {
	this.controller = controller;
    }

}
