/*
 * A horizontal tab row with one tab per combination, each labelled with the combination owner's
 * name. setOwnersList rebuilds all tabs and highlights the first. A click reads the tab index from
 * the tab's tag and reports it to the registered listener. setCurrentTab restyles the tabs so only
 * the selected one has the highlight colour and underline drawable, and setFonts can later replace
 * the captions and colours.
 */
package com.galravan.android.subsystem.combination.set.view;

import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.common.client.core.Item;
import com.galravan.ycjd.share.view.widget.TabBar;

import java.util.ArrayList;
import java.util.List;

import web.application.entity.Combination;

public class CombinationOwnersUI extends LinearLayout {
	/**
	 * Index of the highlighted tab; setOwnersList resets it to 0.
	 */
	private int currentTabIndex;
	Context mContext;
	private TabBar.OnCurrentTabChangedListener mTabChangedListener;
	private List<LinearLayout> tabs;
	private List<LinearLayout> borders;
	private List<TextView> textViews = new ArrayList<TextView>();
	private int mTabCount;
	private int mTabWidth;
	List<String> normalFonts;
	List<String> focusFonts;
	/**
	 * Set by setFonts(boolean). It only decides whether setFonts(List, List) replaces the captions
	 * of tabs other than the first.
	 */
	private boolean isSetFonts;

	public CombinationOwnersUI(Context context) {
		super(context);
		this.setOrientation(LinearLayout.HORIZONTAL);
		this.setPadding(10, 0, 10, 0);
		LayoutParams params = new LayoutParams(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.MATCH_PARENT);
		this.setLayoutParams(params);
		mContext = context;
		textViews = new ArrayList<TextView>();
		tabs = new ArrayList<LinearLayout>();
		borders = new ArrayList<LinearLayout>();
	}

	public void setOwnersList(List<Item<Combination>> owners) {
		WindowManager wm = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);
		Display dp = wm.getDefaultDisplay();
		int width = dp.getWidth();
		// Each tab gets a third of the screen width, less the 10 pixel padding on each side. A
		// 1080 pixel wide screen gives (1080 - 20) / 3 = 353 per tab, so more than three tabs run
		// past the screen width.
		mTabWidth = width - 20;
		mTabCount = owners.size();
		mTabWidth = mTabWidth / 3;
		currentTabIndex = 0;
		// A repeated refresh replaces the tabs of the last one.
		removeAllViews();
		tabs.clear();
		borders.clear();
		textViews.clear();

		LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.MATCH_PARENT);
		LinearLayout.LayoutParams borderParams = new LinearLayout.LayoutParams(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT, 6);
		LinearLayout.LayoutParams outParams = new LinearLayout.LayoutParams(
				mTabWidth, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
		outParams.gravity = Gravity.CENTER;
		int g = 0;
		for (int i = 0; i < owners.size(); i++) {
			LinearLayout tab = new LinearLayout(mContext);
			tab.setOrientation(LinearLayout.VERTICAL);
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(0, 0, 0, 0);
			// The tag holds the tab's index, which clkListener reads back.
			tab.setTag(g++);
			tab.setClickable(true);

			TextView tv = new TextView(mContext);
			tv.setGravity(Gravity.CENTER);
			tv.setText(owners.get(i).getEntity().getOwner().getName());
			tv.setTextColor(this.getResources().getColor(
					R.color.button_gray_fonts));
			tv.setTextSize(18);

			LinearLayout border = new LinearLayout(mContext);
			border.setGravity(Gravity.CENTER_HORIZONTAL);
			borders.add(border);
			textViews.add(tv);
			tabs.add(tab);
		}
		for (int i = 0; i < owners.size(); i++) {
			tabs.get(i).addView(textViews.get(i), textParams);
			tabs.get(i).addView(borders.get(i), borderParams);
			tabs.get(i).setOnClickListener(clkListener);
			this.addView(tabs.get(i), outParams);
		}
		// The list must not be empty, because tab 0 is highlighted with no check;
		// CombinationListForProductUI.refresh only calls this when items exist.
		textViews.get(0).setTextColor(
				getContext().getResources().getColor(R.color.header_color));
		borders.get(0).setBackgroundResource(
				R.drawable.combination_product_select);
	}

	public void redraw() {

	}

	public void setOnCurrentTabChangedListener(
			TabBar.OnCurrentTabChangedListener listener) {
		mTabChangedListener = listener;
	}

	/**
	 * 设置默认选择的Tab
	 * 
	 * @param index
	 */
	public void setCurrentTab(int index) {
		// An out-of-range or already selected index changes nothing and does not call the
		// listener.
		if (index <= -1 || index >= mTabCount || index == currentTabIndex) {
			return;
		}
		currentTabIndex = index;
		invalidate();
		// The listener runs before the tabs are restyled.
		if (null != mTabChangedListener)
			mTabChangedListener.onCurrentTabChanged(currentTabIndex);
		for (int i = 0; i < textViews.size(); i++) {
			if (i != index) {
				textViews.get(i).setTextColor(
						getContext().getResources().getColor(
								R.color.button_gray_fonts));
				borders.get(i).setBackgroundResource(0);
			} else {
				textViews.get(index).setTextColor(
						getContext().getResources().getColor(
								R.color.header_color));
				borders.get(i).setBackgroundResource(
						R.drawable.combination_product_select);
			}
		}
	}

	/**
	 * 点击Tab的相应操作
	 */
	View.OnClickListener clkListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				// Any exception from this cast or from the listener is caught and printed.
				int index = (Integer) v.getTag();
				if (index != currentTabIndex) {
					// The listener runs while currentTabIndex still holds the old index. A
					// listener that calls setCurrentTab(index) therefore passes its same-index
					// check and restyles the tabs.
					if (null != mTabChangedListener)
						mTabChangedListener.onCurrentTabChanged(index);
					currentTabIndex = index;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	public void setFonts(boolean isSetFonts) {
		this.isSetFonts = isSetFonts;
	}

	public void setFonts(List<String> normalFonts, List<String> focusFonts) {
		this.normalFonts = normalFonts;
		this.focusFonts = focusFonts;
		// Tab 0 is treated as focused and gets the orange colour and the first entry of
		// focusFonts. The other tabs turn grey and, only when isSetFonts is on, take normalFonts
		// at their own index, which needs an entry for each tab.
		for (int i = 0; i < textViews.size(); i++) {
			if (i != 0) {
				textViews.get(i).setTextColor(
						getContext().getResources().getColor(
								R.color.button_gray_fonts));
				if (isSetFonts && null != normalFonts && !normalFonts.isEmpty())
					textViews.get(i).setText(normalFonts.get(i));
			} else {
				textViews.get(0).setTextColor(
						getContext().getResources().getColor(
								R.color.button_orange));
				if (null != focusFonts && !focusFonts.isEmpty())
					textViews.get(0).setText(focusFonts.get(i));
			}
		}
	}
}
