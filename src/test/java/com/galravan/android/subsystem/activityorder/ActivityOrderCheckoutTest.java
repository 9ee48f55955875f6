package com.galravan.android.subsystem.activityorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.cart.Cart;
import com.galravan.android.subsystem.activityorder.activity.ActivityOrderActivity;
import com.galravan.android.subsystem.activityorder.activity.ActivityOrderSetActivity;
import com.galravan.android.subsystem.activityorder.set.ActivityOrderSetWhat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import web.application.entity.Company;
import web.application.entity.Product;

@RunWith(RobolectricTestRunner.class)
public class ActivityOrderCheckoutTest extends OrderingScreens {

	@Test
	public void cartShowsTheShopAndGoesOnToTheConfirmation() throws Exception {
		login("13800000001", "buyer123");
		Company company = new Company();
		company.setId(1L);
		company.setName("Golden Wok");
		company.setSites("2;3");
		Product product = new Product();
		product.setId(1L);
		product.setName("Kung Pao Chicken");
		product.setPrice(15);
		product.setCompany(company);
		Command checkout = new Command(104, "ActivityOrderSetPlace", ActivityOrderSetWhat.checkout);
		Cart cartOfBuyer = Cart.getInstance(open(ActivityOrderSetActivity.class, checkout));
		cartOfBuyer.clear();
		cartOfBuyer.buy(product, 15, 2);
		ActivityOrderSetActivity cart = open(ActivityOrderSetActivity.class, checkout);
		assertTrue(text(cart).contains("Golden Wok|Kung Pao Chicken|￥15.0|"));
		assertTrue(text(cart).contains("合计：￥30.00|去结算"));
		cart.findViewById(R.id.activityorderCartGoToBuyButton).performClick();
		Intent next = shadowOf(cart).getNextStartedActivity();
		assertEquals("ActivityOrderPlace", next.getAction());
		ActivityOrderActivity confirm = open(ActivityOrderActivity.class, new Command(next));
		assertTrue(text(confirm).contains("送餐地址|Dorm 5, North Campus|"));
		assertTrue(text(confirm).contains("提交订单"));
	}
}
