/*
 * Adds nothing to ProductClassificationRemoteService; it only gives that contract another name.
 */
package com.galravan.common.client.subsystem.productclassification.model;

public interface ProductClassificationService extends ProductClassificationRemoteService {

}
