/*
 * Renders sort-order filter options: each row map holds an Item<Integer> sort code under "option".
 * getOrderString turns each code into the label that getView shows. getView also marks and records
 * the selected row, and changeSelectedImageVisible moves that mark to a newly tapped row. The list
 * given to the superclass also answers count and item requests, and ids equal positions.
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

public class CompanySortItemAdapter extends SimpleAdapter {

	private LayoutInflater inflater;
	private Context context;
	private List<? extends Map<String, ?>> data;
	private int mLastPosition;
	/**
	 * This is the row currently marked as selected, kept in sync by getView and
	 * changeSelectedImageVisible.
	 */
	private View mLastView;

	public CompanySortItemAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from,
			int[] to) {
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
		// New views get a holder tag that changeSelectedImageVisible later depends on. Reused
		// views already carry that tag.
		if (null == convertView) {
			convertView = inflater.inflate(R.layout.company_index_condition_list_item, null);
			viewHolder = new CompanyConditionItemHolder();
			viewHolder.conditionView = (TextView) convertView.findViewById(R.id.company_index_condtionLabel);
			viewHolder.selectedView = (ImageView) convertView.findViewById(R.id.company_index_condition_selectedImg);
			convertView.setTag(viewHolder);

		} else {
			viewHolder = (CompanyConditionItemHolder) convertView.getTag();

		}
		// 配置条件的选项
		if (null != data.get(position).get("option")) {
			Item<Integer> condition = (Item<Integer>) data.get(position).get("option");
			// A null entity shows the default label, which is the same text that code 0 produces.
			if (null == condition.getEntity()) {
				viewHolder.conditionView.setText("默认");
			} else {
				String orderString = getOrderString(condition.getEntity());
				viewHolder.conditionView.setText(orderString);
			}
			// 为已经选中的条件加上标记
			if (condition.isSelected()) {
				// Drawing a selected option records its row as the one a later pick will clear.
				viewHolder.selectedView.setVisibility(View.VISIBLE);
				mLastView = convertView;
				mLastPosition = position;
			} else {
				viewHolder.selectedView.setVisibility(View.INVISIBLE);
			}
		}
		return convertView;
	}

	/**
	 * Maps signed sort codes to labels, and 0 gives the default label. Codes 10, 20, 30, 40 and 60
	 * label sales, popularity, newest, credit and price respectively. A positive code is
	 * low-to-high and a negative one is high-to-low, so -60 reads as price high-to-low. Any other
	 * code, for example 50, yields the generic sort label.
	 */
	public String getOrderString(int order) {
		String orderString;
		switch (order) {
		case 0:
			orderString = "默认";
			break;
		case 60:
			orderString = "价格从低到高";
			break;
		case -60:
			orderString = "价格从高到低";
			break;
		case 40:
			orderString = "信用从低到高";
			break;
		case -40:
			orderString = "信用从高到低";
			break;
		case 30:
			orderString = "最新从低到高";
			break;
		case -30:
			orderString = "最新从高到低";
			break;
		case 20:
			orderString = "人气从低到高";
			break;
		case -20:
			orderString = "人气从高到低";
			break;
		case 10:
			orderString = "销量从低到高";
			break;
		case -10:
			orderString = "销量从高到低";
			break;
		default:
			orderString = "排序";
			break;
		}
		return orderString;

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
		// Only an INVISIBLE mark becomes visible; a mark in any other state stays as it is.
		switch (holder.selectedView.getVisibility()) {
		case View.INVISIBLE:
			holder.selectedView.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}

}
