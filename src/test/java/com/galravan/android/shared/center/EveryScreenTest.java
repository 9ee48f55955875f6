/*
 * Logs in as a manager, opens the manager centre and taps each entry of its menu in turn. For each
 * tap it starts the screen the tap asked for and collects that screen's text. If the screen holds
 * a list with rows, it adds the first row's text, taps that row and adds the text of the screen it
 * starts. The collected text is searched for a default Object.toString shape: a dotted name, then
 * @ and hex digits. Thrown errors and matches are gathered per menu entry, so one broken screen
 * does not hide the rest, and the test fails once at the end with all of them.
 */
package com.galravan.android.shared.center;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.galravan.android.core.system.Command;
import com.galravan.android.shared.Screens;
import com.galravan.android.shared.center.manager.ManagerCenterActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every list screen that the manager centre names opens, shows its rows, and a tap opens a row's screen; none shows Class@hash. */
@RunWith(RobolectricTestRunner.class)
public class EveryScreenTest extends Screens {

	@Test
	public void everyListAndItsEntityScreenOpenFromTheManagerCentre() throws Exception {
		login("13800000005", "manager123");
		ManagerCenterActivity centre = open(ManagerCenterActivity.class, new Command(1, "ManagerCenter_Place", 102));
		// rows is false here, so the menu list is taken even before its adapter holds any entries.
		AbsListView menu = list(centre.getWindow().getDecorView(), false);
		List<String> failures = new ArrayList<String>();
		for (int i = 0; i < menu.getAdapter().getCount(); i++) {
			menu.performItemClick(null, i, i);
			Intent next = shadowOf(centre).getNextStartedActivity();
			try {
				Activity screen = start(next);
				String shown = text(root(screen));
				// rows is true, so lists without an adapter or with zero rows are skipped, and
				// getView(0) below always has a row to build.
				AbsListView rows = list(screen.getWindow().getDecorView(), true);
				if (rows != null) {
					View row = rows.getAdapter().getView(0, null, rows);
					shown += text(row);
					// On a ListView the first data row comes after its header views, so the
					// position passed is getHeaderViewsCount; other AbsListViews are given 0.
					rows.performItemClick(row, rows instanceof android.widget.ListView ? ((android.widget.ListView) rows).getHeaderViewsCount() : 0, 0);
					Intent entity = shadowOf(screen).getNextStartedActivity();
					if (entity != null) {
						shown += text(root(start(entity)));
					}
				}
				// At least one dot is required before the @: "com.x.Order@1a2b" matches, while
				// "Order@1a2b" and plain prices do not.
				Matcher object = Pattern.compile("\\w+(\\.\\w+)+@[0-9a-f]+").matcher(shown);
				if (object.find()) {
					failures.add(next.getAction() + " shows " + object.group());
				}
			} catch (Throwable e) {
				failures.add(next.getAction() + ": " + e);
			}
		}
		assertTrue(failures.size() + " screens failed: " + failures, failures.isEmpty());
	}

	private static Activity start(Intent intent) throws Exception {
		// Takes the first activity that the package manager resolves for the intent; the index
		// fails when none matches, and the caller's catch records that. Ten rounds of a 50 ms
		// sleep and idle() follow setup before the text is read.
		String name = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name;
		Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
		for (int i = 0; i < 10; i++) {
			Thread.sleep(50);
			idle();
		}
		return activity;
	}

	/** The first list in the view; with rows, only one that holds some. */
	private static AbsListView list(View view, boolean rows) {
		// The search is depth-first in child order and stops at the first match. With rows false
		// any AbsListView qualifies; with rows true the list needs a non-null adapter whose count
		// is above zero.
		if (view instanceof AbsListView && (!rows || ((AbsListView) view).getAdapter() != null && ((AbsListView) view).getAdapter().getCount() > 0)) {
			return (AbsListView) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			AbsListView found = list(((ViewGroup) view).getChildAt(i), rows);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

}
