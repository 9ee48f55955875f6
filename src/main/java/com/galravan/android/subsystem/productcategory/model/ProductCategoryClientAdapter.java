/*
 * Concrete, instantiable form of the abstract service adapter, adding no behavior.
 */
package com.galravan.android.subsystem.productcategory.model;

class ProductCategoryClientAdapter extends AbstractProductCategoryClientAdapter {
}
