/*
 * Concrete product service client, created by ProductServiceUtil, whose logic is all inherited.
 */
package com.galravan.android.subsystem.product.model;

class ProductClientAdapter extends AbstractProductClientAdapter {

}
