/*
 * Category navigator contract combining selection and tree browsing. It adds the command, whose
 * who value is used on service calls, and the filter and conditions objects that shape queries.
 */
package com.galravan.android.subsystem.productcategory.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.core.TreeNavigator;
import com.galravan.common.client.subsystem.productcategory.filter.ProductCategoryFilter;

import web.application.entity.ProductCategory;

public interface ProductCategoryNavigator extends SelectableNavigator<ProductCategory>, TreeNavigator<ProductCategory> {

    public Command getCommand();

    public <C extends Conditions> C getConditions();

    public ProductCategoryFilter getFilter();

    public void setCommand(Command command);

    public void setConditions(Conditions conditions);
}
