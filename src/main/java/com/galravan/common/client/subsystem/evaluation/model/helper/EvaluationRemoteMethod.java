/*
 * Interface fields are implicitly public static final, so saveForOrder and saveForActivityOrder
 * are compile-time int constants shared by every implementer of this RemoteMethod subinterface.
 */
package com.galravan.common.client.subsystem.evaluation.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface EvaluationRemoteMethod extends RemoteMethod {
	int saveForOrder = 1002;
	int saveForActivityOrder = 1003;
}
