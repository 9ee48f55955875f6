/*
 * Empty interface that types InfoClassification remote calls as RemoteMethod.
 */
package com.galravan.common.client.subsystem.infoclassification.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface InfoClassificationRemoteMethod extends RemoteMethod {

}
