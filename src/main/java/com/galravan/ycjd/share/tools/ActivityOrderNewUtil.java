/*
 * Tracks which activity order ids have been seen, using the id list kept by SharedPreUtil, and
 * builds a "NEW" badge. isNew scans the stored list, and saveNew appends to it and writes it back.
 * The static methods all lock on the class, so within this class a check and a save never
 * interleave.
 */
package com.galravan.ycjd.share.tools;

import android.content.Context;
import android.view.View;

import com.galravan.android.shared.view.BadgeView;

import java.util.List;

public class ActivityOrderNewUtil {
	static ActivityOrderNewUtil mActivityOrderNewUtil;
	private static BadgeView badgeView;

	public static synchronized ActivityOrderNewUtil getInstance() {
		if (mActivityOrderNewUtil == null) {
			mActivityOrderNewUtil = new ActivityOrderNewUtil();
		}
		return mActivityOrderNewUtil;
	}

	public static synchronized boolean isNew(Long id) {
		for (Long temp : SharedPreUtil.getInstance().getActivityOrderId()) {
			// Ids are compared by value through longValue, and a null id throws.
			if (id.longValue() == temp.longValue()) {
				return false;
			}
		}
		return true;
	}

	public static synchronized void saveNew(Long id) {
		List<Long> temps = SharedPreUtil.getInstance().getActivityOrderId();
		// No duplicate check is made, so saving the same id twice stores it twice.
		temps.add(id);
		SharedPreUtil.getInstance().putActivityOrderId(temps);
	}

	public static synchronized void showBadgetView(Context context, View view) {
		// Each call replaces the static reference, so only the latest badge is kept.
		badgeView = new BadgeView(context, view);
		badgeView.setText("NEW");
		badgeView.setTextSize(12);
		badgeView.setBadgeMargin(0, 0);
		badgeView.setBadgePosition(BadgeView.POSITION_CENTER);
	}
}
