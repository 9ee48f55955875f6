package com.galravan.android.subsystem.order;

import static com.galravan.android.subsystem.shared.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galravan.TestServer;
import com.galravan.android.core.model.application.ExceptionHandler;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.order.activity.OrderActivity;
import com.galravan.android.subsystem.order.activity.OrderSetActivity;
import com.galravan.android.subsystem.orderitem.activity.OrderItemSetActivity;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The order lists by role (the second tab lists the orders not yet evaluated) and an order's screens. */
@RunWith(RobolectricTestRunner.class)
public class OrderSetTest {

	@BeforeClass
	public static void server() throws Exception {
		TestServer.start();
	}

	/** GlobalContext sets the exception handler's main-thread handler once per process. */
	@After
	public void forgetHandler() throws Exception {
		Field handler = ExceptionHandler.class.getDeclaredField("mainThreadHandler");
		handler.setAccessible(true);
		handler.set(null, null);
	}

	private static Activity unevaluated(String user, String password, int who, int what, String title) throws Exception {
		login(user, password);
		Activity activity = Robolectric.buildActivity(OrderSetActivity.class,
				new Command(who, "OrderSetPlace", what).getIntent()).setup().get();
		waitFor(activity.getWindow().getDecorView(), title + "|");
		text(activity.getWindow().getDecorView(), "未评价").performClick();
		return activity;
	}

	@Test
	public void buyerSeesTodaysOrderWithItsCompany() throws Exception {
		waitFor(unevaluated("13800000001", "buyer123", 104, 102, "历史订单").getWindow().getDecorView(), "Golden Wok|");
	}

	@Test
	public void sellerSeesTheOrderOfItsCompanyAndOpensItsDetail() throws Exception {
		Activity activity = unevaluated("13800000002", "seller123", 102, 102, "历史订单");
		waitFor(activity.getWindow().getDecorView(), "Tea order|");
		text(activity.getWindow().getDecorView(), "详情").performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals("OrderItemSetPlace", next.getAction());
		View detail = Robolectric.buildActivity(OrderItemSetActivity.class, next).setup().get().getWindow().getDecorView();
		waitFor(detail, "Tea order|");
		waitFor(detail, "Dorm 5, North Campus|商家：|Golden Wok|");
	}

	@Test
	public void sellerSeesTheOrdersItsAgentsDeliver() throws Exception {
		waitFor(unevaluated("13800000002", "seller123", 102, 14002, "委托历史订单").getWindow().getDecorView(), "Tea order|");
	}

	@Test
	public void agentSeesTheOrdersItServes() throws Exception {
		waitFor(unevaluated("13800000004", "agent123", 101, 102, "历史订单").getWindow().getDecorView(), "Golden Wok|");
	}

	@Test
	public void courierListsItsEvaluatedOrdersOnly() throws Exception {
		login("13800000003", "courier123");
		waitFor(open(OrderSetActivity.class, new Command(103, "OrderSetPlace", 102)), "委托历史订单|");
	}

	@Test
	public void theOrderScreenLoadsTheOrderById() throws Exception {
		login("13800000001", "buyer123");
		Command command = new Command(104, "OrderPlace", 101);
		command.setEntityIdExtra(1L);
		waitFor(open(OrderActivity.class, command), "Tea order|");
	}

}
