/*
 * Public product list controller for one company. The navigator is filtered by the Company carried
 * as the command's entity extra, and the list is drawn by a ProductListUI bound back to this
 * controller.
 */
package com.galravan.android.subsystem.product.set;

import android.view.View;

import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.product.set.view.AbstractProductSetView;
import com.galravan.android.subsystem.product.set.view.ProductListUI;
import com.galravan.common.client.core.Item;

import java.util.List;

import web.application.entity.Company;
import web.application.entity.Product;

public class ProductSetExtController extends AbstractProductSetController {
	private AbstractProductSetView<ProductSetExtController> view;

	@Override
	protected boolean isPublic() {
		return true;
	}

	@Override
	protected ProductNavigator newNavigator() {
		ProductExtNavigator navigator = new ProductExtNavigator();
		Command command = getCommand();
		// Without a company extra the navigator keeps a null company, and its filter is built with
		// that null value.
		Company company = (Company) command.getEntityExtra();
		if (company != null) {
			navigator.setCompany(company);
		}
		return navigator;
	}

	@Override
	protected View createView() {
		view = new ProductListUI(context);

		view.setController(this);
		return view.cast();
	}

	@Override
	protected void refreshView() {
		List<Item<Product>> entities = getNavigator().getItems();
		// Shows the navigator's current items, so it must run after createView has set view.
		view.setItems(entities);
	}

	public void onAddProductToCart() {
		// Adding a product to the cart is reported to the result listener with a null value.
		notifyResultListener(null);
	}
}
