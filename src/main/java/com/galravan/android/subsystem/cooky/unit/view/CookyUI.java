/*
 * Plain Cooky view that shows the entity's string form in a single TextView built in the
 * constructor.
 */
package com.galravan.android.subsystem.cooky.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.cooky.unit.CookyController;

public class CookyUI<C extends CookyController> extends
		AbstractCookyView<C> {

	TextView contentView;

	public CookyUI(ActivityContext context) {
		super(context);
		init(createContentView());
	}

	/**
	 * 填充视图，子类可重载
	 */
	protected View createContentView() {
		// Called from the constructor, so an overriding subclass runs before its own field
		// initialisers.
		this.contentView = new TextView(context);
		return contentView;
	}

	@Override
	protected void refresh() {
		// String.valueOf shows "null" when no entity is set.
		contentView.setText(String.valueOf(getEntity()));
	}

}
