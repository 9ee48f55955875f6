/*
 * Empty asynchronous counterpart of ProductCategoryService, adding nothing to
 * ProductCategoryRemoteServiceAsync.
 */
package com.galravan.common.client.subsystem.productcategory.model;

public interface ProductCategoryServiceAsync extends ProductCategoryRemoteServiceAsync {

}
