/*
 * Chooses the controller for a comment list command; the select-one and select-many factories
 * return null.
 */
package com.galravan.android.subsystem.comment.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Comment;

public class CommentSetDispatcher extends AbstractEntitySetSystem<Comment>{

	@Override
	protected Controller newController(Command command) {
		// Only who 102 together with what SELLERLIST yields the seller controller. For example,
		// who 102 with any other what, who 0, or any other who each fall through to the public
		// controller.
		if (command.getWho() == 102
				&& command.getWhat() == CommentSetWhat.SELLERLIST) {
			return new CommentSellerSetController();
		} else if (command.getWho() ==  0) {
			return new CommentPublicSetController();
		} else {
			return new CommentPublicSetController();
		}

	}

	@Override
	protected SelectOneController<Comment> newSelectOneController(Command command) {
		return null;
	}

	@Override
	protected SelectManyController<Comment> newSelectManyController(Command command) {
		return null;
	}

}
