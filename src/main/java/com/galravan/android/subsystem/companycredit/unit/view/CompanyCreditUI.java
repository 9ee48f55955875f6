/*
 * Minimal single-credit view: the constructor installs a TextView as its content, and each refresh
 * shows the entity's string form, or "null" when there is no entity.
 */
package com.galravan.android.subsystem.companycredit.unit.view;

import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.companycredit.unit.CompanyCreditController;

public class CompanyCreditUI<C extends CompanyCreditController> extends
				AbstractCompanyCreditView<C> {

	public CompanyCreditUI(ActivityContext context) {
		super(context);
		init(createContentView());
	}

	TextView contentView;
	protected android.view.View createContentView() {
		contentView = new TextView(context);
		return contentView;
	}
	
	@Override
	protected void refresh() {
		contentView.setText(String.valueOf(getEntity()));
	}

}
