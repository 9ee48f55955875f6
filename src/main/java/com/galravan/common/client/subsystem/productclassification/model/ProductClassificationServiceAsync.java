/*
 * Adds nothing to ProductClassificationRemoteServiceAsync; it only gives that contract another
 * name.
 */
package com.galravan.common.client.subsystem.productclassification.model;

public interface ProductClassificationServiceAsync extends ProductClassificationRemoteServiceAsync {

}
