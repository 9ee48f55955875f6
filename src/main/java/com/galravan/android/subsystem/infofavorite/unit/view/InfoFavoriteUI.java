/*
 * Displays one favorite as plain text. The constructor builds the text view before init.
 */
package com.galravan.android.subsystem.infofavorite.unit.view;

import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.infofavorite.unit.InfoFavoriteController;

public class InfoFavoriteUI<C extends InfoFavoriteController> extends AbstractInfoFavoriteView<C> {

	TextView contentView;
	
	public InfoFavoriteUI(ActivityContext context) {
		super(context);
		init(createContentView());
	}

	protected android.view.View createContentView() {
		contentView = new TextView(context);
		return contentView;
	}

	@Override
	protected void refresh() {
		// String.valueOf prints "null" when no entity is set, rather than throwing.
		contentView.setText(String.valueOf(getEntity()));
	}
	
}
