/*
 * Gift-rule remote method holder that extends RemoteMethod and declares no codes of its own.
 */
package com.galravan.common.client.subsystem.giftrule.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface GiftRuleRemoteMethod extends RemoteMethod {

}
