/*
 * Declares no members of its own; it only extends RemoteMethod.
 */
package com.galravan.common.client.subsystem.productfavorite.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface ProductFavoriteRemoteMethod extends RemoteMethod{
}
