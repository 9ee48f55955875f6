/*
 * A header bar that inflates a shared back-button layout into itself, sets a fixed title and
 * closes the controller's activity when the back image is tapped. All three constructors run the
 * same setup, so it works whether it is built in code or from XML.
 */
package com.galravan.android.subsystem.combination.set.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.subsystem.combination.set.CombinationSetExtController;

public class CombinationHeader extends RelativeLayout {
	
	private CombinationSetExtController controller;
	
	public CombinationHeader(Context context) {
		super(context);
		init(context);
	}

	public CombinationHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public CombinationHeader(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.only_return_header, this);
		((TextView)findViewById(R.id.only_return_header_title)).setText("套餐搭配");
		view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		final ImageView backView = (ImageView) findViewById(R.id.only_return_header_returnImg);
		backView.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				// The controller comes only from setController, so it must be set before the back
				// image can be tapped.
				controller.getContext().finish();
			}});
	}

	public void setController(CombinationSetExtController controller) {
		this.controller = controller;
	}

	
	
}
