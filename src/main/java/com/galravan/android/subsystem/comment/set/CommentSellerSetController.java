/*
 * Controller for the seller's comment list, pairing the intent-based product navigator with the
 * seller list view, where replies can be posted. load and onKeyDown only delegate to the base
 * class.
 */
package com.galravan.android.subsystem.comment.set;

import android.view.KeyEvent;
import android.view.View;

import web.application.entity.Product;

public class CommentSellerSetController extends AbstractCommentSetController {

	CommentSetSellerListView view;

	Product product;

	@Override
	protected CommentNavigator newNavigator() {
		// This navigator reads its product from the command intent, so the starting command must
		// carry that extra.
		return new CommentExtNavigator();
	}

	@Override
	protected View createView() {
		view = new CommentSetSellerListView(this);
		return view;
	}

	@Override
	protected void load() {
		super.load();
	}

	@Override
	protected void refreshView() {
		view.redraw();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

}
