/*
 * RemoteMethod subtype for Employee that declares no members itself.
 */
package com.galravan.common.client.subsystem.employee.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface EmployeeRemoteMethod extends RemoteMethod {
	

}
