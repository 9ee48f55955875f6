/*
 * Binds one gift recipient row and draws it in one of four ways chosen by the entity's status:
 * unused, used, expired or discarded. setValue first resets the visibilities that the branches
 * change, fills the price, threshold, time and company texts for the matching status, and only
 * then stores the item. The checkbox and the company button both act on that stored item. The
 * checkbox flips its selected flag, and the button builds a "CompanyPlace" command for the gift's
 * company and runs it through the controller. setController must be called before the company
 * button is used.
 */
package com.galravan.android.subsystem.giftrecipient.set.view;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.giftrecipient.set.GiftRecipientSetExtControllerForSingle;
import com.galravan.common.client.core.Item;
import com.galravan.ycjd.share.view.adapter.ViewHolderBasic;
import com.galravan.ycjd.share.view.listener.OperationListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import web.application.entity.Company;
import web.application.entity.GiftRecipient;

public class GiftRecipientSetViewHolder implements
		ViewHolderBasic<Item<GiftRecipient>> {

	private CheckBox giftRecipientItemCheckBox;
	private TextView giftRecipientSinglePriceTextView;
	private TextView giftRecipientSingleThresholdTextView;
	private TextView giftRecipientSingleAvaliableTimeTextView;
	private TextView giftRecipientSingleCompanyNameTextView;
	private ImageButton giftRecipientSingleGotoCompanyImageButton;

	/**
	 * Set at the end of setValue; the checkbox listener and onClick read it, so both need at least
	 * one bind first.
	 */
	private Item<GiftRecipient> item;

	// 0: usable, 1: used, 2: expired, 3: deleted
	private int status = 0;
	
	private GiftRecipientSetExtControllerForSingle controller;

	public GiftRecipientSetExtControllerForSingle getController() {
		return controller;
	}



	public void setController(GiftRecipientSetExtControllerForSingle controller) {
		this.controller = controller;
	}



	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	// 为了计算__GiftRecipient 的vaildDate
	Calendar calendarNow = Calendar.getInstance();
	Calendar giftEndTime = Calendar.getInstance();
	/**
	 * Created with the holder and never refreshed, so every bind measures start and end times
	 * against the moment this holder was built.
	 */
	Date now = new Date();

	/**
	 * Formats month, day, hour and minute without a year, for the used and deleted times.
	 */
	@SuppressLint("SimpleDateFormat")
	SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");

	@Override
	public void initWidget(View convertView) {
		giftRecipientItemCheckBox = (CheckBox) convertView
				.findViewById(R.id.giftRecipientItemCheckBox);

		giftRecipientSinglePriceTextView = (TextView) convertView
				.findViewById(R.id.giftRecipientSinglePriceTextView);

		giftRecipientSingleThresholdTextView = (TextView) convertView
				.findViewById(R.id.giftRecipientSingleThresholdTextView);

		giftRecipientSingleAvaliableTimeTextView = (TextView) convertView
				.findViewById(R.id.giftRecipientSingleAvaliableTimeTextView);

		giftRecipientSingleCompanyNameTextView = (TextView) convertView
				.findViewById(R.id.giftRecipientSingleCompanyNameTextView);

		giftRecipientSingleGotoCompanyImageButton = (ImageButton) convertView
				.findViewById(R.id.giftRecipientSingleGotoCompanyImageButton);

		// Flips the item's flag to match the box the user just toggled; setValue restores the box
		// from that flag when the row is bound again.
		giftRecipientItemCheckBox.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				

				item.setSelected(!item.isSelected());
			}
		});

		giftRecipientSingleGotoCompanyImageButton.setOnClickListener(this);

	}

	@Override
	public void setValue(View convertView, Item<GiftRecipient> item) {

		setStatus(item.getEntity().getStatus());

		// Reset first, because a reused holder would otherwise keep the checkbox, button or hidden
		// threshold from a row with another status.
		giftRecipientItemCheckBox.setVisibility(View.GONE);
		giftRecipientSingleGotoCompanyImageButton.setVisibility(View.GONE);
		giftRecipientSingleThresholdTextView.setVisibility(View.VISIBLE);

		if (getStatus() == GiftRecipient.UNUSED) {
			giftRecipientItemCheckBox.setVisibility(View.VISIBLE);
			giftRecipientItemCheckBox.setChecked(item.isSelected());

			giftRecipientSingleGotoCompanyImageButton
					.setVisibility(View.VISIBLE);

			// Rounds to one decimal: 12.36 gives 123.6, rounds to 124 and shows as 12.4; a whole
			// price of 20 shows as 20.0.
			giftRecipientSinglePriceTextView.setText("￥"
					+ (Math.round(item.getEntity().getGift().getPrice() * 10) / 10.0));

			// One decimal here, as in the expired branch.
			giftRecipientSingleThresholdTextView.setText("单笔满"
					+ (Math.round(item.getEntity().getGift().getThreshold() * 10) / 10.0)
					+ "元可用");

			// A gift whose start time is still ahead shows as not yet active and skips the day
			// count.
			if (item.getEntity().getStartTime().after(now)) {
				giftRecipientSingleAvaliableTimeTextView.setText("未生效");
			} else {
				calendarNow.setTime(now);
				giftEndTime.setTime(item.getEntity().getEndTime());

				// Whole days left, truncated toward zero: 2.5 days left gives 2, and an end time
				// 1.5 days past gives -1.
				long day = (giftEndTime.getTimeInMillis() - calendarNow
						.getTimeInMillis()) / (24 * 60 * 60 * 1000);

				giftRecipientSingleAvaliableTimeTextView.setText(day + "天后失效");
			}

			giftRecipientSingleCompanyNameTextView.setText(item.getEntity()
					.getGift().getCompany().getName());

		} else if (getStatus() == GiftRecipient.USED) {

			// Used gifts reuse the threshold line for the order id and show neither the checkbox
			// nor the company button.
			giftRecipientSinglePriceTextView.setText("￥"
					+ (Math.round(item.getEntity().getGift().getPrice() * 10) / 10.0));

			giftRecipientSingleThresholdTextView.setText("订单尾号："
					+ item.getEntity().getOrderId());

			Date paidTime = item.getEntity().getPaidTime();
			// Without a paid time only the label is shown.
			if (paidTime != null)
				giftRecipientSingleAvaliableTimeTextView.setText("使用时间："
						+ format.format(paidTime));
			else
				giftRecipientSingleAvaliableTimeTextView.setText("使用时间：");

			giftRecipientSingleCompanyNameTextView.setText(item.getEntity()
					.getGift().getCompany().getName());

		} else if (getStatus() == GiftRecipient.EXPIRE) {

			// Expired gifts keep the threshold line but show neither the checkbox nor the company
			// button.
			giftRecipientSingleAvaliableTimeTextView.setText("已失效");

			giftRecipientSinglePriceTextView.setText("￥"
					+ (Math.round(item.getEntity().getGift().getPrice() * 10) / 10.0));

			giftRecipientSingleThresholdTextView.setText("单笔满"
					+ (Math.round(item.getEntity().getGift().getThreshold() * 10) / 10.0)
					+ "元可用");

			giftRecipientSingleCompanyNameTextView.setText(item.getEntity()
					.getGift().getCompany().getName());

		} else if (getStatus() == GiftRecipient.DISCARD) {

			// Deleted gifts hide the threshold line, which the reset above shows again for the
			// next row bound to this holder.
			giftRecipientSingleThresholdTextView.setVisibility(View.GONE);

			giftRecipientSinglePriceTextView.setText("￥"
					+ (Math.round(item.getEntity().getGift().getPrice() * 10) / 10.0));

			Date abandonedTime = item.getEntity().getAbandonedTime();
			if (abandonedTime != null)
				giftRecipientSingleAvaliableTimeTextView.setText("删除时间："
						+ format.format(abandonedTime));
			else
				giftRecipientSingleAvaliableTimeTextView.setText("删除时间：");

			giftRecipientSingleCompanyNameTextView.setText(item.getEntity()
					.getGift().getCompany().getName());
		}

		// For a status that matches no branch, only the reset is applied and the texts keep
		// whatever the previous row set.
		this.item = item;

	}

	@Override
	public void setInterface(
			OperationListener<Item<GiftRecipient>> listener) {
	}

	@Override
	public void setPosition(int position) {
	}

	@Override
	public void onClick(View v) {
		// The holder is the click listener for the company button only; the checkbox has its own
		// listener.
		switch (v.getId()) {
		case R.id.giftRecipientSingleGotoCompanyImageButton:
			 gotoCompanyByCompany(item
			 .getEntity().getGift().getCompany());
			break;

		default:
			break;
		}

	}

	/**
	 * 跳转到商家首页
	 */
	private void gotoCompanyByCompany(Company company) {
		// The new command keeps the current command's getWho value, and carries both the company
		// entity and its id.
		Command newCommand = new Command(getController().getCommand().getWho(),
				"CompanyPlace", 101);
		newCommand.setEntityExtra(company);
		newCommand.setEntityIdExtra(company.getId());
		getController().execute(newCommand);
	}

}
