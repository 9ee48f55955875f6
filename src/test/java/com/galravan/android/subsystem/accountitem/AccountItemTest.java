package com.galravan.android.subsystem.accountitem;

import android.view.View;

import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.account.activity.AccountActivity;
import com.galravan.android.shared.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountItemTest extends Screens {

	/** The account's record page lists today's items (code 1202) with their state. */
	@Test
	public void listsTodaysItems() throws Exception {
		login("13800000001", "buyer123");
		View root = open(AccountActivity.class, new Command(104, "AccountPlace", 1001)).getWindow().getDecorView();
		shows(root, "交易记录");
		find(root, "交易记录").performClick();
		shows(root, "Recharge (pending)");
		shows(root, "未完成");
	}

}
