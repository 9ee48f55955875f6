/*
 * Builds a dialog with no title that has two clickable rows and a cancel text, each reporting to
 * the one positive listener with its own negative which value. The caller sets the listener on the
 * Builder, calls create and shows the returned dialog, then branches on the value it receives.
 */
package com.galravan.android.subsystem.user.unit.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.R;

import web.application.entity.User;

public class UserPhotoView extends Dialog {
	public UserPhotoView(Context context) {
		super(context);
	}

	public UserPhotoView(Context context, int theme) {
		super(context, theme);
	}

	public static class Builder {
		DialogInterface.OnClickListener positiveClickListener;
		private int sex = 0;

		public int getSex() {
			return sex;
		}

		public Builder(Context context) {
			this.context = context;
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
		 * setPositive must be called before any tap, since every handler calls
		 * positiveClickListener directly.
		 */
		public UserPhotoView create() {
			view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.user_change_photo, null);
			final UserPhotoView dialog = new UserPhotoView(context);
			cameraLayout = (LinearLayout) view.findViewById(R.id.user_photographic);
			cameraLayout.setFocusable(true);
			cameraLayout.setClickable(true);
			cameraLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The values -1, -2 and -3 equal DialogInterface's BUTTON_POSITIVE,
					// BUTTON_NEGATIVE and BUTTON_NEUTRAL constants, so a caller may compare
					// against those.
					positiveClickListener.onClick(dialog, 0-1);
				}
			});
			albumLayout = (LinearLayout) view.findViewById(R.id.user_photographic_1);
			albumLayout.setFocusable(true);
			albumLayout.setClickable(true);
			albumLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					positiveClickListener.onClick(dialog, 0-2);
				}
			});
			TextView cancel_tv = (TextView) view.findViewById(R.id.user_photo_cancel);
			cancel_tv.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Cancel also goes through the same listener, here with -3; this class never
					// dismisses the dialog, so the listener must do it.
					positiveClickListener.onClick(dialog, 0-3);
				}
			});
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(view);
			return dialog;
		}

		private LinearLayout cameraLayout;
		private LinearLayout albumLayout;
	}

}
