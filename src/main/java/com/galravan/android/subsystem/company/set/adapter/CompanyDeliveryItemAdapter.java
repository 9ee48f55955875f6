/*
 * Renders delivery filter options as rows with a text label and a selection mark. Each row map
 * holds an Item<Integer> under "option", and getView turns its code into a label. getView also
 * remembers the row drawn as selected. changeSelectedImageVisible hides the remembered row's mark
 * and shows the mark on the newly tapped view. Count, item and id all come from the list passed to
 * the superclass, and the id is the position.
 */
package com.galravan.android.subsystem.company.set.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.common.client.core.Item;

import java.util.List;
import java.util.Map;

public class CompanyDeliveryItemAdapter extends SimpleAdapter {

	private LayoutInflater inflater;
	private Context context;
	private List<? extends Map<String, ?>> data;
	private int mLastPosition;
	/**
	 * mLastView and mLastPosition point to the currently marked row and are shared between getView
	 * and changeSelectedImageVisible.
	 */
	private View mLastView;

	public CompanyDeliveryItemAdapter(Context context, List<? extends Map<String, ?>> data, int resource,
			String[] from, int[] to) {
		super(context, data, resource, from, to);
		this.context = context;
		this.data = data;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CompanyConditionItemHolder viewHolder;
		if (null == convertView) {
			convertView = inflater.inflate(R.layout.company_index_condition_list_item, null);
			viewHolder = new CompanyConditionItemHolder();
			viewHolder.conditionView = (TextView) convertView.findViewById(R.id.company_index_condtionLabel);
			viewHolder.selectedView = (ImageView) convertView.findViewById(R.id.company_index_condition_selectedImg);
			convertView.setTag(viewHolder);

		} else {
			viewHolder = (CompanyConditionItemHolder) convertView.getTag();
		}
		// The code maps as follows: 1 and 2 get their own delivery labels, while 0 and any other
		// value (for example 7) show the all label. The switch unboxes the entity, so every option
		// must carry a non-null integer.
		if (null != data.get(position).get("option")) {
			Item<Integer> condition = (Item<Integer>) data.get(position).get("option");
			String deliveryString = "";
			switch (condition.getEntity()) {
			case 0:
				deliveryString = "全部";
				break;
			case 1:
				deliveryString = "送货";
				break;
			case 2:
				deliveryString = "不送货";
				break;
			default:
				deliveryString = "全部";
				break;
			}
			// 为已经选中的条件加上标记
			if (condition.isSelected()) {
				viewHolder.selectedView.setVisibility(View.VISIBLE);
				mLastView = convertView;
				mLastPosition = position;
			} else {
				viewHolder.selectedView.setVisibility(View.INVISIBLE);
			}
			viewHolder.conditionView.setText(deliveryString);
		} else {
			// 没有选项时显示全部
			viewHolder.conditionView.setText("全部");
		}
		return convertView;
	}

	public void changeSelectedImageVisible(View view, int position) {
		CompanyConditionItemHolder holder;
		// 先去除上一次点击的条件的选择标志
		if (mLastView != null && mLastPosition != position) {
			holder = (CompanyConditionItemHolder) mLastView.getTag();
			switch (holder.selectedView.getVisibility()) {
			case View.VISIBLE:
				holder.selectedView.setVisibility(View.INVISIBLE);
				break;
			default:
				break;
			}
		}
		// 再为当前选中的条件加上一个标志
		mLastPosition = position;
		mLastView = view;
		holder = (CompanyConditionItemHolder) view.getTag();
		switch (holder.selectedView.getVisibility()) {
		case View.INVISIBLE:
			holder.selectedView.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}
}
