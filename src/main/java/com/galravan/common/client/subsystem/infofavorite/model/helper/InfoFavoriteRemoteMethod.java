/*
 * Empty interface that types InfoFavorite remote calls as RemoteMethod.
 */
package com.galravan.common.client.subsystem.infofavorite.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface InfoFavoriteRemoteMethod extends RemoteMethod {

}
