package com.galravan.android.subsystem.webmessage.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.WebMessage;

/**
 * WebMessageSet仓库的控制器
 */
public interface WebMessageSetController extends EntitySetController<WebMessage>, HasNavigator<WebMessage, WebMessageNavigator> {

}
