/*
 * Adds nothing to RemoteMethod and only gives the recorder subsystem a type of its own.
 */
package com.galravan.common.client.subsystem.companyrecorder.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface CompanyRecorderRemoteMethod extends RemoteMethod {

}
