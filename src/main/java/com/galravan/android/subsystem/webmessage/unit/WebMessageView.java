/*
 * View of one WebMessage that also accepts a controller of type C.
 */
package com.galravan.android.subsystem.webmessage.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.WebMessage;

public interface WebMessageView<C extends WebMessageController> extends
	EntityView<WebMessage> {

    void setController(C controller);

}
