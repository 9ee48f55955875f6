/*
 * Header bar for choosing a site. Every constructor inflates the same header layout, sets a fixed
 * title and connects the back image to the controller's onBack(). setController() must be called
 * before the back image is tapped.
 */
package com.galravan.android.subsystem.site.set.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.subsystem.site.set.SiteSetExtController;

public class SiteHeaderUI extends RelativeLayout{

	private SiteSetExtController controller;
	
	@SuppressLint("NewApi")
	public SiteHeaderUI(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public SiteHeaderUI(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public SiteHeaderUI(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.only_return_header, this);
		TextView title = (TextView) view.findViewById(R.id.only_return_header_title);
		title.setText("选择商圈");
		// Makes the inflated header span the full width and only as tall as its content.
		view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		ImageView backView = (ImageView) findViewById(R.id.only_return_header_returnImg);
		backView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Reads the field when tapped, not when the listener is built, so setting the
				// controller after init() is enough.
				controller.onBack();
			}
		});
	}
	
	public void setController(SiteSetExtController controller){
		this.controller = controller;
	}
}
