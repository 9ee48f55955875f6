/*
 * A Product-typed EntityController that declares nothing of its own.
 */
package com.galravan.android.subsystem.product.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.Product;

public interface ProductController extends EntityController<Product> {
}
