/*
 * Marker interface that ties remote methods to this subsystem's shared RemoteMethod type.
 */
package com.galravan.common.client.subsystem.expressrule.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface ExpressRuleRemoteMethod extends RemoteMethod {}
