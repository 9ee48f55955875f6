/*
 * The lists handed in through the setters are shared with the caller: productChoose holds one flag
 * per order item, and item holds the selection wrappers. setValue rebuilds the product rows on
 * every bind, brings the flags in line with the order, and wires each row. A check box writes its
 * flag and the matching wrapper; the count widget writes the quantity and reports the order with
 * position. productChoose must be set before setValue. item may stay null.
 */
package com.galravan.android.subsystem.activityorder.set.buyer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.common.client.core.Item;
import com.galravan.ycjd.share.view.DefaultDialog;
import com.galravan.ycjd.share.view.NumberChangeWidget;
import com.galravan.ycjd.share.view.adapter.ViewHolderBasic;
import com.galravan.ycjd.share.view.listener.CartNumberListener;
import com.galravan.ycjd.share.view.listener.OperationListener;

import java.util.List;

import web.application.entity.ActivityOrder;
import web.application.entity.ActivityOrderItem;

/**
 * 购物车中一个商户的订单行：商户名、每个商品一行（勾选、名称、单价、数量）、已选商品合计和去结算按钮。
 * 勾选写回 productChoose 和 item 中对应的 Item，数量写回订单项。
 */
public class ActivityOrderCartViewHolder implements ViewHolderBasic<ActivityOrder> {
	TextView companyName;
	TextView totalPrice;
	Button gotoBuy;
	LinearLayout productLayout;

	ActivityContext context;
	ActivityOrderCartAdapter adapter;
	List<ActivityOrder> orderList;
	List<Item<ActivityOrderItem>> item;
	List<Boolean> productChoose;
	OperationListener<ActivityOrder> listener;
	int position;
	ActivityOrder entity;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.activityorderCartGoToBuyButton:
			// Boxed true is looked up, so this holds only when at least one row is ticked.
			if (!productChoose.contains(true)) {
				DefaultDialog.SimpleDialog(context, "请至少选择一个商品", "提示", null);
				break;
			}
			listener.onDetail(entity);
			break;
		default:
			break;
		}
	}

	@Override
	public void initWidget(View convertView) {
		companyName = (TextView) convertView.findViewById(R.id.activityorderCartCompanyNameTextView);
		totalPrice = (TextView) convertView.findViewById(R.id.activityorderCartTotalPrice);
		gotoBuy = (Button) convertView.findViewById(R.id.activityorderCartGoToBuyButton);
		productLayout = (LinearLayout) convertView.findViewById(R.id.activityorderCartProductLinearLayout);
	}

	@Override
	public void setValue(View convertView, ActivityOrder entity) {
		this.entity = entity;
		companyName.setText(entity.getCompany() != null ? entity.getCompany().getName() : "");
		// Rows are inflated anew on each bind. Without clearing, a reused view would stack the old
		// rows under the new ones.
		productLayout.removeAllViews();
		// After a delete the order may hold fewer items than the flags kept for its row.
		if (productChoose.size() != entity.getItems().size()) {
			productChoose.clear();
			for (ActivityOrderItem orderItem : entity.getItems()) {
				Item<ActivityOrderItem> selected = findItem(orderItem);
				// An item with no wrapper counts as chosen. Example: three items with wrappers
				// selected, unselected and missing give the flags true, false, true.
				productChoose.add(selected == null || selected.isSelected());
			}
		}
		LayoutInflater inflater = LayoutInflater.from(convertView.getContext());
		for (int i = 0; i < entity.getItems().size(); i++) {
			final int index = i;
			final ActivityOrderItem orderItem = entity.getItems().get(i);
			View row = inflater.inflate(R.layout.activityorderitem_cart_productitem, productLayout, false);
			CheckBox check = (CheckBox) row.findViewById(R.id.activityorderCartProductCheckBox);
			((TextView) row.findViewById(R.id.activityorderCartProductTextView)).setText(orderItem.getProduct().getName());
			((TextView) row.findViewById(R.id.activityorderCartProductPriceTextView)).setText("￥" + orderItem.getPrice());
			NumberChangeWidget count = (NumberChangeWidget) row.findViewById(R.id.activityorderItemCartProductPriceCountWidget);
			// The state is set before the listener is attached. This row was just inflated, so
			// setting it fires no callback.
			check.setChecked(productChoose.get(i));
			check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					productChoose.set(index, isChecked);
					Item<ActivityOrderItem> selected = findItem(orderItem);
					if (selected != null) {
						selected.setSelected(isChecked);
					}
					showTotal();
				}
			});
			// The widget starts at 1. Each change is written to the order item, the total is
			// redrawn, and the listener gets the order with this holder's position.
			count.initWidget(1, new CartNumberListener() {
				@Override
				public void onNumber(int number) {
					orderItem.setQuantity(number);
					showTotal();
					if (listener != null) {
						listener.onOperation(ActivityOrderCartViewHolder.this.entity, position);
					}
				}
			});
			// A quantity below 1 is shown as 1.
			count.setCount((int) Math.max(1, orderItem.getQuantity()));
			productLayout.addView(row);
		}
		// This runs after the rows are built, so the total matches the flags just set.
		showTotal();
		gotoBuy.setOnClickListener(this);
	}

	/**
	 * The entry of item that wraps the given order item, or null when item was not handed over.
	 */
	private Item<ActivityOrderItem> findItem(ActivityOrderItem orderItem) {
		if (item == null) {
			return null;
		}
		// The lookup wraps the order item in a new Item, so the match depends on Item's equals.
		int i = item.indexOf(new Item<ActivityOrderItem>(orderItem));
		return i < 0 ? null : item.get(i);
	}

	/**
	 * Shows the sum of price times quantity over the chosen items.
	 */
	private void showTotal() {
		// Flags are read by the same index as the items, which relies on setValue having matched
		// their sizes. Example: 12.5 × 2 ticked and 3 × 1 unticked shows 合计：￥25.00.
		double total = 0;
		for (int i = 0; i < entity.getItems().size(); i++) {
			if (productChoose.get(i)) {
				ActivityOrderItem orderItem = entity.getItems().get(i);
				total += orderItem.getPrice() * orderItem.getQuantity();
			}
		}
		totalPrice.setText("合计：￥" + String.format("%.2f", total));
	}

	@Override
	public void setInterface(OperationListener<ActivityOrder> listener) {
		this.listener = listener;
	}

	@Override
	public void setPosition(int position) {
		this.position = position;
	}

	public void setActivityContext(ActivityContext context) {
		this.context = context;
	}

	public void setAdapter(ActivityOrderCartAdapter adapter) {
		this.adapter = adapter;
	}

	public void setOrderList(List<ActivityOrder> orderList) {
		this.orderList = orderList;
	}

	public void setItem(List<Item<ActivityOrderItem>> item) {
		this.item = item;
	}

	public void setProductChoose(List<Boolean> productChoose) {
		this.productChoose = productChoose;
	}
}
