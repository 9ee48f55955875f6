/*
 * Picks the favorites controller for an incoming command from its who and what codes. No selection
 * controllers are provided.
 */
package com.galravan.android.subsystem.productfavorite.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.ProductFavorite;

/**
 * 调度类 根据不同的绑定传入参数进行不同的 初始化
 *
 */
public class ProductFavoriteSetDispatcher extends AbstractEntitySetSystem<ProductFavorite> {
	@Override
	protected Controller newController(Command command) {
		// Who 104 with what BUYER gives the buyer list controller, and any other who-104 command
		// gives the common buyer controller. Every other command, including who 102 with SELLER,
		// gives the common seller controller.
		return command.getWho() == 104 ? 
				command.getWhat() == ProductFavoriteSetWhat.BUYER ? 
				new ProductFavoriteBuyerExtSetController() :
					new FavoriteCommonBuyerExtController()
					:
                (command.getWho() == 102 && command.getWhat() == ProductFavoriteSetWhat.SELLER)?
				new FavoriteCommonSellerExtController()
				        :
					new FavoriteCommonSellerExtController();
	}

	@Override
	protected SelectOneController<ProductFavorite> newSelectOneController(
			Command command) {
		// Both selection factories return null, so callers get no selection controller from this
		// system.
		return null;
	}

	@Override
	protected SelectManyController<ProductFavorite> newSelectManyController(
			Command command) {
		return null;
	}

}
