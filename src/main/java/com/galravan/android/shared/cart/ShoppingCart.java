/*
 * Cart returned by Cart.getInstance; buying a single product uses its base price instead of its
 * final price.
 */
package com.galravan.android.shared.cart;

import web.application.entity.Product;

public class ShoppingCart extends DefaultCart {

    @Override
    public void buy(Product product) {

        buy(product, product.getPrice(), 1);
        
    }

}
