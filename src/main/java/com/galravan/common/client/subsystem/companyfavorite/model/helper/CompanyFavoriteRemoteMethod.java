/*
 * Marker interface: adds nothing to RemoteMethod, only a company-favorite subtype.
 */
package com.galravan.common.client.subsystem.companyfavorite.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface CompanyFavoriteRemoteMethod extends RemoteMethod {
}
