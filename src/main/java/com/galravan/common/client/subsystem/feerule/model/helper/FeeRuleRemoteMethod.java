/*
 * Marker interface that ties fee rule remote methods to the shared RemoteMethod type.
 */
package com.galravan.common.client.subsystem.feerule.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface FeeRuleRemoteMethod extends RemoteMethod{

}
