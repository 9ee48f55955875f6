/*
 * Wraps an inflated layout in a LinearLayout and forwards text and click listeners to the single
 * Button found inside it.
 */
package com.galravan.android.subsystem.site.set.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.galravan.R;

public class SitePathButton extends LinearLayout {

	private Button siteBtn;

	public SitePathButton(Context context) {
		super(context);
		init();
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.site_path_btn_view, this);
		siteBtn = (Button) findViewById(R.id.site_path_siteBtn);
	}

	/**
	 * Listeners attach to the inner button, not the container, so taps on the button reach them.
	 */
	@Override
	public void setOnClickListener(android.view.View.OnClickListener l) {
		siteBtn.setOnClickListener(l);
	}

	public void setText(String string) {
		siteBtn.setText(string);
	}

}
