/*
 * Shows the user-privacy agreement from the security_user_privacy layout under a header whose back
 * action finishes the whole activity.
 */
package com.galravan.android.shared.security;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.ycjd.share.view.HeadView;
import com.galravan.ycjd.share.view.listener.HeadViewListener;

public class User_PrivacyView extends RelativeLayout implements HeadViewListener {
	ActivityContext context;
	SecurityExtController activity;
	View mainView;
	HeadView headview;

	public User_PrivacyView(SecurityExtController activity) {
		super(activity.getContext());
		this.context = activity.getContext();
		this.activity = activity;
		initWidget(context);
	}

	/**
	 * Inflates without a parent and adds the layout as the only child, so findViewById can reach
	 * the header inside it.
	 */
	private void initWidget(Context context) {
		mainView = LayoutInflater.from(context).inflate(
				R.layout.security_user_privacy, null);
		addView(mainView);
		headview = (HeadView) findViewById(R.id.user_privacyHeadView);
		headview.setTittle("179D用户注册协议");
		headview.setInterfaces(this);
	}

	@Override
	public void onBack() {
		context.finish();
	}

	@Override
	public void onOperationAll() {

	}

	@Override
	public View getRootView() {
		// Unlike RegsistView, this keeps the standard View behaviour of returning the hierarchy's
		// top view.
		return super.getRootView();
	}

}
