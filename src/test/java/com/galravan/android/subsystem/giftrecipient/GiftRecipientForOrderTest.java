/*
 * Opens the gift choice as checkout builds it, with the shop, order id 0, amount 42.0 and the
 * current time put on the Intent. It checks that a 满30 gift is listed. It also checks that the
 * screen repeats the shop name followed by the amount.
 */
package com.galravan.android.subsystem.giftrecipient;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.giftrecipient.activity.GiftRecipientSetActivity;
import com.galravan.android.shared.Screens;

import web.application.entity.Company;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GiftRecipientForOrderTest extends Screens {

	/** Choosing gifts for the order being checked out asks the server for that shop's useful gifts (2002). */
	@Test
	public void opensTheGiftChoiceForTheOrdersShop() throws Exception {
		login("13800000001", "buyer123");
		Company shop = new Company();
		shop.setId(1L);
		shop.setName("Golden Wok");
		// as ActivityOrderCartComfirmView.showGift builds it
		Command command = new Command(104, "GiftRecipientSetPlace", 10001);
		// putExtra returns the Intent, so the four extras chain. The 42.0 put here is what must
		// show as Golden Wok|42.0|.
		command.getIntent().putExtra("company", shop).putExtra("orderId", 0).putExtra("amountMoney", 42.0).putExtra("orderTime", new Date());
		View root = open(GiftRecipientSetActivity.class, command).getWindow().getDecorView();
		shows(root, "满30");
		assertTrue(text(root), text(root).contains("Golden Wok|42.0|"));
	}

}
