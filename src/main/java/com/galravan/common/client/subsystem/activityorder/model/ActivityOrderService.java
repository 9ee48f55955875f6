/*
 * Adds onCreateExt to the remote order service; it takes an order, a mode and a list of gift
 * recipients and returns an ActivityOrder.
 */
package com.galravan.common.client.subsystem.activityorder.model;

import java.util.List;

import web.application.entity.ActivityOrder;
import web.application.entity.GiftRecipient;

public interface ActivityOrderService extends ActivityOrderRemoteService {
	
	public ActivityOrder onCreateExt(ActivityOrder entity, int mode, List<GiftRecipient> giftRecipients);
}
