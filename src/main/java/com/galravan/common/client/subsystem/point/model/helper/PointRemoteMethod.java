package com.galravan.common.client.subsystem.point.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

/**
 * Удаленные методы для Point.
 *
 *
 */
public interface PointRemoteMethod extends RemoteMethod {

}
