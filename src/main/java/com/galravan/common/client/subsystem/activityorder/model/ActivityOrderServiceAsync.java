/*
 * Asynchronous form of ActivityOrderService; onCreateExt passes its ActivityOrder result to the
 * callback instead of returning it.
 */
package com.galravan.common.client.subsystem.activityorder.model;

import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ActivityOrder;
import web.application.entity.GiftRecipient;

public interface ActivityOrderServiceAsync extends ActivityOrderRemoteServiceAsync {

	void onCreateExt(ActivityOrder entity, int mode, List<GiftRecipient> giftRecipients, AsyncCallback<ActivityOrder> callback);

}
