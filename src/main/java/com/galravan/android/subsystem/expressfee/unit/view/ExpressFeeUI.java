/*
 * Shows an ExpressFee as plain text in a single TextView. The constructor builds the TextView and
 * hands it to init. refresh writes String.valueOf of the current entity, which prints "null" when
 * no entity is set.
 */
package com.galravan.android.subsystem.expressfee.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.expressfee.unit.ExpressFeeController;

/**
 * Морда экземпляра ExpressFee.
 * ExpressFeeUI
 * 
 * 
 * @param <C> - тип контроллера
 */
public class ExpressFeeUI <C extends ExpressFeeController> extends AbstractExpressFeeView<C> {

	TextView contentView;

	public ExpressFeeUI(ActivityContext context) {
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
