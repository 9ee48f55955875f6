/*
 * Supplies the cells of one group's grid. Each cell is a freshly inflated layout with a multi-line
 * ellipsizing text view added to it, showing a site's text in a color picked at random from seven
 * theme colors. setSites must be called before the grid asks for its count. Sizes given in sp are
 * turned into pixels with the display's scaled density.
 */
package com.galravan.android.subsystem.servicerange.set.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.shared.view.TextViewMultilineEllipse;

import java.util.List;

import web.application.entity.Site;

/** 
 * 自定义ServiceRange gridView item的 Adapter
 */
public class CustomServiceRangeGridItemAdapter extends BaseAdapter {

	private List<Site> sites;

	private LayoutInflater inflater;
	ActivityContext context;
	/**
	 * Palette indexed at random per cell, so a cell's color can differ each time the grid redraws
	 * it.
	 */
	int[] colors;

	public CustomServiceRangeGridItemAdapter(ActivityContext context) {
		Resources res = context.getResources();

		colors = new int[] { res.getColor(R.color.cutome_btn_blue),
				res.getColor(R.color.cutome_btn_gray),
				res.getColor(R.color.cutome_btn_green),
				res.getColor(R.color.cutome_btn_orange),
				res.getColor(R.color.cutome_btn_purple),
				res.getColor(R.color.cutome_btn_red),
				res.getColor(R.color.cutome_btn_yellow) };
		inflater = LayoutInflater.from(context);
		this.context = context;
	}

	public List<Site> getSites() {
		return sites;
	}

	public void setSites(List<Site> sites) {
		this.sites = sites;
	}

	@Override
	public int getCount() {
		// Throws a NullPointerException if setSites was never called.
		return sites.size();
	}

	@Override
	public Object getItem(int position) {
		return sites.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored; reusing it would add a second text view, since addView appends
		// to the layout.
		View view = inflater.inflate(
				R.layout.servicerange_expandablelist_item_grid_item, null);

		// 随机选取文字颜色
		int colorIndex = (int) (Math.random() * colors.length);
		LinearLayout layout = (LinearLayout) view.findViewById(R.id.servicerang_expandablelist_item_griditem_item_layout);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// These margins are raw pixels, unlike the padding and text size, which are scaled from
		// sp.
		lp.setMargins(10, 10, 10, 10);
		lp.gravity = Gravity.CENTER;
		int padding = sp2px(context, 10);

		TextViewMultilineEllipse textView = new TextViewMultilineEllipse(context);
		textView.setLayoutParams(lp);
		textView.setEllipsis("...");
		textView.setMaxLines(4);
		textView.setPadding(padding, padding, padding, padding);
		textView.setTextSize(sp2px(context, 18));
		// Math.random() lies in [0,1), so colorIndex runs from 0 to colors.length - 1 and never
		// goes out of range.
		textView.setTextColor(colors[colorIndex]);
		textView.setText(sites.get(position).toString());
		
		textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.servicerang_btn_style));

		// The text view is built in code and appended, so each freshly inflated cell holds exactly
		// one.
		layout.addView(textView);

		return view;
	}
	
	/**
	 * Rounds to the nearest pixel: at a scaled density of 2.0, 18 sp gives (int)(36 + 0.5) = 36,
	 * and 10 sp gives 20.
	 */
	private int sp2px(Context context , float spValue){
		float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
		return (int)( spValue * fontScale + 0.5f) ;
	}

}
