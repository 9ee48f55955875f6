package com.galravan.android.subsystem.accountitem;

import static com.galravan.android.subsystem.shared.Screens.*;

import android.view.View;

import com.galravan.TestServer;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.account.activity.AccountActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountItemTest {

	@BeforeClass
	public static void server() throws Exception {
		TestServer.start();
	}

	/** The account's record page lists today's items (code 1202) with their state. */
	@Test
	public void listsTodaysItems() throws Exception {
		login("13800000001", "buyer123");
		View root = open(AccountActivity.class, new Command(104, "AccountPlace", 1001));
		waitFor(root, "交易记录");
		text(root, "交易记录").performClick();
		waitFor(root, "Recharge (pending)");
		waitFor(root, "未完成");
	}

}
