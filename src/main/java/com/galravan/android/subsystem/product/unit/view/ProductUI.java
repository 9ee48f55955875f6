/*
 * Stacks a product detail header above the main detail view in a vertical layout. The constructor
 * builds both children, setController passes the same controller on to each of them, and refresh
 * redraws both in turn, header first.
 */
package com.galravan.android.subsystem.product.unit.view;

import android.widget.LinearLayout;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.product.unit.ProductExtController;

/**
 * 商品信息详情
 */
public class ProductUI extends AbstractProductView<ProductExtController> {

	private ProductDetailHeader headerUI;

	private ProductDetailMainUI mainUI;

	public ProductUI(ActivityContext context) {
		super(context);
		init(createContentView());
	}

	protected android.view.View createContentView() {

		LinearLayout layout = new LinearLayout(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		layout.setLayoutParams(params);
		layout.setOrientation(LinearLayout.VERTICAL);

		headerUI = new ProductDetailHeader(context);
		layout.addView(headerUI);

		mainUI = new ProductDetailMainUI(context);
		layout.addView(mainUI);

		return layout;
	}

	/**
	 * headerUI and mainUI exist from construction on, so they can be given the controller at any
	 * later time.
	 */
	@Override
	public void setController(ProductExtController controller) {
		super.setController(controller);
		headerUI.setController(controller);
		mainUI.setController(controller);
	}

	@Override
	protected void refresh() {
		headerUI.redraw();
		mainUI.redraw();
	}

}
