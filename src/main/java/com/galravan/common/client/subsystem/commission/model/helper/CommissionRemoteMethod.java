package com.galravan.common.client.subsystem.commission.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

/**
 *    提成记录远程服务方法接口.
 */
public interface CommissionRemoteMethod extends RemoteMethod {

}
