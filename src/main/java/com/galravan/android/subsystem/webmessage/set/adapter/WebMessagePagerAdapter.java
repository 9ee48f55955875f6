/*
 * Each page view is its own ViewPager key: instantiateItem attaches the page and returns it, and
 * isViewFromObject compares by identity.
 */
package com.galravan.android.subsystem.webmessage.set.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 把固定的几个页面容器交给 ViewPager，页面本身就是键。
 */
public class WebMessagePagerAdapter extends PagerAdapter {

	private List<? extends View> pages;

	public WebMessagePagerAdapter(List<? extends View> pages) {
		this.pages = pages;
	}

	@Override
	public int getCount() {
		// The page count follows the list passed in; the list is held, not copied.
		return pages.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(pages.get(position));
		return pages.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the page by position from the same list, so object is not needed here.
		container.removeView(pages.get(position));
	}

}
