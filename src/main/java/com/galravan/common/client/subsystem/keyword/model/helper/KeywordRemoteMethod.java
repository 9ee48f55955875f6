/*
 * Marker type adding nothing to RemoteMethod for the keyword subsystem.
 */
package com.galravan.common.client.subsystem.keyword.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface KeywordRemoteMethod extends RemoteMethod {

}
