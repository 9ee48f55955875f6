/*
 * Empty asynchronous counterpart of ProductService, adding nothing to ProductRemoteServiceAsync.
 */
package com.galravan.common.client.subsystem.product.model;

public interface ProductServiceAsync extends ProductRemoteServiceAsync {

}
