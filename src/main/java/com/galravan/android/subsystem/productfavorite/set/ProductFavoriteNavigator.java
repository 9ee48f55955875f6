/*
 * Navigator contract for product favorites. It extends SelectableNavigator with the command that
 * drives the queries, freely typed query conditions, and access to the active filter.
 */
package com.galravan.android.subsystem.productfavorite.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.productfavorite.filter.ProductFavoriteFilter;

import web.application.entity.ProductFavorite;

/**
 * 数据接口
 *
 */
public interface ProductFavoriteNavigator extends
		SelectableNavigator<ProductFavorite> {
	Command getCommand();
	
	void setCommand(Command command);

	/**
	 * The caller chooses the result type C, so a mismatch is only detected at the caller's
	 * assignment.
	 */
	@SuppressWarnings("unchecked")
	<C extends Conditions> C getConditions();

	void setConditions(Conditions conditions);

	ProductFavoriteFilter getFilter();
}
