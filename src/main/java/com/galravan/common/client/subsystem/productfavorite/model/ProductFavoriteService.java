package com.galravan.common.client.subsystem.productfavorite.model;

/**
 * 服务层模型<br>
 * 
 */
public interface ProductFavoriteService extends ProductFavoriteRemoteService{

}
