/*
 * Concrete user log list where each row is a horizontal layout holding one small text label with
 * the item's string form.
 */
package com.galravan.android.subsystem.userlog.set.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.userlog.set.UserLogSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.UserLog;

public class UserLogListUI<C extends UserLogSetController> 
		extends AbstractUserLogListView<C> {

	public UserLogListUI(ActivityContext context) {
		super(context);
	}
	
	@Override
	protected View createItemView(View convertView, Item<UserLog> item,
			ActivityContext context) {
		// A new row is built on every call, and convertView is not reused.
		LinearLayout result = new LinearLayout(context);
		result.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		
		// setMargins takes raw pixel values, here 16 on each side.
		params.setMargins(16, 16, 16, 16);
		
		View label = createLabel(item);
		label.setLayoutParams(params);
		result.addView(label);
		
		return result;
	}
	
	protected View createLabel(Item<UserLog> item) {
		TextView result = new TextView(context);
		result.setText(item.toString());
		// setTextSize with a single number uses scaled pixels, so the size follows the user's font
		// scale.
		result.setTextSize(10);
		return result;
	}
	
}
