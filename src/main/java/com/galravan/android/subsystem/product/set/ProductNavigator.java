/*
 * Contract for a product list navigator. It adds the launching command, the product filter and
 * caller-supplied conditions to a selectable navigator, and getConditions returns the conditions
 * cast to whatever Conditions type the caller expects.
 */
package com.galravan.android.subsystem.product.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.product.filter.ProductFilter;

import web.application.entity.Product;

public interface ProductNavigator extends SelectableNavigator<Product> {

	public Command getCommand();

	public ProductFilter getFilter();

	public <C extends Conditions> C getConditions();

	public void setConditions(Conditions conditions);

	public void setCommand(Command command);

}
