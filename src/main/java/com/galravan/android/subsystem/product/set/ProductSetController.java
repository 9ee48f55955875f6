/*
 * Contract for a product list controller: an entity set controller that exposes a
 * ProductNavigator.
 */
package com.galravan.android.subsystem.product.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.Product;

public interface ProductSetController extends EntitySetController<Product>, HasNavigator<Product, ProductNavigator> {

}
