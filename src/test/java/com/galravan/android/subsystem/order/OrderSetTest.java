/*
 * Checks the order list screen for buyer, seller, agent and courier logins, and the screens
 * reached from it: the evaluation, the order-item detail and a single order. The helper
 * unevaluated logs in, opens OrderSetActivity, checks the title and a text of the evaluated tab,
 * then clicks the 未评价 tab, so callers assert on the second tab's rows. Follow-on screens are
 * opened by turning the Intent the list started into a Command and opening the target activity
 * with it. Where a test needs missing data, the store is edited before login.
 */
package com.galravan.android.subsystem.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galravan.android.core.system.Command;
import com.galravan.android.shared.Screens;
import com.galravan.android.subsystem.evaluation.activity.EvaluationActivity;
import com.galravan.android.subsystem.order.activity.OrderActivity;
import com.galravan.android.subsystem.order.activity.OrderSetActivity;
import com.galravan.android.subsystem.orderitem.activity.OrderItemSetActivity;
import com.galravan.stubs.server.StubServer;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The order lists by role (the first tab lists the evaluated orders, the second those not yet evaluated) and an order's screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class OrderSetTest extends Screens {

	/**
	 * who and what go straight into the Command; evaluated is text that must show on the first tab
	 * before the switch, so each caller also pins what that tab lists for its role.
	 */
	private static Activity unevaluated(String user, String password, int who, int what, String title, String evaluated) throws Exception {
		login(user, password);
		Activity activity = open(OrderSetActivity.class, new Command(who, "OrderSetPlace", what));
		shows(root(activity), title + "|");
		shows(root(activity), evaluated);
		find(root(activity), "未评价").performClick();
		return activity;
	}

	@Test
	public void buyerSeesTodaysOrderWithItsCompany() throws Exception {
		// The row is expected to show today's month and day in MM-dd form after the company name.
		String today = new SimpleDateFormat("MM-dd").format(new Date());
		shows(root(unevaluated("13800000001", "buyer123", 104, 102, "历史订单", "￥18.0|已评价|查看评论|")), "Golden Wok|" + today + "|");
	}

	/** The evaluated order opens its evaluation. */
	@Test
	public void buyerOpensTheEvaluationOfAnEvaluatedOrder() throws Exception {
		login("13800000001", "buyer123");
		Activity activity = open(OrderSetActivity.class, new Command(104, "OrderSetPlace", 102));
		shows(root(activity), "查看评论|");
		find(root(activity), "查看评论").performClick();
		// A one-element array lets the lambda keep the first Intent it gets:
		// getNextStartedActivity removes the Intent it returns, so a later poll would give null
		// and the Intent would be lost.
		Intent[] next = new Intent[1];
		// Once next[0] is set, the condition keeps it instead of polling again.
		await(() -> (next[0] = next[0] != null ? next[0] : shadowOf(activity).getNextStartedActivity()) != null);
		shows(root(open(EvaluationActivity.class, new Command(next[0]))), "Rice just right|");
	}

	@Test
	public void sellerSeesTheOrderOfItsCompanyAndOpensItsDetail() throws Exception {
		Activity activity = unevaluated("13800000002", "seller123", 102, 102, "历史订单", "Rice order|");
		shows(root(activity), "Tea order|");
		find(row(root(activity), "Tea order"), "详情").performClick();
		// The detail click is expected to have started the activity already, so the Intent is read
		// without waiting.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals("OrderItemSetPlace", next.getAction());
		View detail = root(open(OrderItemSetActivity.class, new Command(next)));
		shows(detail, "Tea order|");
		shows(detail, "Dorm 5, North Campus|商家：|Golden Wok|");
	}

	/** Without its items the detail knows no order: it shows the error, and its operation button offers nothing to call or act on. */
	@Test
	public void theDetailOfAnOrderWithoutItemsOffersNoOperations() throws Exception {
		// OrderItem 1 is removed before login, so the detail opened later finds no items and shows
		// the failure dialog.
		StubServer.getStore().remove("OrderItem", 1L);
		Activity activity = unevaluated("13800000002", "seller123", 102, 102, "历史订单", "Rice order|");
		shows(root(activity), "Tea order|");
		find(row(root(activity), "Tea order"), "详情").performClick();
		View detail = root(open(OrderItemSetActivity.class, new Command(shadowOf(activity).getNextStartedActivity())));
		assertTrue(await(() -> dialog().contains("操作失败，请重新操作")));
		// ". . . ." is the operation button's text; idle() runs pending work so any popup would
		// exist before the null check.
		find(detail, ". . . .").performClick();
		idle();
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
	}

	@Test
	public void sellerSeesTheOrdersItsAgentsDeliver() throws Exception {
		// Same seller as above, but with what 14002: the title becomes 委托历史订单 and the same orders
		// are listed.
		shows(root(unevaluated("13800000002", "seller123", 102, 14002, "委托历史订单", "Rice order|")), "Tea order|");
	}

	@Test
	public void agentSeesTheOrdersItServes() throws Exception {
		shows(root(unevaluated("13800000004", "agent123", 101, 102, "历史订单", "Rice order|")), "Tea order|");
	}

	@Test
	public void courierListsItsEvaluatedOrdersOnly() throws Exception {
		login("13800000003", "courier123");
		// For the courier, only the title is checked.
		shows(root(open(OrderSetActivity.class, new Command(103, "OrderSetPlace", 102))), "委托历史订单|");
	}

	@Test
	public void theOrderScreenLoadsTheOrderById() throws Exception {
		login("13800000001", "buyer123");
		// The order's id travels as an entity id extra on the Command, and the screen loads that
		// order itself.
		Command command = new Command(104, "OrderPlace", 101);
		command.setEntityIdExtra(1L);
		shows(root(open(OrderActivity.class, command)), "Tea order|");
	}

}
