/*
 * Defines the view contract for a set of WebMessage entities, typed to its controller.
 */
package com.galravan.android.subsystem.webmessage.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.WebMessage;

public interface WebMessageSetView<C extends WebMessageSetController> extends EntitySetView<WebMessage> {
	public void setController(C controller);

}
