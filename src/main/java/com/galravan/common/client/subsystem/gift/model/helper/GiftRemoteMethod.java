/*
 * Empty subtype of RemoteMethod that declares no members of its own.
 */
package com.galravan.common.client.subsystem.gift.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface GiftRemoteMethod extends RemoteMethod {

}
