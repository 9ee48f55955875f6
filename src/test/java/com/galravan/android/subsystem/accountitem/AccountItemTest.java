/*
 * Checks the account's transaction record page. It is opened from the account screen, lists the
 * records with their state, and deletes the one whose row was tapped through the dialog that the
 * tap opens. The second test taps another row before the first delete has answered and then
 * confirms that one too. It checks that each delete removes its own record by counting toasts,
 * reading the visible text and looking up AccountItem rows by id in StubServer's store.
 */
package com.galravan.android.subsystem.accountitem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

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
		// A row's position comes from getPositionForView on its parent ListView, so any header
		// offset is already counted in.
		View row = row(root, "Recharge (pending)");
		ListView list = (ListView) row.getParent();
		list.performItemClick(row, list.getPositionForView(row), 0);
		ShadowDialog.getLatestDialog().findViewById(R.id.deleteTextView).performClick();
		assertTrue(await(() -> ShadowToast.getLatestToast() != null));
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		assertTrue(await(() -> !text(root).contains("Recharge (pending)")));
		// The pending recharge is expected to be AccountItem 4, and after the delete the store no
		// longer holds it.
		assertNull(StubServer.getStore().get("AccountItem", 4L));
	}

	/** Two records deleted one after the other, the second tapped before the first's answer: each delete removes its own record. */
	@Test
	public void deletesEachTappedRecord() throws Exception {
		login("13800000001", "buyer123");
		View root = open(AccountActivity.class, new Command(104, "AccountPlace", 1001)).getWindow().getDecorView();
		shows(root, "交易记录");
		find(root, "交易记录").performClick();
		shows(root, "Recharge (pending)");
		((Spinner) root.findViewById(R.id.searchSpinner)).setSelection(1);
		shows(root, "3.50");
		tap(root, "3.50");
		ShadowDialog.getLatestDialog().findViewById(R.id.deleteTextView).performClick();
		// This tap comes before the first delete's toast, so the second dialog opens while the
		// first request may still be outstanding.
		tap(root, "50.00");
		Dialog second = ShadowDialog.getLatestDialog();
		// One toast means the first delete has answered; the idle below lets its follow-up run
		// before the second delete is sent.
		assertTrue(await(() -> ShadowToast.shownToastCount() == 1));
		idle();
		second.findViewById(R.id.deleteTextView).performClick();
		assertTrue(await(() -> ShadowToast.shownToastCount() == 2));
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		// Ids 3 and 4 must be gone while id 2 stays, which rules out one delete removing the
		// other's record or a wrong neighbour.
		assertNull(StubServer.getStore().get("AccountItem", 3L));
		assertNull(StubServer.getStore().get("AccountItem", 4L));
		assertNotNull(StubServer.getStore().get("AccountItem", 2L));
		assertTrue(await(() -> !text(root).contains("3.50") && !text(root).contains("50.00")));
		shows(root, "15.00");
	}

	/**
	 * Taps the list row showing text, passing its real position so the right record's dialog
	 * opens.
	 */
	private static void tap(View root, String text) {
		View row = row(root, text);
		ListView list = (ListView) row.getParent();
		list.performItemClick(row, list.getPositionForView(row), 0);
	}

}
