/*
 * Lets the user pick gift recipients for an order against a spending amount read from the
 * command's intent. Each locked pick becomes a USED copy stored per list position, added to the
 * selected list, and its threshold times quantity is taken from the remaining amount. itemClick
 * moves the edit focus between row holders and settles the row that was focused before. Every
 * notifyDataSetChanged recomputes the saved-money total from the selected list and shows or hides
 * its container, so the text view and container setters must run before the first notify.
 */
package com.galravan.android.subsystem.giftrecipient.set.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.giftrecipient.set.view.GiftRecipientSetViewHolderForOrder;
import com.galravan.ycjd.share.view.adapter.EntityAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import web.application.entity.GiftRecipient;

public class GiftRecipientForOrderAdapter extends EntityAdapter<GiftRecipient> {

	private Command command;
	private List<GiftRecipient> selecteds;
	/**
	 * Remaining amount that decides which rows can be picked; it shrinks as rows lock and grows
	 * when they are released.
	 */
	public Double currentAmountMoney;

	private GiftRecipientSetViewHolderForOrder currentRemoveViewHolder;

	public GiftRecipientSetViewHolderForOrder getCurrentRemoveViewHolder() {
		return currentRemoveViewHolder;
	}

	public void setCurrentRemoveViewHolder(
			GiftRecipientSetViewHolderForOrder currentRemoveViewHolder) {
		this.currentRemoveViewHolder = currentRemoveViewHolder;
	}

	public GiftRecipientSetViewHolderForOrder getPreModifyViewHolder() {
		return preModifyViewHolder;
	}

	public void setPreModifyViewHolder(
			GiftRecipientSetViewHolderForOrder currentModifyViewHolder) {
		this.preModifyViewHolder = currentModifyViewHolder;
	}

	private GiftRecipientSetViewHolderForOrder preModifyViewHolder;

	public List<GiftRecipient> getSelecteds() {
		if (selecteds == null) {
			selecteds = new ArrayList<GiftRecipient>();
		}
		return selecteds;
	}

	public void setSelecteds(List<GiftRecipient> selecteds) {
		this.selecteds = selecteds;
	}

	public Command getCommand() {
		return command;
	}

	public void setCommand(Command command) {
		this.command = command;
		// Expects an "amountMoney" Double extra. If it is absent this stays null, and the
		// arithmetic in changeMoneyAndListAndLock would throw on unboxing.
		currentAmountMoney = (Double) (command.getIntent()
				.getSerializableExtra("amountMoney"));
	}

	@SuppressLint("UseSparseArrays")
	public GiftRecipientForOrderAdapter(Context context,
			List<GiftRecipient> entity_list) {
		super(context, entity_list);
	}

	/**
	 * Maps list position to the USED copy made when that row was locked.
	 */
	public Map<Integer, GiftRecipient> mapForViewHolderSelectQuantity = new HashMap<Integer, GiftRecipient>();

	/**
	 * Maps list position to row status; the code treats 4 as locked.
	 */
	public Map<Integer, Integer> mapForViewHolderStatus = new HashMap<Integer, Integer>();

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GiftRecipient entity = getEntity_list().get(position);

		GiftRecipientSetViewHolderForOrder holder;
		if (convertView == null) {
			holder = new GiftRecipientSetViewHolderForOrder();
			convertView = getInflater().inflate(
					R.layout.giftrecipient_single_for_order, null);
			holder.initWidget(convertView);
			convertView.setTag(holder);
		} else {
			holder = (GiftRecipientSetViewHolderForOrder) convertView.getTag();
		}
		// Adapter and position are set before setValue, so the holder has both while binding,
		// including on a recycled row.
		holder.setAdapter(this);
		holder.setPosition(position);
		holder.setValue(convertView, entity);

		holder.setInterface(listener);

		return convertView;
	}

	private LinearLayout giftRecipientForOrderSaveCountContainer;

	public LinearLayout getGiftRecipientForOrderSaveCountContainer() {
		return giftRecipientForOrderSaveCountContainer;
	}

	public void setGiftRecipientForOrderSaveCountContainer(
			LinearLayout giftRecipientForOrderSaveCountContainer) {
		this.giftRecipientForOrderSaveCountContainer = giftRecipientForOrderSaveCountContainer;
	}

	private TextView saveMoneyTextView;

	public TextView getSaveMoneyTextView() {
		return saveMoneyTextView;
	}

	public void setSaveMoneyTextView(TextView saveMoneyTextView) {
		this.saveMoneyTextView = saveMoneyTextView;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		// Runs after the base refresh, so every data change also updates the saved-money display.
		changeMoneyAndView();
	}

	private void changeMoneyAndView() {
		double saveMoney = 0;
		if (getSelecteds() == null || getSelecteds().isEmpty()) {

		} else {
			for (GiftRecipient giftRecipient : getSelecteds()) {
				// Saved money is the sum of gift price times quantity.
				saveMoney = saveMoney
						+ (giftRecipient.getGift().getPrice() * giftRecipient
								.getQuantity());
			}
		}
		// Rounds to one decimal. For example, price 12.34 and quantity 2 give 24.68;
		// Math.round(246.8) is 247, shown as "￥24.7".
		getSaveMoneyTextView().setText(
				"￥" + (double) Math.round(saveMoney * 10) / 10);
		// A zero total hides the container, so nothing shows when no picks are selected.
		if (saveMoney != 0) {
			getGiftRecipientForOrderSaveCountContainer().setVisibility(
					View.VISIBLE);
		} else {
			getGiftRecipientForOrderSaveCountContainer()
					.setVisibility(View.GONE);
		}
	}

	public GiftRecipient newGiftRecipient(GiftRecipient giftRecipient,
			int value) {
		// Builds a separate object, so the row's own entity keeps its status and quantity while
		// the copy carries the chosen amount.
		GiftRecipient grForUse = new GiftRecipient();
		grForUse.setId(giftRecipient.getId());
		grForUse.setStatus(GiftRecipient.USED);
		grForUse.setQuantity(value);
		grForUse.setDeliveryTime(giftRecipient.getDeliveryTime());
		grForUse.setDescription(giftRecipient.getDescription());
		grForUse.setEndTime(giftRecipient.getEndTime());
		grForUse.setGift(giftRecipient.getGift());
		grForUse.setRemark(giftRecipient.getRemark());
		grForUse.setStartTime(giftRecipient.getStartTime());
		grForUse.setUser(giftRecipient.getUser());
		return grForUse;
	}

	public void changePreView(GiftRecipientSetViewHolderForOrder viewHolder,
			int status) {
		if (viewHolder != null) {
			// Passes the locked copy for that position, which is null if the row was never locked.
			viewHolder.setValueByStatus(status,
					mapForViewHolderSelectQuantity.get(viewHolder.getPosition()));
		}
	}

	/**
	 * 点击选择不允许的赠品时，调整页面以及目前holder
	 * 赠品在可选状态下，点击其他赠品时，调整页面以及目前holder
	 * 
	 * @param currentClickHolder
	 * @param position
	 *            当前点击的赠品位置
	 */
	public void itemClick(GiftRecipientSetViewHolderForOrder currentClickHolder,
			int position) {
		// 上一个点击的赠品holder与当前点击的不同时才处理
		if (getPreModifyViewHolder() != currentClickHolder) {
			// 存在上一个点击的赠品holder
			if (getPreModifyViewHolder() != null) {
				// 当前赠品holder（上一个点击的赠品holder）各种情况判断
				if (mapForViewHolderStatus.get(getPreModifyViewHolder()
						.getPosition()) != null
						&& mapForViewHolderStatus.get(getPreModifyViewHolder()
								.getPosition()) == 4) {
					// 状态为锁定
					changePreView(getPreModifyViewHolder(), 4);
					// The earlier row was already locked, so it is only redrawn as locked before
					// focus moves.
					setPreModifyViewHolder(currentClickHolder);
				} else if (!getPreModifyViewHolder().isItemClickAble(
						currentAmountMoney)) {
					// 状态为不可选择
					changePreView(getPreModifyViewHolder(), 1);
					// The remaining amount no longer allows the earlier row, so it is shown with
					// status 1.
					setPreModifyViewHolder(currentClickHolder);
				} else if (getPreModifyViewHolder().getSelectQuantity() == 0) {
					// 添加数量为0，返回可选状态
					changePreView(getPreModifyViewHolder(), 2);
					// Nothing was chosen on the earlier row, so it goes back to status 2 and
					// nothing is locked.
					setPreModifyViewHolder(currentClickHolder);
				} else if (getPreModifyViewHolder().getSelectQuantity() != 0) {
					// 状态为可选择
					changeMoneyAndListAndLock(true, getPreModifyViewHolder());
					// A non-zero quantity locks the earlier row, which lowers the amount before it
					// is redrawn and before the total is refreshed.
					changePreView(getPreModifyViewHolder(), 4);
					setPreModifyViewHolder(currentClickHolder);
					this.notifyDataSetChanged();
				}
			}
			// 点击的赠品状态不为空、未锁定且可选择时，才会设置上一个点击为本类
			if (currentClickHolder != null
					&& mapForViewHolderStatus.get(position) != null
					&& mapForViewHolderStatus.get(position) != 4) {
				// This check uses the amount after any lock above. For example, the remaining
				// amount can drop low enough that the clicked row can no longer be picked.
				if (currentClickHolder.isItemClickAble(currentAmountMoney)) {
					setPreModifyViewHolder(currentClickHolder);
					// Only rows that have a status entry other than 4 and pass the amount check
					// get focus and status 3.
					changePreView(getPreModifyViewHolder(), 3);
				}
			}
		}

	}

	public void listViewTouch() {
	}

	public void changeMoneyAndListAndLock(boolean add,
			GiftRecipientSetViewHolderForOrder viewHolder) {
		if (add) {
			GiftRecipient grForUse = newGiftRecipient(
					viewHolder.getGiftRecipient(),
					viewHolder.getSelectQuantity());
			mapForViewHolderSelectQuantity.put(viewHolder.getPosition(),
					grForUse);
			mapForViewHolderStatus.put(viewHolder.getPosition(), 4);
			// For example, a remaining amount of 100 with threshold 30 and quantity 2 leaves 40.
			currentAmountMoney = currentAmountMoney
					- grForUse.getGift().getThreshold() * grForUse.getQuantity();
			// The saved total is not redrawn here; itemClick calls notifyDataSetChanged after
			// locking.
			getSelecteds().add(grForUse);
			viewHolder.setValueByStatus(4, grForUse);
		} else {
			GiftRecipient grForRemove = (mapForViewHolderSelectQuantity
					.get(viewHolder.getPosition()));
			if (grForRemove != null) {
				// Releasing gives back the same threshold times quantity that locking took.
				currentAmountMoney = currentAmountMoney
						+ grForRemove.getGift().getThreshold()
						* grForRemove.getQuantity();
				getSelecteds().remove(
						mapForViewHolderSelectQuantity.get(viewHolder
								.getPosition()));
				// The position map still holds the copy, and status 3 marks the row as no longer
				// locked.
				mapForViewHolderStatus.put(viewHolder.getPosition(), 3);
				setCurrentRemoveViewHolder(viewHolder);
				this.notifyDataSetChanged();

			}
		}

	}

}
