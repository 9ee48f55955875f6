/*
 * Shows the account's transaction records as list rows and lets the user delete one through a
 * dialog. Each row is inflated anew and filled according to the item's type. Types 0, 1, 2 and 3
 * each get their own label, sign, colour and status text; type 1 takes its status text from the
 * item's status. Building a row also installs a list click listener that opens a DeleteItemDialog
 * for the tapped item. Confirming calls the remote service, and a SUCCESS reply removes the item
 * from both cache and adapter. refresh adds an empty-state view and reports to the controller
 * whether the navigator holds items.
 */
package com.galravan.android.subsystem.accountitem.set.view;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.account.unit.util.AccountPagerView;
import com.galravan.android.subsystem.accountitem.model.AccountItemServiceUtil;
import com.galravan.android.subsystem.accountitem.set.AccountItemSetExtController;
import com.galravan.android.subsystem.accountitem.unit.util.DeleteItemDialog;
import com.galravan.common.client.core.Item;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import web.application.entity.AccountItem;

public class AccountItemListUI<C extends AccountItemSetExtController> extends AbstractAccountItemListView<C> {
	/**
	 * 交易记录UI对象：
	 */

	private ActivityContext mContext;
	/**
	 * Overwritten by every row build and every tap, so it holds whichever item was touched last.
	 */
	private AccountItem accountItem;
	/**
	 * These view fields are reassigned on each row build and refer only to the most recently built
	 * row.
	 */
	private TextView typeTextView;// 正负号
	private TextView numberTextView;
	private TextView statuTextView;// 交易状态
	private TextView amountTextView;// 交易金额
	private TextView timeTextView;// 交易时间
	private TextView itemTypeTextView;
	/**
	 * Set to the item the user last tapped.
	 */
	private Item<AccountItem> selectItem;
	/**
	 * Null until refresh first adds the empty-state view. Once set, it is not added again.
	 */
	private View noRecordView;

	public AccountItemListUI(ActivityContext context) {
		super(context);
		mContext = context;
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	protected View createItemView(View convertView,
			Item<AccountItem> item,
			ActivityContext context) {
		// convertView is not reused: every call inflates a fresh row layout.
		View view = LayoutInflater.from(context).inflate(
				R.layout.account_trade_record, null);
		itemTypeTextView = (TextView) view
				.findViewById(R.id.itemTypeTextView);
		numberTextView = (TextView) view.findViewById(R.id.numberTextView);
		typeTextView = (TextView) view.findViewById(R.id.typeTextView);
		amountTextView = (TextView) view.findViewById(R.id.amountTextView);
		timeTextView = (TextView) view.findViewById(R.id.timeTextView);
		statuTextView = (TextView) view.findViewById(R.id.statuTextView);
		accountItem = item.getEntity();
		// The type picks the branch. A type other than 0 to 3 leaves the layout's default texts
		// and colours.
		if (accountItem.getType() == 0) {// 消费：
			itemTypeTextView.setText(getResources().getString(R.string.pay_order));
			numberTextView.setText(accountItem.getTargetType());
			typeTextView.setText(getResources().getString(R.string.subtract_sign));
			// "0.00" always gives two decimals, for example 12.5 becomes "12.50" and 0.456 becomes
			// "0.46".
			amountTextView.setText(new DecimalFormat("0.00")
					.format(accountItem.getAmount()));
			// 消费红色
			typeTextView.setTextColor(getResources().getColor(
					R.color.mobile_fontsize_22px_red));
			amountTextView.setTextColor(getResources().getColor(
					R.color.mobile_fontsize_22px_red));
			// The pattern writes year first and a 24-hour clock down to the second.
			timeTextView.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
					.format(accountItem.getCreationTime()));
			// 支付成功
			statuTextView.setText(getResources().getString(R.string.had_finish));
		} else if (accountItem.getType() == 1) {// 充值
			// Unlike type 0, type 1 shows the target type as its title and the item's name in the
			// number field.
			itemTypeTextView.setText(accountItem.getTargetType());
			numberTextView.setText(accountItem.getName());
			typeTextView.setText(getResources().getString(R.string.plus_sign));
			amountTextView.setText(new DecimalFormat("0.00")
					.format(accountItem.getAmount()));
			// 充值：绿色、正号
			typeTextView.setTextColor(getResources().getColor(
					R.color.mobile_fontsize_22px_green));
			amountTextView.setTextColor(getResources().getColor(
					R.color.mobile_fontsize_22px_green));
			timeTextView.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
					.format(accountItem.getCreationTime()));
			// Status 0, 1 and 2 each set their own text. Only status 0 also changes the colour,
			// and any other status keeps the layout's default text.
			if (accountItem.getStatus() == 0) {// 未完成
				statuTextView
						.setText(getResources().getString(R.string.no_finish));
				statuTextView.setTextColor(getResources().getColor(
						R.color.label_must_bold_style));
			} else if (accountItem.getStatus() == 1) {// 已完成
				statuTextView
						.setText(getResources().getString(R.string.had_finish));
			} else if (accountItem.getStatus() == 2) {// 已关闭
				statuTextView
						.setText(getResources().getString(R.string.had_close));
			}

		} else if (accountItem.getType() == 2) {// 退款：
			// Type 2 uses a plus sign but the red colour, unlike types 1 and 3, which use green.
			itemTypeTextView.setText(getResources().getString(R.string.refund));
			numberTextView.setText(accountItem.getTargetType());
			// 红色、加号、已完成
			typeTextView.setText(getResources().getString(R.string.plus_sign));
			amountTextView.setText(new DecimalFormat("0.00")
					.format(accountItem.getAmount()));
			typeTextView.setTextColor(getResources().getColor(
					R.color.mobile_fontsize_22px_red));
			amountTextView.setTextColor(getResources().getColor(
					R.color.mobile_fontsize_22px_red));
			timeTextView.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
					.format(accountItem.getCreationTime()));
			statuTextView.setText(getResources().getString(R.string.had_finish));
		} else if (accountItem.getType() == 3) {
			itemTypeTextView.setText(getResources().getString(R.string.account_packet));
			// Type 3 hides the number field instead of filling it.
			numberTextView.setVisibility(View.GONE);
			typeTextView.setText(getResources().getString(R.string.plus_sign));
			amountTextView.setText(new DecimalFormat("0.00")
					.format(accountItem.getAmount()));
			typeTextView.setTextColor(getResources().getColor(
					R.color.mobile_fontsize_22px_green));
			amountTextView.setTextColor(getResources().getColor(
					R.color.mobile_fontsize_22px_green));
			timeTextView.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
					.format(accountItem.getCreationTime()));
			// 支付成功
			statuTextView.setText(getResources().getString(R.string.had_finish));
		}
		// This replaces the listener set in setEvents, so taps open the delete dialog instead of
		// calling controller.edit. It runs again on every row build, each time replacing the
		// previous listener.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The delete callback uses the values fixed at the moment of the tap.
				final Item<AccountItem> tappedItem = (Item<AccountItem>) adapter.getItem(position);
				final AccountItem tappedEntity = tappedItem.getEntity();
				selectItem = tappedItem;
				accountItem = tappedEntity;
				DeleteItemDialog.Builder deteleBuilder = new DeleteItemDialog.Builder(
						mContext);
				deteleBuilder
						.setEntity(accountItem)
						.setPositive(new android.content.DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// The removal is asynchronous, so dialog.dismiss below runs
								// straight away, before the reply arrives.
								AccountItemServiceUtil.newService()
										.removeSelectItem(
												104,
												tappedEntity,
														new AsyncCallback<String>() {

													@Override
													public void onSuccess(
															String result) {
														// Only the exact string "SUCCESS" counts. Any other
														// reply, including null, shows the failure toast.
														if ("SUCCESS"
																.equals(result)) {
															// The item also leaves the cache, so the next
															// refresh() does not bring it back.
															cache.remove(tappedItem);
															// The item is removed from the adapter's own list,
															// and that same list is then passed back to setItems
															// to redraw the rows.
															adapter.getItems()
																	.remove(tappedItem);
															adapter.setItems(adapter.getItems());
															Toast.makeText(
																	mContext,
																	AccountItemListUI.this
																			.getResources()
																			.getString(
																					R.string.remove_success_tips),
																	Toast.LENGTH_SHORT)
																	.show();
														} else {
															Toast.makeText(
																	mContext,
																	AccountItemListUI.this
																			.getResources()
																			.getString(
																					R.string.remove_fail_tips),
																	Toast.LENGTH_SHORT)
																	.show();
														}
													}

													@Override
													public void onFailure(
															Throwable caught) {
														// A failed call shows the same message as a reply
														// other than SUCCESS.
														Toast.makeText(
																mContext,
																AccountItemListUI.this
																		.getResources()
																		.getString(
																				R.string.remove_fail_tips),
																Toast.LENGTH_SHORT)
																.show();
													}
												});
								dialog.dismiss();
							}

						});

				deteleBuilder.create().show();
				// Only a type 1 item with status 0 gets the pager view from the client context's
				// "pagerView" attribute, plus a recharge listener that just dismisses the dialog.
				if (1 == accountItem.getType()
						&& accountItem.getStatus() == 0) { // type为1，充值类型
					deteleBuilder.setRecharge(((AccountPagerView) getClientContext()
							.getAttribute("pagerView")));
					deteleBuilder.setRecharge(new android.content.DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
				}

			}
		});
		return view;
	}

	@Override
	protected void refresh() {
		// The superclass merges the page into cache and adapter first, so adapter.getItems below
		// already includes it.
		super.refresh();
		// Checks the navigator's current items; the placeholder view is added once, only when
		// the list holds no rows.
		if(controller.getNavigator().getItems().isEmpty()){
			if (noRecordView == null && adapter.getItems().isEmpty()) {
				noRecordView = LayoutInflater.from(context).inflate(R.layout.account_no_record, null);
				addView(noRecordView);
			}
			// false is reported whenever the navigator's items are empty, even if earlier pages
			// have left rows in the adapter.
			controller.notifyResult(false);
		}else{
			controller.notifyResult(true);
		}
	}
}
