package com.galravan.common.client.subsystem.product.model;

/**
 * 产品模型服务。
 */
public interface ProductService extends ProductRemoteService {

}
