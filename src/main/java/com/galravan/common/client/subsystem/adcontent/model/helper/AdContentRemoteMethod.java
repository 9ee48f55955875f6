/*
 * Marker for AdContent remote calls that declares nothing beyond RemoteMethod.
 */
package com.galravan.common.client.subsystem.adcontent.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface AdContentRemoteMethod extends RemoteMethod{
}
