/*
 * Chooses the controller for a ProductRecorder set command. Only who 102 combined with what
 * COMMENT produces the comment controller, and every other combination falls back to the favorite
 * controller. Neither select-one nor select-many controllers are provided, since both factories
 * return null.
 */
package com.galravan.android.subsystem.productrecorder.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.ProductRecorder;

public class ProductRecorderSetDispatcher extends AbstractEntitySetSystem<ProductRecorder> {

	@Override
	protected Controller newController(Command command) {
		// For example, who 102 with what 1002 gives the comment controller. Who 102 with what
		// 1003, and who 101 with any what, both give the favorite controller.
		if (command.getWho() == 102) {
			if (command.getWhat() == ProductRecorderSetWhat.COMMENT) {
				// 评论
				return new ProductRecorderSetCommentExtController();
			} else if (command.getWhat() == ProductRecorderSetWhat.FAVORITE) {
				// 收藏
				return new ProductRecorderSetFavoriteExtController();
			} else {
				return new ProductRecorderSetFavoriteExtController();
			}
		} else {
			return new ProductRecorderSetFavoriteExtController();
		}
	}

	@Override
	protected SelectManyController<ProductRecorder> newSelectManyController(Command command) {
		return null;
	}

	@Override
	protected SelectOneController<ProductRecorder> newSelectOneController(Command command) {
		return null;
	}

}
