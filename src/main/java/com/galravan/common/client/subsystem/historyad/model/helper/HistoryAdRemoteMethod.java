/*
 * Empty subtype of RemoteMethod that groups the history-ad remote methods under their own type.
 */
package com.galravan.common.client.subsystem.historyad.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface HistoryAdRemoteMethod extends RemoteMethod {}
