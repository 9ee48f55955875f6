/*
 * Checks the launch flow of the guide. The app's launcher activity must be GuideActivity, and its
 * pager must have four pages. The indicator dots follow the page as it is swiped, until the last
 * page hides them. The button there opens the index and finishes the guide. Swipes are real touch
 * events fed to the pager, and the main looper is idled after each one.
 */
package com.galravan.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.activityorder.set.index.IndexWhat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

	/**
	 * Dot view ids in page order; dot i must show turn_1 on page i and turn_2 on every other page.
	 */
	private static final int[] DOTS = { R.id.applicationGuideCurrentImageView1, R.id.applicationGuideCurrentImageView2,
			R.id.applicationGuideCurrentImageView3, R.id.applicationGuideCurrentImageView4 };

	@Test
	public void swipesFourPagesThenOpensTheIndex() {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The first activity that matches the launcher intent is taken, so the check depends on
		// GuideActivity being listed first.
		String name = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)
				.get(0).activityInfo.name;
		assertEquals(GuideActivity.class.getName(), name);
		GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, launcher).setup().get();
		ViewPager pager = (ViewPager) guide.findViewById(R.id.applicationGuideViewPager);
		View indicator = guide.findViewById(R.id.applicationGuideCurrentImageViewContainer);

		assertEquals(4, pager.getAdapter().getCount());
		// Three swipes cover four pages: pages 0 to 2 are checked before each swipe, and page 3
		// after the loop.
		for (int page = 0; page < 3; page++) {
			assertEquals(page, pager.getCurrentItem());
			assertTrue(indicator.isShown());
			for (int dot = 0; dot < 4; dot++) {
				int expected = dot == page ? R.drawable.turn_1 : R.drawable.turn_2;
				assertEquals(expected, shadowOf(guide.findViewById(DOTS[dot]).getBackground()).getCreatedFromResId());
			}
			swipeLeft(pager);
		}
		assertEquals(3, pager.getCurrentItem());
		assertEquals(View.GONE, indicator.getVisibility());

		guide.findViewById(R.id.guideViewGotoFrameButton).performClick();
		// The started Intent is read back as a Command to check its where, who and what.
		Command next = new Command(shadowOf(guide).getNextStartedActivity());
		assertEquals("ActivityOrderSetPlace", next.getWhere());
		assertEquals(0, next.getWho());
		assertEquals(IndexWhat.companyindex, next.getWhat());
		assertTrue(guide.isFinishing());
	}

	/** A finger drawn from right to left across the pager. */
	private static void swipeLeft(View pager) {
		// The swipe runs at half height from 90% of the width in ten steps of 8%, ending at 10%:
		// on a 480 px pager it goes from 432 to 48.
		float y = pager.getHeight() / 2f;
		float from = pager.getWidth() * 0.9f;
		long down = SystemClock.uptimeMillis();
		// Every event shares the same down time; move events come 10 ms apart and the up at 110
		// ms.
		pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
		float x = from;
		for (int i = 1; i <= 10; i++) {
			x = from - i * pager.getWidth() * 0.08f;
			pager.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x, y, 0));
		}
		pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, x, y, 0));
		// Idling the main looper lets the pager finish settling before the next page check.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
