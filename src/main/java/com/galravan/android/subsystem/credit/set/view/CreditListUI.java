/*
 * Draws each credit row by inflating the credit list item layout and putting the entity's
 * description into its title text view.
 */
package com.galravan.android.subsystem.credit.set.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.credit.set.CreditSetExtController;
import com.galravan.common.client.core.Item;

import web.application.entity.Credit;

/**
 * The type bound ties this view to CreditSetExtController, which creates it in createView and
 * passes itself as the controller.
 */
public class CreditListUI<C extends CreditSetExtController>  extends AbstractCreditListView<C> {

	public CreditListUI(ActivityContext context) {
		super(context);
	}

	@Override
	protected View createItemView(View convertView, Item<Credit> item,
			ActivityContext context) {
		View view = LayoutInflater.from(context).inflate(R.layout.credit_list_item, null);
		TextView creditTv = (TextView) view.findViewById(R.id.credit_title_text);
		// Only the description is shown; no other credit field appears in the row.
		creditTv.setText(item.getEntity().getDescription());
		return view;
	}

}
