/*
 * Binds one coupon row of an order's coupon list and moves it among four display states. It shares
 * state with its GiftRecipientForOrderAdapter: the current order amount and per-position maps of
 * status and selected quantity. initWidget looks up the widgets and installs the quantity and
 * checkbox listeners. setValue then picks a state from the bound entity, the position and those
 * maps, and setValueByStatus applies that state's visibility and text. setValue dereferences the
 * adapter, the position and the widgets, so initWidget, setAdapter and setPosition must all run
 * before it.
 */
package com.galravan.android.subsystem.giftrecipient.set.view;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galravan.R;
import com.galravan.android.subsystem.giftrecipient.set.adapter.GiftRecipientForOrderAdapter;
import com.galravan.ycjd.share.view.NumberChangeWidget;
import com.galravan.ycjd.share.view.adapter.ViewHolderBasic;
import com.galravan.ycjd.share.view.listener.CartNumberListener;
import com.galravan.ycjd.share.view.listener.OperationListener;

import web.application.entity.GiftRecipient;

/**
 * 该类代表一个礼券。传入 GiftRecipient 的 Entity 后，由此决定显示的Item形式。 一个 Item 有四种显示状态：
 * 1.初始状态，此时 Gift Recipient 不满足使用条件 2.中间状态，此时 Gift Recipient 已经满足使用条件，可被展开
 * 3.展开后的状态，用户可以操纵数量选择器，设置Gift Recipient的数量 4.已设置完毕数量的状态
 * 
 * 状态的转换由Adapter中的currentAmountMoney决定
 */
public class GiftRecipientSetViewHolderForOrder implements
		ViewHolderBasic<GiftRecipient> {
	private RelativeLayout giftrecipientForOrderBelowContainer;
	private LinearLayout giftrecipientForOrderSingleUsedGiftsCountContainer;
	private TextView giftrecipientForOrderSingleHintTextView;
	private TextView giftrecipientForOrderSinglePriceTextView;
	private TextView giftrecipientForOrderSingleThresholdTextView;
	private TextView giftrecipientForOrderSingleUsedGiftsCountTextView;
	private TextView giftrecipientForOrderSingleHaveGiftsCountTextView;
	private CheckBox giftrecipientForOrderSelectCheckBox;
	private NumberChangeWidget giftrecipientNumberChangeWidget;
	private ImageView giftRecipientForOrderSingleGotoSelectCountImageView;
	private GiftRecipient giftRecipient;
	/**
	 * Holds the shared state: currentAmountMoney and the maps keyed by position that setValue
	 * reads to restore a row's state.
	 */
	private GiftRecipientForOrderAdapter adapter;
	private Context context;

	public GiftRecipientForOrderAdapter getAdapter() {
		return adapter;
	}

	public void setAdapter(GiftRecipientForOrderAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * List position of the bound row, used as the key into the adapter's status and quantity maps.
	 */
	private int position;
	private boolean isSetCount=false;

	@Override
	public void initWidget(View convertView) {
		this.context=convertView.getContext();
		giftrecipientForOrderSingleUsedGiftsCountContainer = (LinearLayout) convertView
				.findViewById(R.id.giftrecipientForOrderSingleUsedGiftsCountContainer);
		giftrecipientForOrderBelowContainer = (RelativeLayout) convertView
				.findViewById(R.id.giftrecipientForOrderBelowContainer);
		giftrecipientForOrderSinglePriceTextView = (TextView) convertView
				.findViewById(R.id.giftrecipientForOrderSinglePriceTextView);
		giftrecipientForOrderSingleThresholdTextView = (TextView) convertView
				.findViewById(R.id.giftrecipientForOrderSingleThresholdTextView);
		giftRecipientForOrderSingleGotoSelectCountImageView = (ImageView) convertView
				.findViewById(R.id.giftRecipientForOrderSingleGotoSelectCountImageView);
		giftrecipientForOrderSingleUsedGiftsCountTextView = (TextView) convertView
				.findViewById(R.id.giftrecipientForOrderSingleUsedGiftsCountTextView);
		giftrecipientForOrderSingleHaveGiftsCountTextView = (TextView) convertView
				.findViewById(R.id.giftrecipientForOrderSingleHaveGiftsCountTextView);
		giftrecipientForOrderSingleHintTextView = (TextView) convertView
				.findViewById(R.id.giftrecipientForOrderSingleHintTextView);
		giftrecipientForOrderSelectCheckBox = (CheckBox) convertView
				.findViewById(R.id.giftrecipientForOrderSelectCheckBox);
		giftrecipientNumberChangeWidget = (NumberChangeWidget) convertView
				.findViewById(R.id.giftrecipientNumberChangeWidget);
		// The quantity widget starts at 0, and the listener clamps each new value to the number of
		// coupons the order can use.
		giftrecipientNumberChangeWidget.initWidget(0, new CartNumberListener() {

			@Override
			public void onNumber(int number) {
				if (getAdapter() != null) {
					// 计算能使用的GiftRecipient最大数量
					int commonGrycQuantity=0;
					// Integer division caps use by money: an amount of 250 with a threshold of 100
					// gives 2, since each coupon needs a full threshold's worth.
					int maxQuantity = (int) (getAdapter().currentAmountMoney.doubleValue() / giftRecipient
							.getGift().getThreshold());
					// The limit is the smaller of the money cap and the coupons held: a cap of 2
					// with 5 held gives 2, and a cap of 2 with 1 held gives 1.
					if(maxQuantity<=giftRecipient.getQuantity()){
						commonGrycQuantity=maxQuantity;
					}else{
						commonGrycQuantity=(int) giftRecipient.getQuantity();
					}
				String toastMessage="";
				// Names the limiting factor in the toast: the amount when the money cap set the
				// limit (ties included), the coupons otherwise.
				if(commonGrycQuantity==maxQuantity){
					toastMessage="金额";
				}else{
					toastMessage="礼券";
				}
					// Over the limit, the widget is set back to the limit and a short toast says
					// the amount or the coupons are insufficient; otherwise the used-count label
					// shows the widget's count.
					if(number>commonGrycQuantity){
							giftrecipientNumberChangeWidget.setCount(commonGrycQuantity);
							Toast.makeText(context, "不能再加了，亲！"+toastMessage+"不足", Toast.LENGTH_SHORT).show();
					}else{
						giftrecipientForOrderSingleUsedGiftsCountTextView
						.setText(giftrecipientNumberChangeWidget.getCount()
								+ "张");
					}
				}
			}

		});
		giftrecipientForOrderSelectCheckBox
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						// 取消勾选时移除该礼券
						if(isChecked==false){
						// The adapter is told of the click at this position first, then
						// changeMoneyAndListAndLock runs with false for this holder; checking the
						// box, as states 3 and 4 do, reaches neither call.
						getAdapter().itemClick(
								getViewHolder(), position);
						getAdapter().changeMoneyAndListAndLock(false,
								getViewHolder());

						}

					}
				});

	}

	@Override
	public void onClick(View view) {
	}

	@Override
	public void setValue(View convertView, GiftRecipient entity) {
		// The entity is stored first because isGiftConform, isItemClickAble and the quantity
		// listener all read it.
		this.giftRecipient = entity;
		giftrecipientForOrderSinglePriceTextView.setText("￥"
				+ entity.getGift().getPrice());
		giftrecipientForOrderSingleThresholdTextView.setText("满"
				+ entity.getGift().getThreshold() + "元可用");
		giftrecipientForOrderSingleHaveGiftsCountTextView.setText("x"
				+ (int) giftRecipient.getQuantity());
		/***
		 * 当前ViewHolder是被移除的ViewHolder：恢复为第 3 种状态，并恢复之前选择的数量
		 */
		if (adapter.getCurrentRemoveViewHolder() != null
				&& adapter.getCurrentRemoveViewHolder() == this) {
			// Clearing the removed marker makes this restore run only once for this holder.
			adapter.setCurrentRemoveViewHolder(null);
			setValueByStatus(3, entity);
			// The saved quantity is applied after setValueByStatus(3), which resets the widget to
			// 0; in the other order the earlier choice would be lost.
			giftrecipientNumberChangeWidget
					.setCount((int) adapter.mapForViewHolderSelectQuantity.get(
							getPosition()).getQuantity());
			
			// 数量恢复使用下位置上一次变化之前的
			adapter.mapForViewHolderSelectQuantity.remove(getPosition());
			// 将该位置的VIewHolder放入预备修改的ViewHolder中去
			adapter.setPreModifyViewHolder(this);
		}
		/***
		 * 记录的状态是第四种，那么必定是第四种状态
		 */
		else if (adapter.mapForViewHolderStatus.get(position) != null
				&& adapter.mapForViewHolderStatus.get(position) == 4) {
			// State 4 shows the GiftRecipient saved for this position, whose quantity is the
			// chosen count, not the bound entity.
			setValueByStatus(4, adapter.mapForViewHolderSelectQuantity
					.get(position));
		}
		/***
		 * 本viewholder为准备修改的viewholder，不是第4种状态，且金额满足条件
		 */
		else if (adapter.getPreModifyViewHolder() == this
				&& (adapter.mapForViewHolderStatus.get(position) == null
						|| adapter.mapForViewHolderStatus.get(position) != 4)
				&& this.isItemClickAble(adapter.currentAmountMoney)) {
			setValueByStatus(3, entity);
		}
		else {
			// 记录为第二种情况
			if (isGiftConform() == true) {
				// Any other case lands here; state 1 or 2 is recomputed from the current amount on
				// every such bind and then recorded.
				adapter.mapForViewHolderStatus.put(position, 2);
				setValueByStatus(2, entity);
			}
			// 记录为第一种情况
			else {
				adapter.mapForViewHolderStatus.put(position, 1);
				setValueByStatus(1, entity);
			}
		}
	}

	@Override
	public void setInterface(OperationListener<GiftRecipient> listener) {
	}

	@Override
	public void setPosition(int position) {
		this.position = position;
	}

	/**
	 * True when the adapter's current amount reaches the threshold; an equal amount counts, so 100
	 * against 100 passes.
	 */
	private boolean isGiftConform() {
		return adapter.currentAmountMoney >= giftRecipient.getGift()
				.getThreshold();

	}

	/**
	 * Type 1 to 4 matches the states in the class comment; any other value changes nothing.
	 */
	public void setValueByStatus(int type, GiftRecipient entity) {
		if (type == 1) {
			giftrecipientForOrderBelowContainer.setVisibility(View.VISIBLE);
			giftrecipientForOrderSingleHaveGiftsCountTextView.setVisibility(View.VISIBLE);
			// The hint shows the shortfall rounded to one decimal: a threshold of 100 and an
			// amount of 62.37 give 37.63, which times 10 rounds to 376 and is shown as 37.6.
			giftrecipientForOrderSingleHintTextView.setVisibility(View.VISIBLE);
			// 剩多少
			giftrecipientForOrderSingleHintTextView
					.setText("还需消费"
							+ Math.round(((entity.getGift().getThreshold() - adapter.currentAmountMoney
									.doubleValue())) * 10)
							/ 10d + "￥才可使用");

			giftrecipientForOrderSelectCheckBox.setVisibility(View.INVISIBLE);
			// 隐藏
			giftRecipientForOrderSingleGotoSelectCountImageView
					.setVisibility(View.GONE);
			giftrecipientForOrderSelectCheckBox.setVisibility(View.GONE);
			giftrecipientForOrderSingleUsedGiftsCountContainer
					.setVisibility(View.GONE);
			giftrecipientNumberChangeWidget.setVisibility(View.GONE);

		} else if (type == 2) {
			// 显示
			giftRecipientForOrderSingleGotoSelectCountImageView
					.setVisibility(View.VISIBLE);
			// 隐藏
			giftrecipientForOrderBelowContainer.setVisibility(View.GONE);
			giftrecipientForOrderSelectCheckBox.setVisibility(View.INVISIBLE);
			giftrecipientNumberChangeWidget.setVisibility(View.GONE);
			giftrecipientForOrderSingleUsedGiftsCountContainer
					.setVisibility(View.GONE);

		} else if (type == 3) {
			// 显示
			giftrecipientForOrderBelowContainer.setVisibility(View.VISIBLE);
			giftrecipientForOrderSingleUsedGiftsCountContainer
					.setVisibility(View.VISIBLE);
			isSetCount=true;
			giftrecipientForOrderSelectCheckBox.setVisibility(View.VISIBLE);

				giftrecipientForOrderSelectCheckBox.setChecked(true);
				giftrecipientNumberChangeWidget.setVisibility(View.VISIBLE);
				// The widget restarts at 0 on each entry to state 3, so callers that restore a
				// count must set it afterwards.
				giftrecipientNumberChangeWidget.setCount(0);
				giftrecipientForOrderSingleUsedGiftsCountTextView
						.setText(giftrecipientNumberChangeWidget.getCount()
								+ "张");

			// 隐藏
			giftRecipientForOrderSingleGotoSelectCountImageView
					.setVisibility(View.GONE);
			giftrecipientForOrderSingleHintTextView.setVisibility(View.GONE);

		} else if (type == 4) {
			// 隐藏
			giftRecipientForOrderSingleGotoSelectCountImageView
					.setVisibility(View.GONE);

			// 显示
			giftrecipientForOrderSelectCheckBox.setVisibility(View.VISIBLE);
			giftrecipientForOrderSelectCheckBox.setChecked(true);
			giftrecipientForOrderSingleUsedGiftsCountContainer
					.setVisibility(View.VISIBLE);
			giftrecipientForOrderSingleUsedGiftsCountTextView
					.setVisibility(View.VISIBLE);
			// The count comes from the passed entity's quantity, cast to int, so callers pass the
			// saved selection for state 4.
			giftrecipientForOrderSingleUsedGiftsCountTextView
					.setText((int) entity.getQuantity() + "张");
			// The editing area is hidden, leaving only the checked box and the fixed count.
			giftrecipientForOrderBelowContainer.setVisibility(View.GONE);

			giftrecipientNumberChangeWidget.setVisibility(View.GONE);

		}
	}

	/**
	 * Same threshold test as isGiftConform, but against an amount the caller gives; setValue
	 * passes the adapter's current amount.
	 */
	public boolean isItemClickAble(double moneyCount) {

		return moneyCount >= giftRecipient.getGift().getThreshold();

	}

	private GiftRecipientSetViewHolderForOrder getViewHolder() {
		return this;
	}

	/**
	 * Reads the live widget count, which can differ from a quantity saved in the adapter.
	 */
	public int getSelectQuantity() {
		return giftrecipientNumberChangeWidget.getCount();
	}

	public GiftRecipient getGiftRecipient() {
		return giftRecipient;
	}

	public int getPosition() {
		return position;
	}


}
