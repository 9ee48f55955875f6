/*
 * Checks the manager's Cooky list from end to end. After the manager logs in, it opens
 * CookySetActivity and waits until the list's adapter holds exactly one row. It then taps that row
 * and opens CookyActivity from the Intent the tap started. The second screen must show
 * android-0001.
 */
package com.galravan.android.subsystem.cooky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.galravan.android.core.system.Command;
import com.galravan.android.shared.Screens;
import com.galravan.android.subsystem.cooky.activity.CookyActivity;
import com.galravan.android.subsystem.cooky.activity.CookySetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The manager's Cooky list shows the stored rows and a tap opens the row's screen. */
@RunWith(RobolectricTestRunner.class)
public class CookyScreensTest extends Screens {

	@Test
	public void listShowsTheRowsAndOpensOne() throws Exception {
		login("13800000005", "manager123");
		CookySetActivity list = open(CookySetActivity.class, new Command(1, "CookySetPlace", 102));
		View shown = list.getWindow().getDecorView();
		ListView rows = find(shown, ListView.class);
		assertTrue(await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1));
		// The header count is the position of the first data row.
		rows.performItemClick(rows.getAdapter().getView(0, null, rows), rows.getHeaderViewsCount(), 0);
		Intent next = shadowOf(list).getNextStartedActivity();
		assertEquals("CookyPlace", next.getAction());
		// Robolectric only records the started Intent, so the test opens the entity screen itself
		// with that Intent.
		View entity = open(CookyActivity.class, new Command(next)).getWindow().getDecorView();
		assertTrue(text(entity), await(() -> text(entity).contains("android-0001")));
	}
}
