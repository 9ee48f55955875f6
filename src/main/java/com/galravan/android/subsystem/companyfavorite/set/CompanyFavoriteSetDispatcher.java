package com.galravan.android.subsystem.companyfavorite.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.CompanyFavorite;

/**
 * Builds the controllers for the favorite list system. newController chooses by the command's who.
 * Neither selection factory creates a controller: both return null.
 */
public class CompanyFavoriteSetDispatcher extends
		AbstractEntitySetSystem< CompanyFavorite > {

	@Override
	protected Controller newController(Command command) {
		// 104: buyer, 102: seller; anything else falls back to the seller view
		if(command.getWho() == 104){
			return new CompanyFavoriteBuyerExtSetController();
		}else if(command.getWho()==102){
			return new CompanyFavoriteSellerExtSetController();
		}else{
			return new CompanyFavoriteSellerExtSetController();
		}
	}

	@Override
	protected SelectOneController< CompanyFavorite > newSelectOneController(
			Command command) {
		// Favorites get no select-one controller here, nor a select-many one below.
		return null;
	}

	@Override
	protected SelectManyController< CompanyFavorite > newSelectManyController(
			Command command) {
		return null;
	}

}
