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
public class GiftRecipientTest {

	@BeforeClass
	public static void server() throws Exception {
		TestServer.start();
	}

	/** The buyer's usable gifts are listed (2502) under the tab counts (2501). */
	@Test
	public void listsUsableGifts() throws Exception {
		login("13800000001", "buyer123");
		View root = open(GiftRecipientSetActivity.class, new Command(104, "GiftRecipientSetPlace", 102));
		waitFor(root, "Golden Wok");
	}
}
