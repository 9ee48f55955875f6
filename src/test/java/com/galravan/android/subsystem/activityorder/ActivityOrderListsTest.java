/*
 * Opens the order set screen as each role and checks its lists against the orders seeded in the
 * stub server, choosing the role by the Command's who and the list by its what. Most checks go
 * through list(), which logs in, opens the screen and waits for a marker label. Other tests tap a
 * tab, the filter dialog or a row, and open the intent the list recorded as the detail screen.
 */
package com.galravan.android.subsystem.activityorder;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The order lists of buyer (104), seller (102), courier (103) and agent (101), each with today's orders. */
@RunWith(RobolectricTestRunner.class)
public class ActivityOrderListsTest extends Screens {

	/**
	 * Logs in, opens the screen for who and what, waits until expected appears, and then returns
	 * the whole window text. The callers can then assert on other labels that came with the same
	 * load. The await result is not checked here, so the caller's assertion on the returned text
	 * is the check.
	 */
	private String list(String user, String password, int who, int what, String expected) throws Exception {
		login(user, password);
		ActivityOrderSetActivity a = open(ActivityOrderSetActivity.class, new Command(who, "ActivityOrderSetPlace", what));
		await(() -> text(a.getWindow().getDecorView()).contains(expected));
		return text(a.getWindow().getDecorView());
	}

	@Test
	public void buyerSeesTodaysOrder() throws Exception {
		assertTrue(list("13800000001", "buyer123", 104, ActivityOrderSetWhat.future, "待受理").contains("Golden Wok|"));
	}

	/** 未来 lists the orders from 8 days ahead on: none of the seeded ones, which start today or tomorrow. */
	@Test
	public void buyersFutureTabListsNoneOfTodaysOrders() throws Exception {
		login("13800000001", "buyer123");
		ActivityOrderSetActivity a = open(ActivityOrderSetActivity.class, new Command(104, "ActivityOrderSetPlace", ActivityOrderSetWhat.future));
		shows(a.getWindow().getDecorView(), "Golden Wok|");
		find(a.getWindow().getDecorView(), "未来▼").performClick();
		assertTrue(await(() -> !text(a.getWindow().getDecorView()).contains("Golden Wok|")));
	}

	@Test
	public void sellerSeesTheOrderToAccept() throws Exception {
		assertTrue(list("13800000002", "seller123", 102, 0, "Lily").contains("当餐订单"));
	}

	@Test
	public void sellerSeesFutureOrders() throws Exception {
		assertTrue(list("13800000002", "seller123", 102, ActivityOrderSetWhat.future, "今天▲").contains("预订单|筛选|今天"));
	}

	@Test
	public void courierSeesHisList() throws Exception {
		assertTrue(list("13800000003", "courier123", 103, 0, "已送达").contains("委托订单|筛选|待揽件|已揽件|已送达"));
	}

	@Test
	public void agentSeesTodaysOrder() throws Exception {
		assertTrue(list("13800000004", "agent123", 101, 0, "Lunch at Golden Wok").contains("Beef Noodle Soup"));
	}
	/** Today's lunch stored without an end time still lists, for the buyer and for the seller, as an order to accept. */
	@Test
	public void anOrderWithoutAnEndTimeLists() throws Exception {
		// Clears endTime on order 1 in the stub store before any screen loads, so both lists below
		// are built from an order whose end time is null.
		StubServer.getStore().set("ActivityOrder", StubServer.getStore().get("ActivityOrder", 1L), "endTime", null);
		assertTrue(list("13800000001", "buyer123", 104, ActivityOrderSetWhat.future, "待受理").contains("Golden Wok|"));
		login("13800000002", "seller123");
		// The seller's rows are read through rows(), and the wait first checks getAdapter() so
		// that rows() is only read once the list has an adapter set.
		ListView rows = find(root(open(ActivityOrderSetActivity.class, new Command(102, "ActivityOrderSetPlace", 0))), ListView.class);
		assertTrue(await(() -> rows.getAdapter() != null && rows(rows).contains("Lunch at Golden Wok|")));
	}

	/** The agent's and the courier's filter picks the day on its tabs (今天|明天|本周|未来): 明天 lists tomorrow's dinner. */
	@Test
	public void agentAndCourierPickTomorrowInTheFilter() throws Exception {
		// Each entry holds a phone, a password and who as a string; who is parsed back to an int
		// for the Command, so the agent (101) and the courier (103) run the same steps.
		for (String[] who : new String[][] { { "13800000004", "agent123", "101" }, { "13800000003", "courier123", "103" } }) {
			login(who[0], who[1]);
			View shown = root(open(ActivityOrderSetActivity.class, new Command(Integer.parseInt(who[2]), "ActivityOrderSetPlace", 0)));
			shows(shown, "筛选");
			find(shown, "筛选").performClick();
			// The dialog text is also the assertion message, so a failure prints what the filter
			// dialog did show.
			assertTrue(dialog(), dialog().contains("今天|明天|本周|未来|"));
			find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "明天").performClick();
			find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
			ListView rows = find(shown, ListView.class);
			assertTrue(await(() -> rows.getAdapter() != null && rows(rows).contains("Dinner at Golden Wok")));
		}
	}

	/** The buyer's order details: 取消订单 asks for one of the reasons it labels. */
	@Test
	public void buyerCancelsTodaysOrderForALabelledReason() throws Exception {
		login("13800000001", "buyer123");
		ActivityOrderSetActivity list = open(ActivityOrderSetActivity.class, new Command(104, "ActivityOrderSetPlace", ActivityOrderSetWhat.future));
		shows(root(list), "Golden Wok|");
		// The tap reaches the row's focus layout as a raw ACTION_UP touch event at (0, 0) rather
		// than as a click.
		row(root(list), "Golden Wok").findViewById(R.id.activityOrderBuyerFutureSingleFocusLayout)
				.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		// Robolectric records a started activity without starting it, so the intent is taken with
		// getNextStartedActivity and opened by hand as the detail screen.
		View detail = root(open(ActivityOrderItemSetActivity.class, new Command(shadowOf(list).getNextStartedActivity())));
		shows(detail, "订单详情|");
		// The ". . . ." label opens the operations popup; idle() lets it show before the latest
		// popup window is read from the application shadow.
		find(detail, ". . . .").performClick();
		idle();
		View operation = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		shows(operation, "取消订单");
		// The operation row also gets a raw ACTION_UP; the dialog that follows must list every
		// reason and then the submit and cancel buttons, in that order.
		operation.findViewById(R.id.activityOrderItemSingleSelectedWidgetOperationLiearLayout)
				.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		assertTrue(dialog(), dialog().contains("订单信息有误|计划有变，不需要了|买多了，买错了|送货时间太长|预约不上|其他|提交|取消|"));
	}
}
