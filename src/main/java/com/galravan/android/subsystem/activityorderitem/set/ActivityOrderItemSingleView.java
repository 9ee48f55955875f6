/*
 * Shows one order item row from an inflated layout; setEntity fills the delivery text through
 * SendWayChange, the product name, the line total and the quantity. isImageON defaults to false,
 * so unless it is set true the product image is hidden on each call and nothing here shows it
 * again.
 */
package com.galravan.android.subsystem.activityorderitem.set;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.ycjd.share.tools.SendWayChange;

import web.application.entity.ActivityOrderItem;

public class ActivityOrderItemSingleView extends LinearLayout {

	ImageView productImage;
	TextView sendWay;
	TextView price;
	TextView count;
	TextView productName;

	boolean isImageON;

	public ActivityOrderItemSingleView(Context context) {
		super(context);
		init(context);
	}

	public void setEntity(ActivityOrderItem entity) {

		// 将产品显示图片设为不可见
		if (!isImageON) {
			productImage.setVisibility(View.GONE);
		}

		// 设置邮递方式，转换成相应字符串显示
		sendWay.setText(SendWayChange.getString(entity.getDelivery()));

		// 设置产品名称
		productName.setText(entity.getProduct().getName());
		// 产品价格
		price.setText(String.valueOf(entity.getPrice() * entity.getQuantity()));
		// 产品数量
		count.setText(String.valueOf((int) entity.getQuantity()));
	}

	private void init(Context context) {
		addView(LayoutInflater.from(context).inflate(
				R.layout.activityorderitem_single, null));

		productImage = (ImageView) this
				.findViewById(R.id.activityOrderItemProductImage);

		sendWay = (TextView) this.findViewById(R.id.activityOrderItemSendWay);
		price = (TextView) this.findViewById(R.id.activityOrderItemPrice);
		count = (TextView) this
				.findViewById(R.id.activityOrderItemProductCount);

		productName = (TextView) this
				.findViewById(R.id.activityOrderItemProductName);
	}

}
