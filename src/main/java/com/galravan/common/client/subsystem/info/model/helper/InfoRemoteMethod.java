/*
 * Marker subtype of RemoteMethod for Info that declares no members.
 */
package com.galravan.common.client.subsystem.info.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface InfoRemoteMethod extends RemoteMethod {

}
