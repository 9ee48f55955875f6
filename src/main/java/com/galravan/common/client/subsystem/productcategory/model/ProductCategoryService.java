package com.galravan.common.client.subsystem.productcategory.model;

/**
 * 产品分类模型服务。
 */
public interface ProductCategoryService extends ProductCategoryRemoteService {

}
