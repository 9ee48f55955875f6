/*
 * Company subsystem subtype of RemoteMethod that declares no members.
 */
package com.galravan.common.client.subsystem.company.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface CompanyRemoteMethod extends RemoteMethod {

}
