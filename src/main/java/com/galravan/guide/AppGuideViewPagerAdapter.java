package com.galravan.guide;

import android.view.View;

import com.galravan.android.subsystem.webmessage.set.adapter.WebMessagePagerAdapter;

import java.util.List;

/**
 * The guide's pages, handed to the ViewPager as the message pager hands its fixed pages.
 */
public class AppGuideViewPagerAdapter extends WebMessagePagerAdapter {

	public AppGuideViewPagerAdapter(List<View> pages) {
		super(pages);
	}

}
