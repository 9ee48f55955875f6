/*
 * Checks the manager's DiningType list from end to end. The five types must appear as one
 * |-separated run in the order allday, breakfast, lunch, tea, dinner. Tapping the first row must
 * start DiningTypePlace, and the screen opened from that Intent must show allday.
 */
package com.galravan.android.subsystem.diningtype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.galravan.android.core.system.Command;
import com.galravan.android.shared.Screens;
import com.galravan.android.subsystem.diningtype.activity.DiningTypeActivity;
import com.galravan.android.subsystem.diningtype.activity.DiningTypeSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The manager's DiningType list shows the stored rows and a tap opens the row's screen. */
@RunWith(RobolectricTestRunner.class)
public class DiningTypeScreensTest extends Screens {

	@Test
	public void listShowsTheRowsAndOpensOne() throws Exception {
		login("13800000005", "manager123");
		DiningTypeSetActivity list = open(DiningTypeSetActivity.class, new Command(1, "DiningTypeSetPlace", 102));
		View shown = list.getWindow().getDecorView();
		assertTrue(text(shown), await(() -> text(shown).contains("allday|breakfast|lunch|tea|dinner|")));
		ListView rows = find(shown, ListView.class);
		// No wait on the adapter is needed here, because the text wait above already found the
		// rows. The first data row, at the header count, is allday.
		rows.performItemClick(rows.getAdapter().getView(0, null, rows), rows.getHeaderViewsCount(), 0);
		Intent next = shadowOf(list).getNextStartedActivity();
		assertEquals("DiningTypePlace", next.getAction());
		View entity = open(DiningTypeActivity.class, new Command(next)).getWindow().getDecorView();
		assertTrue(text(entity), await(() -> text(entity).contains("allday")));
	}
}
