package com.galravan.common.client.subsystem.productfavorite.model;

/**
 * 服务层模型异步接口<br>
 * 
 */
public interface ProductFavoriteServiceAsync extends ProductFavoriteRemoteServiceAsync{

}
