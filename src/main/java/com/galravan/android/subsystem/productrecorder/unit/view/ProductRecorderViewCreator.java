/*
 * Factory that returns a new ProductRecorderUI, bound to the given activity context, on each call.
 */
package com.galravan.android.subsystem.productrecorder.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.productrecorder.unit.ProductRecorderView;

public class ProductRecorderViewCreator {

	public static ProductRecorderView create(ActivityContext context, Command command) {

		ProductRecorderView productRecorderView = new ProductRecorderUI(context);

		return productRecorderView;

	}

}
