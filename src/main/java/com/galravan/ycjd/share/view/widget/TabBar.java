package com.galravan.ycjd.share.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal row of tabs. The tabs are the TextView children given in the layout; setFonts adds
 * more when its lists are longer. A click on another tab selects it and tells the
 * OnCurrentTabChangedListener; a click on the selected tab tells the OnRepeat listener.
 * setCurrentTab only changes what is shown and calls no listener.
 */
public class TabBar extends LinearLayout {

	public interface OnCurrentTabChangedListener {
		void onCurrentTabChanged(int index);
	}

	public interface OnRepeat {
		void onRepeat();
	}

	private List<TextView> tabs = new ArrayList<TextView>();
	private int currentTabIndex = 0;
	private OnCurrentTabChangedListener tabChangedListener;
	private OnRepeat repeatListener;
	/** When true the selected tab shows its focusFonts text and the others their normalFonts text. */
	private boolean isSetFonts;
	private List<String> normalFonts;
	private List<String> focusFonts;

	public TabBar(Context context) {
		super(context);
		setOrientation(HORIZONTAL);
	}

	public TabBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		for (int i = 0; i < getChildCount(); i++) {
			if (getChildAt(i) instanceof TextView) {
				addTab((TextView) getChildAt(i));
			}
		}
		refresh();
	}

	private void addTab(TextView tab) {
		tab.setTag(tabs.size());
		tab.setClickable(true);
		tab.setOnClickListener(clickListener);
		tabs.add(tab);
	}

	private TextView newTab() {
		TextView tab = new TextView(getContext());
		tab.setGravity(Gravity.CENTER);
		tab.setPadding(0, 16, 0, 16);
		addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		addTab(tab);
		return tab;
	}

	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			int index = (Integer) v.getTag();
			if (index == currentTabIndex) {
				if (repeatListener != null) {
					repeatListener.onRepeat();
				}
				return;
			}
			setCurrentTab(index);
			if (tabChangedListener != null) {
				tabChangedListener.onCurrentTabChanged(index);
			}
		}
	};

	public void setOnCurrentTabChangedListener(OnCurrentTabChangedListener listener) {
		this.tabChangedListener = listener;
	}

	public void setOnRepeatListener(OnRepeat listener) {
		this.repeatListener = listener;
	}

	public int getCurrentTabIndex() {
		return currentTabIndex;
	}

	/**
	 * Indexes outside the tabs are ignored.
	 */
	public void setCurrentTab(int index) {
		if (index < 0 || index >= tabs.size()) {
			return;
		}
		currentTabIndex = index;
		refresh();
	}

	public void setFonts(boolean isSetFonts) {
		this.isSetFonts = isSetFonts;
	}

	public void setFonts(List<String> normalFonts, List<String> focusFonts) {
		this.normalFonts = normalFonts;
		this.focusFonts = focusFonts;
		while (tabs.size() < normalFonts.size()) {
			newTab();
		}
		refresh();
	}

	public void setFontsText(int index, String text) {
		if (index >= 0 && index < tabs.size()) {
			tabs.get(index).setText(text);
		}
	}

	private void refresh() {
		int normalColor = getResources().getColor(R.color.tabbar_text_normal);
		int focusColor = getResources().getColor(R.color.tabbar_text_focus);
		for (int i = 0; i < tabs.size(); i++) {
			TextView tab = tabs.get(i);
			boolean focus = i == currentTabIndex;
			tab.setSelected(focus);
			tab.setTextColor(focus ? focusColor : normalColor);
			List<String> fonts = focus && isSetFonts ? focusFonts : normalFonts;
			if (fonts != null && i < fonts.size()) {
				tab.setText(fonts.get(i));
			}
		}
	}
}
