/*
 * Remote-method holder for point rules; it adds no constants to RemoteMethod.
 */
package com.galravan.common.client.subsystem.pointrule.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface PointRuleRemoteMethod extends RemoteMethod {

}
