/*
 * Builds a dialog with no title that lets the user pick a birthday on a DatePicker, preset from
 * the given User. Callers set the user and a listener on the Builder, call create, then read the
 * result back from the Builder. Confirm and cancel both report through the same listener with
 * BUTTON_POSITIVE, so getBirthday_int tells them apart, and getBirthday turns the picker's current
 * values into a Date.
 */
package com.galravan.android.subsystem.user.unit.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import web.application.entity.User;

public class UserChangeBirthdayView extends Dialog{

	public UserChangeBirthdayView(Context context) {
		super(context);
	}

	public UserChangeBirthdayView(Context context, int theme) {
		super(context, theme);
	}
	
	public static class Builder {
		DialogInterface.OnClickListener positiveClickListener;
		/**
		 * Set to 0 by create, 1 once confirm is tapped and 2 once cancel is tapped.
		 */
		int birthday_int;
		public Date getBirthday() {
			// Date's deprecated constructor counts years from 1900 and months from 0, so a picker
			// on 1990, month 0, day 1 gives midnight of 1 January 1990 in the local zone; create
			// must have run first or datepicker is null.
			return  new Date(datepicker.getYear()-1900,datepicker.getMonth(),datepicker.getDayOfMonth(),0,0,0);
		}

		public int getBirthday_int() {
			return birthday_int;
		}
		
		public Builder(Context context) {
			this.context=context;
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
		private DatePicker datepicker;
		private int year;
		private int mon;
		private int date;
		/**
		 * setUser and setPositive must be called before this, since user is read here and the
		 * listener is invoked on every tap.
		 */
		public UserChangeBirthdayView create() {
			birthday_int = 0;
			view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.user_change_birthday,null);
			final UserChangeBirthdayView dialog = new UserChangeBirthdayView(context);
			
			datepicker = (DatePicker) view.findViewById(R.id.user_birthday_picker);
			if(user.getBirthday()!=null){
				SimpleDateFormat format = new SimpleDateFormat("yyyy"); 
				String yearStr = format.format(user.getBirthday()); 
				year = Integer.valueOf(yearStr);
				mon = user.getBirthday().getMonth();
				date = user.getBirthday().getDate();
				datepicker.updateDate(year,mon,date);
			}else{
				// With no stored birthday the picker opens on 1 January 1990.
				year = (1990);
				datepicker.updateDate(year,0,1);
			}
			TextView cancel_tv = (TextView) view.findViewById(R.id.user_cancel_birthday);
			cancel_tv.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					birthday_int=2;
					positiveClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
				}
			});
			TextView confirm_tv = (TextView) view.findViewById(R.id.user_confirm_birthday);
			confirm_tv.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					birthday_int = 1;
					positiveClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
				}
			});
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(view);
			return dialog;
		}
		
	}
}
