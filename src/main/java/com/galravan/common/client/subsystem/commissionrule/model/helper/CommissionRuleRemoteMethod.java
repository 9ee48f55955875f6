/*
 * Marker interface that puts commission rule remote methods under the raw RemoteMethod type and
 * adds no members of its own.
 */
package com.galravan.common.client.subsystem.commissionrule.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

@SuppressWarnings("rawtypes")
public interface CommissionRuleRemoteMethod extends RemoteMethod {
}
