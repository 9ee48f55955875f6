package com.galravan.android.subsystem.accountitem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.account.activity.AccountActivity;
import com.galravan.android.shared.Screens;
import com.galravan.stubs.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountItemTest extends Screens {

	/** The account's record page lists today's items (code 1202) with their state; a tapped record can be deleted. */
	@Test
	public void listsTodaysItems() throws Exception {
		login("13800000001", "buyer123");
		View root = open(AccountActivity.class, new Command(104, "AccountPlace", 1001)).getWindow().getDecorView();
		shows(root, "交易记录");
		find(root, "交易记录").performClick();
		shows(root, "Recharge (pending)");
		shows(root, "未完成");
		View row = row(root, "Recharge (pending)");
		ListView list = (ListView) row.getParent();
		list.performItemClick(row, list.getPositionForView(row), 0);
		ShadowDialog.getLatestDialog().findViewById(R.id.deleteTextView).performClick();
		assertTrue(await(() -> ShadowToast.getLatestToast() != null));
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		assertTrue(await(() -> !text(root).contains("Recharge (pending)")));
		assertNull(StubServer.getStore().get("AccountItem", 4L));
	}

}
