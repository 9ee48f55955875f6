/*
 * Shopping cart contract with one shared instance. getInstance creates a ShoppingCart on first
 * use, keeps it in a static field and rebinds it to the caller's context on every call. All
 * screens therefore see the same orders, and actions that start activities use whichever context
 * asked last.
 */
package com.galravan.android.shared.cart;

import com.galravan.android.core.controller.ActivityContext;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ActivityOrder;
import web.application.entity.ActivityOrderItem;
import web.application.entity.Company;
import web.application.entity.CompanyFavorite;
import web.application.entity.Product;
import web.application.entity.ProductFavorite;

public abstract class Cart {

    protected static Cart cart;

    public static Cart getInstance(ActivityContext context) {
        if (cart == null) {
            cart = new ShoppingCart();
        }
        // Overwrites the previous context each time, even when the cart already exists.
        cart.setContext(context);
        return cart;
    }

    public abstract void buy(ActivityOrderItem item);

    public abstract void buy(Product product);

    public abstract void buy(Product product, double quantity);

    public abstract void buy(Product product, double price, double quantity);

    public abstract void checkout();

    public abstract void clear();

    public abstract void favorite(Company company, AsyncCallback<CompanyFavorite> callback);

    public abstract void favorite(Product product, AsyncCallback<ProductFavorite> callback);

    public abstract ActivityOrderItem getItem(Product product);

    public abstract List<ActivityOrder> getOrders();

    public abstract void reload(AsyncCallback<List<ActivityOrder>> callback);

    public abstract ActivityOrderItem removeItem(Product product);

    public abstract void setContext(ActivityContext context);

    public abstract void submit(AsyncCallback<List<ActivityOrder>> callback);

}
