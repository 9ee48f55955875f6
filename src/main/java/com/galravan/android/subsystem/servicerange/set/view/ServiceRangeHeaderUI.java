/*
 * Header bar with a fixed title and a back image; tapping back finishes the activity obtained from
 * the controller. All three constructors share init, so the header is built the same way from XML
 * or from code. setController must be called before the back image is tapped, because the click
 * handler reads the field at tap time.
 */
package com.galravan.android.subsystem.servicerange.set.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.subsystem.servicerange.set.ServiceRangeSetExtController;

public class ServiceRangeHeaderUI extends RelativeLayout {
	
	private ServiceRangeSetExtController controller;

	@SuppressLint("NewApi")
	public ServiceRangeHeaderUI(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	public ServiceRangeHeaderUI(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ServiceRangeHeaderUI(Context context) {
		super(context);
		init(context);
	}
	
	private void init(Context context) {
		// Inflated without a parent, so the root's layout attributes are dropped and the
		// full-width params are set by hand below.
		View view = LayoutInflater.from(context).inflate(R.layout.only_return_header, null);
		addView(view);
		((TextView)view.findViewById(R.id.only_return_header_title)).setText("服务范围");
		view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// This looks up the added child's views through this layout, so it works only after
		// addView.
		ImageView backView = (ImageView) findViewById(R.id.only_return_header_returnImg);
		backView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A NullPointerException occurs here if no controller was set.
				controller.getContext().finish();
			}
		});
	}

	public void setController(ServiceRangeSetExtController controller) {
		this.controller = controller;
	}

}
