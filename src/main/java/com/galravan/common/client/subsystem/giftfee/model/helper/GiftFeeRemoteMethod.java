/*
 * Empty interface that only extends RemoteMethod and adds no members.
 */
package com.galravan.common.client.subsystem.giftfee.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface GiftFeeRemoteMethod extends RemoteMethod {
	
}
