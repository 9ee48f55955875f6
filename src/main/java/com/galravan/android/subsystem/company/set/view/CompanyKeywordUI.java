/*
 * A strip showing the current search keyword. It inflates its layout and starts hidden. redraw
 * reads the keyword from the controller's navigator conditions, hides the strip for a null or
 * blank keyword, and otherwise shows it with that text. setListener must be called before redraw,
 * since redraw dereferences the controller.
 */
package com.galravan.android.subsystem.company.set.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.subsystem.company.set.CompanyLocalConditions;
import com.galravan.android.subsystem.company.set.CompanySetExtController;

public class CompanyKeywordUI extends LinearLayout {

	private CompanySetExtController controller;
	private TextView keywordView;
	
	public CompanyKeywordUI(Context context) {
		super(context);
		init(context);
	}
	
	private void init(Context context) {
		setVisibility(View.GONE);
		LayoutInflater.from(context).inflate(R.layout.company_index_keywordview, this);
		keywordView = (TextView) findViewById(R.id.companyindex_keywordtextview);
	}
	
	public void setListener(CompanySetExtController controller) {
		this.controller = controller;
	}
	
	public void redraw() {
		CompanyLocalConditions conditions = (CompanyLocalConditions) controller
		.getNavigator().getConditions();
		// Without conditions the strip keeps whatever visibility it had.
		if (conditions != null) {
			String keyword = conditions.getKeyWord();
			// Whitespace counts as blank, so a keyword of two spaces hides the strip.
			if (keyword == null || keyword.trim().equals("")) {
				setVisibility(View.GONE);
			} else {
				setVisibility(View.VISIBLE);
				keywordView.setText(keyword);
			}
		}
		
	}
}
