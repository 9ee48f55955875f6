/*
 * Extends RemoteMethod for group calls and declares nothing further.
 */
package com.galravan.common.client.subsystem.group.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface GroupRemoteMethod extends RemoteMethod {

}
