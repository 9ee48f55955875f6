/*
 * A minimal comment view that renders the comment as plain text. The constructor builds one
 * TextView and hands it to init. refresh writes String.valueOf of the entity into it, so a null
 * entity shows "null".
 */
package com.galravan.android.subsystem.comment.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;

public class CommentUI extends AbstractCommentView {

	TextView contentView;

	public CommentUI(ActivityContext context) {
		super(context);
		init(createContentView());
	}

	protected View createContentView() {
		contentView = new TextView(context);
		return contentView;
	}

	@Override
	protected void refresh() {
		contentView.setText(String.valueOf(getEntity()));
	}
}
