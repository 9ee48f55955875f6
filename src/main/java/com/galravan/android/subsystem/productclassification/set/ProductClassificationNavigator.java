/*
 * Contract for the product classification list navigator, adding command, conditions and filter
 * access to the selectable navigator so controllers can set it up and query it.
 */
package com.galravan.android.subsystem.productclassification.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.productclassification.filter.ProductClassificationFilter;

import web.application.entity.ProductClassification;

public interface ProductClassificationNavigator extends
		SelectableNavigator<ProductClassification> {
	Command getCommand();

	<C extends Conditions> C getConditions();

	ProductClassificationFilter getFilter();

	void setCommand(Command command);

	void setConditions(Conditions p);

}
