/*
 * Renders dining-time filter options: each row map holds an Item<DiningType> under "option".
 * getView labels each row with its name and time span and marks the selected row.
 * changeSelectedImageVisible moves the mark when another row is tapped. Callers can also set the
 * previously marked view and position through the two setters, because getView records only the
 * view.
 */
package com.galravan.android.subsystem.company.set.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.common.client.core.Item;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

import web.application.entity.DiningType;

public class CompanyDiningTypeItemAdapter extends SimpleAdapter {

	private LayoutInflater inflater;
	private Context context;
	private List<? extends Map<String, ?>> data;
	private int mLastPosition;
	/**
	 * mLastPosition is never set by getView, so it changes only through changeSelectedImageVisible
	 * or setLastPosition.
	 */
	private View mLastView;

	public CompanyDiningTypeItemAdapter(Context context, List<? extends Map<String, ?>> data, int resource,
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

	@SuppressLint("SimpleDateFormat")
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
		// condition stays null for a row without an option, which makes the mark check below hide
		// that row's mark.
		Item<DiningType> condition = null;
		// 配置条件的选项
		if (null != data.get(position).get("option")) {
			condition = (Item<DiningType>) data.get(position).get("option");
			// Times are shown in 24-hour hour:minute form. For example, an option starting at
			// 11:30 and ending at 13:00 reads as its Item text followed by ":11:30~13:00".
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
			if (null == condition.getEntity()) {
				// A null entity stands for the all-meal-times option, so no times are formatted.
				viewHolder.conditionView.setText("所有餐时");
			} else {
				viewHolder.conditionView.setText(condition.toString() + ":" + sdf.format(condition.getEntity().getStart()) + "~"
						+ sdf.format(condition.getEntity().getEnd()));
			}
		}

		// 为已经选中的条件加上标记
		if (condition != null && condition.isSelected()) {
			viewHolder.selectedView.setVisibility(View.VISIBLE);
			mLastView = convertView;
		} else {
			viewHolder.selectedView.setVisibility(View.INVISIBLE);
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

	/**
	 * This setter and setLastPosition let a caller seed the previous selection, so the next pick
	 * clears the right mark.
	 */
	public void setLastView(View mLastView) {
		this.mLastView = mLastView;
	}

	public void setLastPosition(int mLastPosition) {
		this.mLastPosition = mLastPosition;
	}

}
