/*
 * Runs the buyer's checkout from the cart through to a stored order. The cart helper logs in, sets
 * the day and the lunch dining type through CompanyLocalConditions, and loads product 1 through
 * the product service. It then puts two at 15 into the shared Cart and reopens the checkout
 * screen, which shows the filled cart. confirmation goes on from that cart to the order
 * confirmation, passed as a parcelled copy, and waits until the amount to pay shows 27.0. The
 * tests then work the confirmation's date, gift, pay-way, send-way and time-slot choosers, submit
 * the order, and check the order, item, plan and voucher rows in StubServer's store.
 */
package com.galravan.android.subsystem.activityorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.Screens;
import com.galravan.android.shared.cart.Cart;
import com.galravan.android.subsystem.activityorder.activity.ActivityOrderActivity;
import com.galravan.android.subsystem.activityorder.activity.ActivityOrderSetActivity;
import com.galravan.android.subsystem.activityorder.set.ActivityOrderSetWhat;
import com.galravan.android.subsystem.activityorder.unit.ActivityOrderWhat;
import com.galravan.android.subsystem.company.set.CompanyLocalConditions;
import com.galravan.android.subsystem.product.model.ProductServiceUtil;
import com.galravan.stubs.server.Store;
import com.galravan.stubs.server.StubServer;
import com.google.gson.JsonObject;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import web.application.entity.DiningType;
import web.application.entity.Product;

/** The buyer checks out tomorrow's lunch (so the time of day doesn't matter) and the server stores the order. */
@RunWith(RobolectricTestRunner.class)
public class ActivityOrderCheckoutTest extends Screens {

	@Test
	public void cartGoesOnToTheConfirmationAndTheSubmittedOrderIsStored() throws Exception {
		// 24 * 3600 is 86,400 in int; the 1000L factor makes the product a long of 86,400,000 ms,
		// one day on from now.
		Date tomorrow = new Date(System.currentTimeMillis() + 24 * 3600 * 1000L);
		ActivityOrderSetActivity cart = cart(tomorrow);
		View shown = cart.getWindow().getDecorView();
		// Two portions at 15.0 each give the 30.00 total checked on the next line.
		assertTrue(text(shown).contains("Golden Wok|Egg Fried Rice|￥15.0|"));
		assertTrue(text(shown).contains("合计：￥30.00|去结算"));
		cart.findViewById(R.id.activityorderCartGoToBuyButton).performClick();
		Intent next = shadowOf(cart).getNextStartedActivity();
		assertEquals("ActivityOrderPlace", next.getAction());
		// As between two Android activities, the order is handed on as a copy (a parcel), not the cart's own object.
		ActivityOrderActivity confirm = open(ActivityOrderActivity.class, handedOn(next));
		View form = confirm.getWindow().getDecorView();
		assertTrue(await(() -> text(form).contains("送餐地址|Dorm 5, North Campus|")));
		assertTrue(text(form), text(form).contains(new SimpleDateFormat("MM-dd").format(tomorrow) + "|11:30|12:00|支付方式|货到付款|"));
		// The buyer's 5 off 30 voucher is found by itself and taken off what is paid (30 + 2 packing - 5).
		assertTrue(text(form), await(() -> text(form).contains("礼券|-￥5.0|") && text(form).contains("实付|27.0|")));
		confirm.findViewById(R.id.activityOrderCartComfirmSubmitButton).performClick();
		// Once the order is stored and the plan's stock taken, the confirmation closes and the success screen opens.
		assertTrue(dialog(), await(() -> confirm.isFinishing()));
		Intent success = shadowOf(confirm).getNextStartedActivity();
		assertEquals(ActivityOrderWhat.comfirmSuccess, new Command(success).getWhat());
		// The success screen is opened from the intent the confirmation started and is expected to
		// repeat the 27.0 paid.
		View done = open(ActivityOrderActivity.class, new Command(success)).getWindow().getDecorView();
		assertTrue(text(done), text(done).contains("提交订单成功|") && text(done).contains("|27.0|"));
		// The plan's stock is expected to read 48 once the two ordered portions are taken.
		assertEquals(48.0, StubServer.getStore().get("Plan", 5L).get("stock").getAsDouble(), 0);
		Store store = StubServer.getStore();
		List<JsonObject> orders = store.rows("ActivityOrder"), items = store.rows("ActivityOrderItem");
		// The newest order and item are read as the last rows of their tables.
		JsonObject stored = orders.get(orders.size() - 1), item = items.get(items.size() - 1);
		assertEquals(new SimpleDateFormat("yyyy-MM-dd 11:30").format(tomorrow),
				new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(store.millis(stored.get("startTime")))));
		// The dining type id and status are compared as stored, joined with the item's product
		// name and its quantity, which is 2.0 as put in the cart.
		assertEquals("3|10000|Egg Fried Rice|2.0", store.resolve(stored, "diningType.id") + "|" + stored.get("status") + "|"
				+ store.resolve(item, "product.name").getAsString() + "|" + item.get("quantity"));
	}

	/** The cart of 2 Egg Fried Rice at Golden Wok for lunch on the day. */
	private static ActivityOrderSetActivity cart(Date day) throws Exception {
		login("13800000001", "buyer123");
		Command checkout = new Command(104, "ActivityOrderSetPlace", ActivityOrderSetWhat.checkout);
		ActivityOrderSetActivity first = open(ActivityOrderSetActivity.class, checkout);
		// The day and lunch type are set on a CompanyLocalConditions built from the first screen
		// before the cart is filled.
		CompanyLocalConditions picked = new CompanyLocalConditions(first);
		picked.setDate(day);
		// Only a type whose alias is exactly "lunch" is set; if none matches, no dining type is
		// set here.
		for (DiningType type : client().getGlobal().getDiningTypes()) {
			if (type.getAlias().equals("lunch")) {
				picked.setDiningType(type);
			}
		}
		List<Product> product = new ArrayList<Product>();
		// The product arrives in a callback, so it is collected into a list and awaited. A failure
		// throws inside the callback and leaves the list empty, so the await below fails.
		ProductServiceUtil.newService().load(1L, 104, new AsyncCallback<Product>() {
			public void onSuccess(Product result) {
				product.add(result);
			}

			public void onFailure(Throwable caught) {
				throw new AssertionError(caught);
			}
		});
		assertTrue(await(() -> !product.isEmpty()));
		// Clearing first keeps items left by earlier tests out of the 30.00 total.
		Cart.getInstance(first).clear();
		// Adds the loaded product at 15 with a quantity of 2, as the cart text checked above
		// shows.
		Cart.getInstance(first).buy(product.get(0), 15, 2);
		// The checkout screen is opened again after the cart is filled, and this second screen is
		// the one returned.
		return open(ActivityOrderSetActivity.class, checkout);
	}

	/** The confirmation of that cart, handed on from it as a copy. */
	private static ActivityOrderActivity confirmation(Date day) throws Exception {
		ActivityOrderSetActivity cart = cart(day);
		cart.findViewById(R.id.activityorderCartGoToBuyButton).performClick();
		ActivityOrderActivity confirm = open(ActivityOrderActivity.class, handedOn(shadowOf(cart).getNextStartedActivity()));
		// Waiting for 27.0 means the voucher has been applied before any test starts working the
		// choosers.
		assertTrue(await(() -> text(root(confirm)).contains("实付|27.0|")));
		return confirm;
	}

	/** 用餐时间 → tomorrow → 确定 on today's confirmation: it shows tomorrow, the order is stored for tomorrow, and the voucher found by itself is used up. */
	@Test
	public void chosenDayShowsAndTheFoundVoucherIsUsedUp() throws Exception {
		Date tomorrow = new Date(System.currentTimeMillis() + 24 * 3600 * 1000L);
		// The confirmation is built for today. The date button leads to the dining-type dialog,
		// whose date button opens the date picker.
		ActivityOrderActivity confirm = confirmation(new Date());
		confirm.findViewById(R.id.activityOrderCartComfirmDateAndTimeLinearLayout).performClick();
		Dialog chooser = ShadowDialog.getLatestDialog();
		chooser.findViewById(R.id.activityOrderComfirmDateAndTimeWidgetDateButton).performClick();
		Dialog types = ShadowDialog.getLatestDialog();
		types.findViewById(R.id.company_index_diningtypeDialog_selectDate_btn).performClick();
		AlertDialog days = (AlertDialog) ShadowDialog.getLatestDialog();
		Calendar day = Calendar.getInstance();
		day.setTime(tomorrow);
		// Calendar months are zero-based, as updateDate expects, so the month is passed on
		// unchanged.
		find(days.getWindow().getDecorView(), DatePicker.class).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
		days.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// idle lets the picked date reach the dining-type dialog before its confirm button is
		// clicked.
		idle();
		types.findViewById(R.id.company_index_diningType_yes).performClick();
		chooser.findViewById(R.id.activityOrderCartComfirmDateAndTimeWidgetSubmitButton).performClick();
		String shown = text(root(confirm));
		assertTrue(shown, shown.contains(new SimpleDateFormat("MM-dd").format(tomorrow) + "|11:30|12:00|"));
		confirm.findViewById(R.id.activityOrderCartComfirmSubmitButton).performClick();
		assertTrue(dialog(), await(() -> confirm.isFinishing()));
		List<JsonObject> orders = StubServer.getStore().rows("ActivityOrder");
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(tomorrow), new SimpleDateFormat("yyyy-MM-dd")
				.format(new Date(StubServer.getStore().millis(orders.get(orders.size() - 1).get("startTime")))));
		// The voucher row is expected to have status 1 once the submitted order has used it.
		assertEquals(1, StubServer.getStore().get("GiftRecipient", 1L).get("status").getAsInt());
	}

	/** 用餐时间 → another day → 取消 on tomorrow's confirmation: the cancelled day is not taken, tomorrow stays. */
	@Test
	public void aCancelledDayIsNotTaken() throws Exception {
		Date tomorrow = new Date(System.currentTimeMillis() + 24 * 3600 * 1000L);
		Date later = new Date(System.currentTimeMillis() + 2 * 24 * 3600 * 1000L);
		ActivityOrderActivity confirm = confirmation(tomorrow);
		confirm.findViewById(R.id.activityOrderCartComfirmDateAndTimeLinearLayout).performClick();
		Dialog chooser = ShadowDialog.getLatestDialog();
		chooser.findViewById(R.id.activityOrderComfirmDateAndTimeWidgetDateButton).performClick();
		Dialog types = ShadowDialog.getLatestDialog();
		types.findViewById(R.id.company_index_diningtypeDialog_selectDate_btn).performClick();
		AlertDialog days = (AlertDialog) ShadowDialog.getLatestDialog();
		Calendar day = Calendar.getInstance();
		day.setTime(later);
		find(days.getWindow().getDecorView(), DatePicker.class).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
		days.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		// The types dialog is cancelled this time, so the later date picked in it must not reach
		// the confirmation.
		types.findViewById(R.id.company_index_diningType_cancle).performClick();
		chooser.findViewById(R.id.activityOrderCartComfirmDateAndTimeWidgetSubmitButton).performClick();
		String shown = text(root(confirm));
		SimpleDateFormat mmdd = new SimpleDateFormat("MM-dd");
		// Tomorrow must still be shown, and the later day must not appear as a date field.
		assertTrue(shown, shown.contains(mmdd.format(tomorrow) + "|") && !shown.contains(mmdd.format(later) + "|"));
	}

	/** 礼券 → 确定 without a pick: the gift line drops the voucher as the amount to pay does. */
	@Test
	public void giftChooserWithoutAPickClearsTheGiftLine() throws Exception {
		ActivityOrderActivity confirm = confirmation(new Date(System.currentTimeMillis() + 24 * 3600 * 1000L));
		// The gift row is opened by dispatching an ACTION_UP touch rather than by performClick.
		confirm.findViewById(R.id.activityOrderCartComfirmMainGiftLinearLayout).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		View gifts = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		shows(gifts, "满30");
		// Confirming without picking is expected to drop the voucher: 30 + 2 with nothing off
		// gives 32.0.
		gifts.findViewById(R.id.operationimagebutton).performClick();
		String shown = text(root(confirm));
		assertTrue(shown, shown.contains("礼券|-￥0.0|") && shown.contains("实付|32.0|"));
	}

	/** The confirmation's choosers: the send and pay ways are labelled, and the time chooser scrolls to any slot; the order is stored with them. */
	@Test
	public void theChoosersLabelTheirWaysAndReachEveryTimeSlot() throws Exception {
		ActivityOrderActivity confirm = confirmation(new Date(System.currentTimeMillis() + 24 * 3600 * 1000L));
		View form = root(confirm);
		shows(form, "送餐地址|Dorm 5, North Campus|");
		MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0);
		confirm.findViewById(R.id.activityOrderCartComfirmPayWayLinearLayout).dispatchTouchEvent(up);
		// The pay-way dialog is checked for its two ways and closed with cancel, so the pay way
		// stays as it was.
		assertTrue(dialog(), dialog().contains("货到付款|会员支付|确定|取消|"));
		find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消").performClick();
		confirm.findViewById(R.id.activityOrderCartComfirmSendWayLinearLayout).dispatchTouchEvent(up);
		assertTrue(dialog(), dialog().contains("送货上门|打包自提|到店就餐|确定|取消|"));
		find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "打包自提").performClick();
		find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
		shows(form, "配送方式|打包自提|");
		// 用餐时间: the third slot (or the last, when the time of day leaves fewer) is picked by scrolling to it.
		confirm.findViewById(R.id.activityOrderCartComfirmDateAndTimeLinearLayout).dispatchTouchEvent(up);
		idle();
		View times = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		ViewGroup slots = times.findViewById(R.id.activityOrderCartComfirmDateAndTimeStringLinearLayout);
		// For example, with 7 children down is min(2, 4) = 2 and child 3 is read; with 4 children
		// down is 1 and child 2 is read. The slot read is always one child past the number of rows
		// scrolled.
		int down = Math.min(2, slots.getChildCount() - 3);
		String slot = ((TextView) slots.getChildAt(down + 1)).getText().toString();
		View scroll = times.findViewById(R.id.activityOrderCartComfrimDateAndTimeWidgetMainScrollView);
		// Scrolls by down rows, each as tall as the first child.
		scroll.scrollTo(0, down * slots.getChildAt(0).getHeight());
		// The ACTION_UP on the scroll view is what takes the slot at the scrolled position.
		scroll.dispatchTouchEvent(up);
		find(times, "确定").performClick();
		// The slot text "11:30~12:00" is checked in the form as "11:30|12:00|".
		shows(form, slot.replace("~", "|") + "|");
		confirm.findViewById(R.id.activityOrderCartComfirmSubmitButton).performClick();
		assertTrue(dialog(), await(() -> confirm.isFinishing()));
		Store store = StubServer.getStore();
		JsonObject stored = store.rows("ActivityOrder").get(store.rows("ActivityOrder").size() - 1);
		// The first five characters of the slot, its HH:mm start, must match the stored start
		// time; delivery is expected to be 2 after 打包自提 was chosen.
		assertEquals(slot.substring(0, 5) + "|2", new SimpleDateFormat("HH:mm").format(new Date(store.millis(stored.get("startTime")))) + "|" + stored.get("delivery"));
	}
}
