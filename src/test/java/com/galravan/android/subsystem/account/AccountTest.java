/*
 * Exercises the account screen through its UI for two users. In the first, a buyer's recharge goes
 * to the WeChat pay entry activity and comes back unpaid. In the second, a seller's activation
 * form is first refused for a bad ID number and then accepted. Screens are built directly with
 * Robolectric from a Command's intent. Each wait is a loop of up to 100 rounds of a 50 ms sleep
 * and idle(), about five seconds, that stops as soon as the awaited activity, button or toast
 * appears. The activation test ends by reading what the store keeps in its Payment rows.
 */
package com.galravan.android.subsystem.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.account.activity.AccountActivity;
import com.galravan.stubs.server.StubServer;
import com.galravan.wxapi.WXPayEntryActivity;
import com.galravan.android.shared.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends Screens {

	/** The account screen shows the balance; a recharge goes to WeChat, which answers unpaid. */
	@Test
	public void rechargeEndsUnpaid() throws Exception {
		login("13800000001", "buyer123");
		Activity account = Robolectric.buildActivity(AccountActivity.class, new Command(104, "AccountPlace", 1001).getIntent()).setup().get();
		View root = account.getWindow().getDecorView();
		// 88.5 is the buyer balance the test expects the page to show.
		shows(root, "88.5");
		find(root, "充值").performClick();
		shows(root, "下一步");
		find(root, "下一步").performClick();
		Intent pay = null;
		// The loop ends at the first non-null started intent or after 100 tries; a null pay fails
		// the next assertion.
		for (int i = 0; i < 100 && pay == null; i++) {
			Thread.sleep(50);
			idle();
			pay = shadowOf(account).getNextStartedActivity();
		}
		assertNotNull(pay);
		assertEquals(WXPayEntryActivity.class.getName(), pay.getComponent().getClassName());
		// Building the pay entry activity from that intent is expected to toast recharge_error and
		// to start the account place again.
		Activity result = Robolectric.buildActivity(WXPayEntryActivity.class, pay).setup().get();
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.recharge_error), ShadowToast.getTextOfLatestToast());
		assertEquals("AccountPlace", shadowOf(result).getNextStartedActivity().getAction());
	}

	/** A seller's account without activation (1001) is activated with personal data (1002); a wrong ID number is refused. */
	@Test
	public void activatesTheAccount() throws Exception {
		login("13800000002", "seller123");
		Activity account = Robolectric.buildActivity(AccountActivity.class, new Command(102, "AccountPlace", 1001).getIntent()).setup().get();
		View root = account.getWindow().getDecorView();
		// The activate button is only looked up by id once the account has loaded, so the loop
		// waits for it to exist.
		for (int i = 0; i < 100 && root.findViewById(R.id.activateButton) == null; i++) {
			Thread.sleep(50);
			idle();
		}
		root.findViewById(R.id.activateButton).performClick();
		fill(root, R.id.nameEditText, "Gao Wok");
		fill(root, R.id.phoneEditText, "13800000002");
		// "12345" is too short to be an ID number, so the first submit must toast id_card_error.
		// The form stays filled, so only the number is changed before the second submit.
		fill(root, R.id.numberEditText, "12345");
		fill(root, R.id.passwordEditText, "pay12345");
		fill(root, R.id.pswAgainEditText, "pay12345");
		fill(root, R.id.answerOneEditText, "a");
		fill(root, R.id.answerTwoEditText, "b");
		fill(root, R.id.answerThreeEditText, "c");
		root.findViewById(R.id.submitButton).performClick();
		String idCardError = RuntimeEnvironment.getApplication().getString(R.string.id_card_error);
		for (int i = 0; i < 100 && !idCardError.equals(ShadowToast.getTextOfLatestToast()); i++) {
			Thread.sleep(50);
			idle();
		}
		assertEquals(idCardError, ShadowToast.getTextOfLatestToast());

		// An 18-character number replaces the refused one; the rest of the form keeps its earlier
		// values.
		fill(root, R.id.numberEditText, "110101198001011234");
		root.findViewById(R.id.submitButton).performClick();
		String activated = RuntimeEnvironment.getApplication().getString(R.string.activate_success);
		for (int i = 0; i < 100 && !activated.equals(ShadowToast.getTextOfLatestToast()); i++) {
			Thread.sleep(50);
			idle();
		}
		assertEquals(activated, ShadowToast.getTextOfLatestToast());
		// After activation succeeds, the screen is expected to start the account place again.
		assertEquals("AccountPlace", shadowOf(account).getNextStartedActivity().getAction());
		// The activation is expected to store the entered name in the Payment row at index 1.
		assertEquals("Gao Wok", StubServer.getStore().rows("Payment").get(1).get("name").getAsString());
	}

	private static void fill(View root, int id, String text) {
		((EditText) root.findViewById(id)).setText(text);
	}

}
