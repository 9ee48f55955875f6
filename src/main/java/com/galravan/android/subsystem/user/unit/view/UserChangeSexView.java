/*
 * Builds a dialog with no title and two selectable rows, each with a check image, for changing a
 * User's sex flag. create marks the row that matches user.isSex() and seeds the sex code; tapping
 * a row swaps the checked and unchecked images and updates the code. Confirm and cancel both call
 * the positive listener with BUTTON_POSITIVE, so the caller reads getSex afterwards to learn the
 * choice or that cancel was tapped.
 */
package com.galravan.android.subsystem.user.unit.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.R;

import web.application.entity.User;

//用户变更性别
public class UserChangeSexView extends Dialog{
	public UserChangeSexView(Context context) {
		super(context);
	}

	public UserChangeSexView(Context context, int theme) {
		super(context, theme);
	}
	
	public static class Builder {
		DialogInterface.OnClickListener positiveClickListener;
		int sex = 0;//1:boy 2:girl 3:cancel
		public int getSex() {
			return sex;
		}
		ImageView boyIv;
		ImageView girlIv;
		public Builder(Context context) {
			this.context=context;
		}
		// 携带内容
		private View contentView;

		public Builder setContentView(View v) {
			this.contentView = v;
			return this;
		}

		public Builder setUser(User user) {
			this.user = user;
			return this;
		}
		public Builder setPositive(DialogInterface.OnClickListener listener) {
			this.positiveClickListener = listener;
			return this;
		}
		private Context context;
		private User user;
		private View view;
		/**
		 * setUser and setPositive must be called first, since user is read at once and the
		 * listener is invoked on confirm or cancel; this class never dismisses the dialog itself.
		 */
		public UserChangeSexView create() {
			view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.user_change_sex,null);
			final UserChangeSexView dialog = new UserChangeSexView(context);
			boyIv = (ImageView) view.findViewById(R.id.user_boy_iv);
			girlIv = (ImageView) view.findViewById(R.id.user_girl_iv);
			// isSex true maps to code 1 with the boy image checked; false maps to 2 with the girl
			// image checked.
			if(user.isSex()){
				sex = 1;
				boyIv.setImageResource(R.drawable.checked);
			}else{
				sex = 2;
				girlIv.setImageResource(R.drawable.checked);
			}
			boylayout = (LinearLayout) view.findViewById(R.id.user_boy_layout);
			boylayout.setFocusable(true);
			boylayout.setClickable(true);
			boylayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					boyIv.setImageResource(R.drawable.checked);
					girlIv.setImageResource(R.drawable.checkbox);
					sex = 1;
				}
			});
			girllayout = (LinearLayout) view.findViewById(R.id.user_girl_layout);
			girllayout.setFocusable(true);
			girllayout.setClickable(true);
			girllayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					boyIv.setImageResource(R.drawable.checkbox);
					girlIv.setImageResource(R.drawable.checked);
					sex = 2;
				}
			});
			TextView cancel_tv = (TextView) view.findViewById(R.id.user_cancel_tv);
			cancel_tv.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Cancel overwrites the code with 3, so after a cancel the earlier row
					// selection can no longer be read from getSex.
					sex = 3;
					positiveClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
				}
			});
			TextView confirm_tv = (TextView) view.findViewById(R.id.user_confirm_tv);
			confirm_tv.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Confirm leaves sex untouched, so the listener sees whichever code the last
					// row tap or the initial state set.
					positiveClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
				}
			});
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(view);
			return dialog;
		}
		private LinearLayout boylayout;
		private LinearLayout girllayout;
		
	}
	
}
