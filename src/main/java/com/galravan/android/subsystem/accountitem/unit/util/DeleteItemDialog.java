/*
 * Builds a dialog without a title that shows one AccountItem's name, type, amount and creation
 * time, with an optional delete action and a recharge button. The Builder gathers the context, the
 * entity and the listeners, and create() inflates the layout, fills its text views and wraps them
 * in a new DeleteItemDialog. setRecharge(AccountPagerView) works on the view that create()
 * inflated, so it must come after create(). It shows the recharge button, whose click calls the
 * recharge listener and then opens the pager's recharge view.
 */
package com.galravan.android.subsystem.accountitem.unit.util;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.subsystem.account.unit.util.AccountPagerView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import web.application.entity.AccountItem;

/**
 * 删除充值交易、订单交易的Dialog
 * 
 */
public class DeleteItemDialog
		extends
		Dialog {
	
	/**
	 * Instantiates a new delete item dialog.
	 * 
	 * @param context the context
	 */
	public DeleteItemDialog(Context context) {
		super(context);
	}
	
	/**
	 * Instantiates a new delete item dialog.
	 * 
	 * @param context the context
	 * @param theme the theme
	 */
	public DeleteItemDialog(Context context, int theme) {
		super(context, theme);
	}
	
	/**
	 * The Class Builder.
	 * 
	 */
	public static class Builder {
		
		/** The context. */
		private Context context;
		
		/** The entity. */
		AccountItem accountItem;
		
		/** The content view. */
		private View contentView;
		
		/** The view. */
		private View view;
		
		/** The dialog. */
		DeleteItemDialog dialog;
		
		/**
		 * Pager stored by setRecharge(AccountPagerView) and told to open its recharge view when
		 * the recharge button is clicked.
		 */
		AccountPagerView accountPagerView;
		
		/** The positive click listener. */
		OnClickListener positiveClickListener;
		
		/**
		 * Set by setRecharge(OnClickListener) and called with the dialog and BUTTON_POSITIVE when
		 * the recharge button is pressed.
		 */
		OnClickListener rechargeClickListener;
		
		/**
		 * Instantiates a new builder.
		 * 
		 * @param context the context
		 */
		public Builder(Context context) {
			this.context = context;
		}
		
		/**
		 * Sets the content view.
		 * 
		 * @param v the new content view
		 */
		public Builder setContentView(View v) {
			contentView = v;
			return this;
		}
		
		/**
		 * Sets the entity.
		 * 
		 * @param accountItem the account item
		 * @return the builder
		 */
		public Builder setEntity(AccountItem accountItem) {
			this.accountItem = accountItem;
			return this;
		}
		
		public Builder setPositive(OnClickListener listener) {
			positiveClickListener = listener;
			return this;
		}
		
		public Builder setRecharge(OnClickListener listener) {
			rechargeClickListener = listener;
			return this;
		}
		
		/**
		 * 根据需要 删除充值交易、订单交易的Dialog
		 * 
		 */
		@SuppressLint("SimpleDateFormat")
		public DeleteItemDialog create() {
			LayoutInflater inflater = LayoutInflater.from(context);
			dialog = new DeleteItemDialog(context);
			view = inflater.inflate(R.layout.account_delete_dialog, null);
			TextView numberTextView = (TextView) view.findViewById(R.id.numberTextView);
			TextView nameTextView = (TextView) view.findViewById(R.id.nameTextView);
			// With a non-null name, the name field shows the target type and the number field
			// shows the name. Otherwise both fields get the account_packet and account_gift string
			// resources.
			if (accountItem.getName() != null) {
				nameTextView.setText(accountItem.getTargetType());
				numberTextView.setText(accountItem.getName());
			} else {
				nameTextView.setText(context.getResources().getString(R.string.account_packet));
				numberTextView.setText(context.getResources().getString(R.string.account_gift));
			}
			Double amount = accountItem.getAmount();
			// The pattern 0.00 always prints two decimals, so 12.5 shows as 12.50 and 3.456 rounds
			// to 3.46.
			DecimalFormat decimalFormat = new DecimalFormat("0.00");
			String amountTop = decimalFormat.format(amount);
			((TextView) view.findViewById(R.id.amountTextView)).setText(amountTop);
			Date creationTime = accountItem.getCreationTime();
			// Three y letters print the full year, as SimpleDateFormat does for every year count
			// other than two.
			SimpleDateFormat format = new SimpleDateFormat("yyy-MM-dd HH:mm:ss");
			((TextView) view.findViewById(R.id.creationTimeTextView)).setText(format.format(creationTime));
			// Without a positive listener, no click listener is attached to the delete text.
			if (positiveClickListener != null) {
				TextView deleteTextView = (TextView) view.findViewById(R.id.deleteTextView);
				deleteTextView.setFocusable(true);
				deleteTextView.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// The listener gets the dialog and BUTTON_POSITIVE; nothing here dismisses
						// the dialog.
						positiveClickListener.onClick(dialog, BUTTON_POSITIVE);
					}
				});
			}
			// requestWindowFeature has to come before setContentView, or Android throws at
			// runtime.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(view);
			return dialog;
		}
		
		/**
		 * Must run after create(), because it looks up the button in the view that create()
		 * inflated, and that view is null before then.
		 */
		public void setRecharge(AccountPagerView setAccountPagerView) {
			accountPagerView = setAccountPagerView;
			Button rechargeButton = (Button) view.findViewById(R.id.rechargeButton);
			rechargeButton.setVisibility(View.VISIBLE);
			rechargeButton.setFocusable(false);
			rechargeButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The recharge listener runs first, then the pager opens its recharge view
					// with the item's name and amount.
					rechargeClickListener.onClick(dialog, BUTTON_POSITIVE);
					accountPagerView.setRechargeView(accountItem.getName(), accountItem.getAmount());
				}
			});
		}
	}
	
}
