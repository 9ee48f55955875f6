/*
 * Adds no members of its own and only gives this package a subtype of RemoteMethod.
 */
package com.galravan.common.client.subsystem.companystandard.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface CompanyStandardRemoteMethod extends RemoteMethod {
}
