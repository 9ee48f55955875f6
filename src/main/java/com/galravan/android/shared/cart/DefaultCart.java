/*
 * Keeps an in-memory cart with one ActivityOrder per company. Each buy variant ends in addItem,
 * which finds or creates the company's order, merges quantity into an existing item for the same
 * product, then calls correct to drop non-positive items, refresh the totals and discard empty
 * orders. removeItem follows the same path through correct. Both favorite methods send the user to
 * the login screen when offline; otherwise they create the favorite remotely. context must be set
 * before use; getInstance always does this.
 */
package com.galravan.android.shared.cart;

import android.content.Intent;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.companyfavorite.model.CompanyFavoriteServiceUtil;
import com.galravan.android.subsystem.productfavorite.model.ProductFavoriteServiceUtil;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.ArrayList;
import java.util.List;

import web.application.entity.ActivityOrder;
import web.application.entity.ActivityOrderItem;
import web.application.entity.Company;
import web.application.entity.CompanyFavorite;
import web.application.entity.Product;
import web.application.entity.ProductFavorite;

class DefaultCart extends Cart {

    ActivityContext context;

    List<ActivityOrder> orders = new ArrayList<ActivityOrder>();

    protected void addItem(ActivityOrderItem item) {

        // The order is looked up first, so a product from a new company creates and registers an
        // empty order before getItem runs.
        ActivityOrder order = getOrder(item.getProduct().getCompany());

        ActivityOrderItem oldItem = getItem(item.getProduct());

        if (oldItem == null) {
            item.setOrder(order);
            order.getItems().add(item);
        } else {
            // Only the quantity is merged; the new item's price is dropped. For example, 2 units
            // at price 5 plus buy(product, 7, 3) gives 5 units still priced at 5.
            oldItem.setQuantity(oldItem.getQuantity() + item.getQuantity());
        }

        correct(order);

    }

    @Override
    public void buy(ActivityOrderItem item) {

        addItem(item);

    }

    @Override
    public void buy(Product product) {

        // Adds one unit at the product's final price.
        buy(product, product.getFinalPrice(), 1);

    }

    @Override
    public void buy(Product product, double quantity) {

        buy(product, product.getFinalPrice(), quantity);

    }

    @Override
    public void buy(Product product, double price, double quantity) {

        ActivityOrderItem item = new ActivityOrderItem();

        item.setProduct(product);
        item.setPrice(price);
        item.setQuantity(quantity);

        addItem(item);

    }

    @Override
    public void checkout() {

        Command command = new Command(104, "ActivityOrderSetPlace", 1000);

        context.startActivity(new Intent(command.getIntent()));

    }

    @Override
    public void clear() {

        orders.clear();

    }

    // Drops items without quantity, recomputes the order totals and removes empty orders
    protected void correct(ActivityOrder order) {

        List<ActivityOrderItem> items = order.getItems();

        if (items == null || items.isEmpty()) {

            orders.remove(order);

        } else {

            // Items are collected first and removed afterwards, because removing inside the
            // for-each would throw ConcurrentModificationException. A zero or negative merged
            // quantity removes the item.
            List<ActivityOrderItem> olds = new ArrayList<ActivityOrderItem>();

            for (ActivityOrderItem item : items) {
                if (item.getQuantity() <= 0) {
                    olds.add(item);
                }
            }

            order.getItems().removeAll(olds);

            // Example: items with quantity 2 and subtotal 10, quantity 0, and quantity 1 and
            // subtotal 4 leave quantity 3 and total 14 once the zero item is removed.
            double quantity = 0;
            double total = 0;

            for (ActivityOrderItem item : order.getItems()) {
                quantity += item.getQuantity();
                total += item.getSubtotal();
            }

            order.setQuantity(quantity);
            order.setTotal(total);
            // Every remaining item is positive, so this only happens when the filter emptied the
            // list.
            if (order.getQuantity() <= 0) {
                orders.remove(order);
            }

        }

    }

    @Override
    public void favorite(Company company, AsyncCallback<CompanyFavorite> callback) {

        // When offline, the login screen opens and callback is never invoked.
        if (!context.getClientContext().isOnline()) {
            login();
            return;
        }

        CompanyFavorite companyFavorite = new CompanyFavorite();

        companyFavorite.setCompany(company);
        companyFavorite.setUser(context.getClientContext().getClientSession().getUser());

        CompanyFavoriteServiceUtil.newService().create(companyFavorite, 104, callback);

    }

    @Override
    public void favorite(Product product, AsyncCallback<ProductFavorite> callback) {

        if (!context.getClientContext().isOnline()) {
            login();
            return;
        }

        ProductFavorite productFavorite = new ProductFavorite();

        productFavorite.setProduct(product);
        productFavorite.setUser(context.getClientContext().getClientSession().getUser());

        ProductFavoriteServiceUtil.newService().create(productFavorite, 104, callback);

    }

    @Override
    public ActivityOrderItem getItem(Product product) {

        for (ActivityOrder order : orders) {
            List<ActivityOrderItem> items = order.getItems();
            // Only orders for the product's company are searched; orders with a null item list are
            // skipped.
            if (items != null && product.getCompany().equals(order.getCompany())) {
                for (ActivityOrderItem item : items) {
                    if (item.getProduct().equals(product)) {
                        return item;
                    }
                }
            }
        }

        return null;

    }

    protected ActivityOrder getOrder(Company company) {

        for (ActivityOrder order : orders) {
            if (company.equals(order.getCompany())) {
                // An order made while offline gets the buyer attached the next time it is looked
                // up while online.
                if (order.getUser() == null && context.getClientContext().isOnline()) {
                    order.setUser(context.getClientContext().getClientSession().getBuyer());
                }
                return order;
            }

        }

        ActivityOrder order = new ActivityOrder();

        if (context.getClientContext().isOnline()) {
            order.setUser(context.getClientContext().getClientSession().getBuyer());
        }

        order.setCompany(company);
        orders.add(order);

        return order;

    }

    @Override
    public List<ActivityOrder> getOrders() {

        return orders;

    }

    protected void login() {

        Command command = new Command(104, "Security_Place", 1003);

        // With a negative request code Android returns no result to the calling activity.
        context.startActivityForResult(command.getIntent(), -1);

    }

    @Override
    public void reload(AsyncCallback<List<ActivityOrder>> callback) {

    }

    @Override
    public ActivityOrderItem removeItem(Product product) {

        ActivityOrderItem oldItem = getItem(product);

        if (oldItem == null) {
            return null;
        }

        // The owning order was set on the item when addItem first added it.
        ActivityOrder order = oldItem.getOrder();

        order.getItems().remove(oldItem);

        // If this was the order's last item, correct removes the whole order from the cart.
        correct(order);

        return oldItem;

    }

    @Override
    public void setContext(ActivityContext context) {

        this.context = context;

    }

    @Override
    public void submit(AsyncCallback<List<ActivityOrder>> callback) {

    }

}
