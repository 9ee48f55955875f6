package com.galravan.common.client.subsystem.commission.model;

/**
 * 
 * 提成记录模型远程服务
 * 
 */
public interface CommissionService extends CommissionRemoteService {

}
