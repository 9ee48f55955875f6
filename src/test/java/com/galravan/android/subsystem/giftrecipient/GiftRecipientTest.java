/*
 * Drives the gift-recipient list screen as the buyer account through Robolectric: each test logs
 * in, opens GiftRecipientSetActivity with the same Command and reads the decor view's text. One
 * test edits the StubServer store before login, so the screen must show the changed threshold. The
 * last test walks a delete from the row's checkbox through the confirmation dialog to the toast,
 * then takes the path where nothing is ticked.
 */
package com.galravan.android.subsystem.giftrecipient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.giftrecipient.activity.GiftRecipientSetActivity;
import com.galravan.android.shared.Screens;
import com.galravan.stubs.server.StubServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GiftRecipientTest extends Screens {

	/** The buyer's usable gifts are listed (2502) under the tab counts (2501). */
	@Test
	public void listsUsableGifts() throws Exception {
		login("13800000001", "buyer123");
		View root = open(GiftRecipientSetActivity.class, new Command(104, "GiftRecipientSetPlace", 102)).getWindow().getDecorView();
		shows(root, "Golden Wok");
		shows(root, "可使用|已使用|已过期|已废弃|");
	}

	/** A usable gift's minimum order shows its tenths, as stored: 29.5 stays 29.5. */
	@Test
	public void showsTheMinimumOrderOfAUsableGiftAsStored() throws Exception {
		// The store is changed before login and open, so the screen, opened afterwards, reads the
		// new threshold; changing it after open would leave the first rendering as it was.
		JsonObject gift = StubServer.getStore().get("Gift", 1L);
		StubServer.getStore().set("Gift", gift, "threshold", new JsonPrimitive(29.5));
		login("13800000001", "buyer123");
		View root = open(GiftRecipientSetActivity.class, new Command(104, "GiftRecipientSetPlace", 102)).getWindow().getDecorView();
		shows(root, "单笔满29.5元可用|");
	}

	/** Ticking the usable gift, 删除 and 确定 (the 已废弃 page never opened) removes it; 删除 again with nothing ticked asks to pick one. */
	@Test
	public void deletesTheTickedGiftThenAsksForAPick() throws Exception {
		login("13800000001", "buyer123");
		View root = open(GiftRecipientSetActivity.class, new Command(104, "GiftRecipientSetPlace", 102)).getWindow().getDecorView();
		shows(root, "Golden Wok|");
		// The checkbox is looked up inside the row that holds the gift's name, so only that gift
		// is ticked even when several rows are listed.
		find(row(root, "Golden Wok"), CheckBox.class).performClick();
		find(root, "删除").performClick();
		find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
		// The toast is awaited before its text is compared, since reading it straight away could
		// still give null.
		await(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("已成功删除", ShadowToast.getTextOfLatestToast());
		// text(root) is the assertion message, so a failure prints what the screen showed at that
		// moment.
		assertTrue(text(root), await(() -> !text(root).contains("Golden Wok|")));
		// The only ticked row has been removed, so nothing is ticked now and this second 删除 takes
		// the no-selection path.
		find(root, "删除").performClick();
		assertTrue(dialog(), dialog().contains("请先选择礼券|"));
	}
}
