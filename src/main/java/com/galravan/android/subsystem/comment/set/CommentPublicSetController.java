/*
 * Controller for the public comment list: it forces who to 0 and pairs the product-based public
 * navigator with the public list view.
 */
package com.galravan.android.subsystem.comment.set;

import android.view.View;

import web.application.entity.Product;

public class CommentPublicSetController extends AbstractCommentSetController {

	CommentSetPublicListView view;

	Product product;

	@Override
	protected CommentNavigator newNavigator() {
		// newNavigator runs lazily on the first getNavigator call, so who is set here as well as
		// in createView, whichever runs first.
		this.getCommand().setWho(0);
		return new CommentExtPublicNavigator();
	}

	@Override
	protected View createView() {
		this.getCommand().setWho(0);
		view = new CommentSetPublicListView(this);

		product = new Product();
		// The view gets a newly built Product with a fixed id.
		product.setId(55L);
		view.setProduct(product);
		return view;
	}

	@Override
	protected void refreshView() {
		view.redraw();
	}

	@Override
	protected boolean isPublic() {
		return super.isPublic();
	}

}
