package com.galravan.android.subsystem.accountitem.unit.view;

import android.view.LayoutInflater;
import android.view.View;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.accountitem.unit.AccountItemExtController;

/**
 * The Class AccountItemUI.
 * 
 */
public class AccountItemUI<C extends AccountItemExtController>
		extends
		AbstractAccountItemView<C> {
	
	/** The view. */
	private View view;
	
	/**
	 * Instantiates a new account item ui.
	 * 
	 * @param context the context
	 */
	public AccountItemUI(ActivityContext context) {
		// The content view is built right after super, so view is set once construction ends.
		super(context);
		init(createContentView());
	}
	
	/**
	 * Creates the content view.
	 * 
	 * @return the view
	 */
	public View createContentView() {
		// Inflated with no parent, so the root's layout params are not applied at this point.
		view = LayoutInflater.from(context).inflate(R.layout.account_search_menu, null);
		return view;
	}
	
	@Override
	protected void refresh() {
		super.refresh();
	}
}
