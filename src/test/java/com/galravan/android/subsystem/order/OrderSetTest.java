package com.galravan.android.subsystem.order;

import static com.galravan.android.subsystem.shared.Screens.*;

import android.view.View;

import com.galravan.TestServer;
import com.galravan.android.core.model.application.ExceptionHandler;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.order.activity.OrderSetActivity;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The order lists by role: the second tab lists the orders not yet evaluated. */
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

	private static View unevaluated(String user, String password, int who, int what, String title) throws Exception {
		login(user, password);
		View root = open(OrderSetActivity.class, new Command(who, "OrderSetPlace", what));
		waitFor(root, title + "|");
		text(root, "未评价").performClick();
		return root;
	}

	@Test
	public void buyerSeesTodaysOrderWithItsCompany() throws Exception {
		waitFor(unevaluated("13800000001", "buyer123", 104, 102, "历史订单"), "Golden Wok|");
	}

	@Test
	public void sellerSeesTheOrderOfItsCompany() throws Exception {
		waitFor(unevaluated("13800000002", "seller123", 102, 102, "历史订单"), "Tea order|");
	}

	@Test
	public void sellerSeesTheOrdersItsAgentsDeliver() throws Exception {
		waitFor(unevaluated("13800000002", "seller123", 102, 14002, "委托历史订单"), "Tea order|");
	}

	@Test
	public void agentSeesTheOrdersItServes() throws Exception {
		waitFor(unevaluated("13800000004", "agent123", 101, 102, "历史订单"), "Golden Wok|");
	}

	@Test
	public void courierListsItsEvaluatedOrdersOnly() throws Exception {
		login("13800000003", "courier123");
		View root = open(OrderSetActivity.class, new Command(103, "OrderSetPlace", 102));
		waitFor(root, "委托历史订单|");
	}

}
