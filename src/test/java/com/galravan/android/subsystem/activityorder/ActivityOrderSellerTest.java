/*
 * Drives the seller's order set screen against the stub server: it finds rows by their text, opens
 * an order's items, presses 受理 through raw touch events and checks the stored status. Rows are
 * reached either by climbing from a label to the ListView's child or by building views from the
 * adapter. One test points server.url at an unreachable port to cause failures and restores the
 * property afterwards. errors() gathers the failure dialogs still showing.
 */
package com.galravan.android.subsystem.activityorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.Screens;
import com.galravan.android.subsystem.activityorder.activity.ActivityOrderSetActivity;
import com.galravan.android.subsystem.activityorder.set.ActivityOrderSetWhat;
import com.galravan.android.subsystem.activityorderitem.activity.ActivityOrderItemSetActivity;
import com.galravan.stubs.server.StubServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The seller's orders to accept (from today on): an order's items open in the item screen, 受理 stores the order as accepted (20000), and the future list shows it. */
@RunWith(RobolectricTestRunner.class)
public class ActivityOrderSellerTest extends Screens {

	@Test
	public void sellerOpensTheItemsOfTomorrowsOrderAndAcceptsIt() throws Exception {
		login("13800000002", "seller123");
		ActivityOrderSetActivity list = open(ActivityOrderSetActivity.class, new Command(102, "ActivityOrderSetPlace", 0));
		View shown = list.getWindow().getDecorView();
		assertTrue(text(shown), await(() -> find(shown, "Lunch tomorrow at Golden Wok") != null));
		View row = find(shown, "Lunch tomorrow at Golden Wok");
		// Climbs from the matched text view to the view whose parent is the ListView, which is the
		// row that holds the per-row button ids; the label has to sit inside a ListView for this
		// loop to end.
		while (!(row.getParent() instanceof ListView)) {
			row = (View) row.getParent();
		}
		row.findViewById(R.id.activityOrderDetailButton).performClick();
		// The detail button only records an intent, so its action is checked and then opened by
		// hand as the item screen.
		Intent items = shadowOf(list).getNextStartedActivity();
		assertEquals("ActivityOrderItemSetPlace", items.getAction());
		View detail = open(ActivityOrderItemSetActivity.class, new Command(items)).getWindow().getDecorView();
		assertTrue(text(detail), await(() -> text(detail).contains("Egg Fried Rice")));

		View accept = row.findViewById(R.id.activityOrderOperationButtonAccept);
		assertEquals(View.VISIBLE, accept.getVisibility());
		// The accept button gets ACTION_DOWN alone with no UP, and the test relies on the button
		// reacting to that. The stub store is then polled until order 4 reaches status 20000.
		accept.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertTrue(await(() -> StubServer.getStore().get("ActivityOrder", 4L).get("status").getAsInt() == 20000));

		// The seller centre's 预订订单 (what future): its 明天 tab lists the order.
		View future = open(ActivityOrderSetActivity.class, new Command(102, "ActivityOrderSetPlace", ActivityOrderSetWhat.future))
				.getWindow().getDecorView();
		// The future screen is opened fresh after the accept; the wait on 明天▼ makes sure the tabs
		// are drawn before one is clicked.
		assertTrue(text(future), await(() -> find(future, "明天▼") != null));
		find(future, "明天▼").performClick();
		ListView rows = find(future, ListView.class);
		assertTrue(await(() -> rows.getAdapter() != null && rows(rows).contains("Lunch tomorrow at Golden Wok")));
	}

	/** 受理 on today's order, the second row, takes that row off the list and leaves the first. */
	@Test
	public void acceptingTheSecondOrderTakesItsOwnRowOff() throws Exception {
		login("13800000002", "seller123");
		View shown = open(ActivityOrderSetActivity.class, new Command(102, "ActivityOrderSetPlace", 0)).getWindow().getDecorView();
		ListView rows = find(shown, ListView.class);
		assertTrue(await(() -> rows.getAdapter() != null && rows(rows).contains("Lunch at Golden Wok|")));
		int i = 0;
		// Searches adapter positions from 0 for the first view whose text starts with the lunch
		// order. Each getView call has no convertView and so builds a fresh view. The wait above
		// proves such a row exists, so i stays below the count.
		while (!text(rows.getAdapter().getView(i, null, rows)).startsWith("Lunch at Golden Wok|")) {
			i++;
		}
		// The accept touch goes to the view the adapter just built; the store check that follows
		// shows it reached order 1.
		rows.getAdapter().getView(i, null, rows).findViewById(R.id.activityOrderOperationButtonAccept).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertTrue(await(() -> StubServer.getStore().get("ActivityOrder", 1L).get("status").getAsInt() == 20000));
		// Both assertions pass rows() as the message, so a failure prints the rows as they were.
		assertTrue(rows(rows), await(() -> !rows(rows).contains("Lunch at Golden Wok|")));
		assertTrue(rows(rows), rows(rows).contains("Lunch tomorrow at Golden Wok|"));
	}

	/** 受理 on both orders while the server can't be reached shows an error for each; each error closes with its own 确定. */
	@Test
	public void eachOfTwoErrorsClosesWithItsOwnButton() throws Exception {
		login("13800000002", "seller123");
		View shown = open(ActivityOrderSetActivity.class, new Command(102, "ActivityOrderSetPlace", 0)).getWindow().getDecorView();
		ListView rows = find(shown, ListView.class);
		assertTrue(await(() -> rows.getAdapter() != null && rows(rows).contains("Lunch at Golden Wok|") && rows(rows).contains("Lunch tomorrow at Golden Wok|")));
		// Points server.url at port 1 on localhost so that both accepts fail to reach a server;
		// the finally block puts the old value back even if the wait below fails.
		String server = System.getProperty("server.url");
		System.setProperty("server.url", "http://127.0.0.1:1");
		try {
			// Every row whose text holds "at Golden Wok|" is accepted, which covers both the lunch
			// and the tomorrow lunch and gives the two errors awaited below.
			for (int i = 0; i < rows.getAdapter().getCount(); i++) {
				View row = rows.getAdapter().getView(i, null, rows);
				if (text(row).contains("at Golden Wok|")) {
					row.findViewById(R.id.activityOrderOperationButtonAccept).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
				}
			}
			assertTrue(await(() -> errors().size() == 2));
		} finally {
			System.setProperty("server.url", server);
		}
		List<Dialog> errors = errors();
		// Closes the later error first and then the earlier one, so each 确定 is seen to close its
		// own dialog; after that errors() must find none still showing.
		find(errors.get(1).getWindow().getDecorView(), "确定").performClick();
		find(errors.get(0).getWindow().getDecorView(), "确定").performClick();
		assertEquals(0, errors().size());
	}

	/**
	 * Goes through every dialog ShadowDialog recorded, in its order, and keeps those still showing
	 * whose text holds the failure message. Closed dialogs fail isShowing, so the count falls as
	 * the errors close.
	 */
	private static List<Dialog> errors() {
		List<Dialog> shown = new ArrayList<Dialog>();
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing() && text(dialog.getWindow().getDecorView()).contains("操作失败，请重新操作")) {
				shown.add(dialog);
			}
		}
		return shown;
	}

	/** The seller centre's 委托订单 (what seller_courier): the courier's order shows in its row, new; the filter's status tabs pick the status. */
	@Test
	public void sellerSeesTheDelegatedOrdersAndFiltersThemByStatus() throws Exception {
		login("13800000002", "seller123");
		View shown = root(open(ActivityOrderSetActivity.class, new Command(102, "ActivityOrderSetPlace", ActivityOrderSetWhat.seller_courier)));
		// The row's labels must appear as one run in exactly this order, down to the spacing of
		// the time range.
		shows(shown, "Lunch at Golden Wok|Lily|13800000001|Dorm 5, North Campus|11:00  ~  13:30|40.0|货到付款|订单详情|13800000003|受理|待受理|");
		shows(row(shown, "Lunch at Golden Wok"), "Beef Noodle Soup|NEW|");
		find(shown, "筛选").performClick();
		assertTrue(dialog(), dialog().contains("全部|待受理|待发货|配送中|待收货|"));
		View filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		find(filter, "待发货").performClick();
		find(filter, "确定").performClick();
		// The row above shows the status 待受理, so after 待发货 is picked the lunch text has to leave
		// the screen.
		assertTrue(text(shown), await(() -> find(shown, "Lunch at Golden Wok") == null));
	}
}
