package com.galravan.android.subsystem.activityorder;

import static org.junit.Assert.assertTrue;

import com.galravan.android.core.system.Command;
import com.galravan.android.shared.Screens;
import com.galravan.android.subsystem.activityorder.activity.ActivityOrderSetActivity;
import com.galravan.android.subsystem.activityorder.set.ActivityOrderSetWhat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The order lists of buyer (104), seller (102), courier (103) and agent (101), each with today's orders. */
@RunWith(RobolectricTestRunner.class)
public class ActivityOrderListsTest extends Screens {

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
		shows(a.getWindow().getDecorView(), "待受理");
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
}
