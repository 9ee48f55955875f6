/*
 * Extends RemoteMethod without declaring any members of its own.
 */
package com.galravan.common.client.subsystem.historyplan.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface HistoryPlanRemoteMethod extends RemoteMethod {

}
