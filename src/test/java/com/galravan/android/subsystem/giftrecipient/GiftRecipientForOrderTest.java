package com.galravan.android.subsystem.giftrecipient;

import static com.galravan.android.subsystem.shared.Screens.*;

import android.view.View;

import com.galravan.TestServer;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.giftrecipient.activity.GiftRecipientSetActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GiftRecipientForOrderTest {

	@BeforeClass
	public static void server() throws Exception {
		TestServer.start();
	}

	/** Choosing gifts for an order asks the server for the company's useful gifts (2002). */
	@Test
	public void opensTheGiftChoiceForAnOrder() throws Exception {
		login("13800000001", "buyer123");
		View root = open(GiftRecipientSetActivity.class, new Command(104, "GiftRecipientSetPlace", 10001));
		waitFor(root, "示例商店");
	}

}
