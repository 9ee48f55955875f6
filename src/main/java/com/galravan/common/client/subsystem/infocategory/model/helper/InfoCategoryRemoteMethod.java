/*
 * Marker subtype of RemoteMethod for InfoCategory that declares no members.
 */
package com.galravan.common.client.subsystem.infocategory.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface InfoCategoryRemoteMethod extends RemoteMethod {

}
