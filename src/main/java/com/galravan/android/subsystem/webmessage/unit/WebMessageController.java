/*
 * Binds the generic entity controller to WebMessage; it adds no members.
 */
package com.galravan.android.subsystem.webmessage.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.WebMessage;

public interface WebMessageController extends EntityController<WebMessage> {

}
