package com.galravan.android.subsystem.usercredit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.Screens;
import com.galravan.android.subsystem.user.activity.UserActivity;
import com.galravan.android.subsystem.usercredit.activity.UserCreditActivity;
import com.galravan.stubs.server.StubServer;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserCreditTest extends Screens {

	/** From the user's screen: a mobile another user holds is refused (1001); a new one gets a code (1002) that checks it (1003). */
	@Test
	public void checksANewMobile() throws Exception {
		login("13800000005", "manager123");
		UserActivity user = open(UserActivity.class, new Command(1, "UserPlace", 1001));
		shows(user.getWindow().getDecorView(), "13800000005");
		user.findViewById(R.id.phone_authentication).performClick();
		Activity check = open(UserCreditActivity.class, new Command(shadowOf(user).getNextStartedActivity()));
		TextView mobile = check.findViewById(R.id.mobile_credit_et);
		mobile.setText("13800000001");
		check.findViewById(R.id.mobile_getcode).performClick();
		shows(check.getWindow().getDecorView(), "该手机号码已被其他用户认证。");

		mobile.setText("13900000009");
		check.findViewById(R.id.mobile_getcode).performClick();
		assertTrue(await(() -> check.findViewById(R.id.mobile_credit_code).isEnabled() && StubServer.getStore().rows("UserCredit").size() == 2));
		// the countdown until a new code may be asked for
		shows(check.getWindow().getDecorView(), "秒后|才可重新获取|");
		for (int i = 0; i < 10; i++) {
			// the reply that carries the stored credit to the screen
			Thread.sleep(50);
			idle();
		}
		List<JsonObject> credits = StubServer.getStore().rows("UserCredit");
		// the code the SMS would carry
		((TextView) check.findViewById(R.id.mobile_credit_code)).setText(credits.get(1).get("description").getAsString());
		check.findViewById(R.id.mobile_credit_submit).performClick();
		shows(check.getWindow().getDecorView(), "恭喜您，手机认证成功！");
		assertEquals("13900000009", StubServer.getStore().get("User", 5L).get("mobile").getAsString());
		back(check);
	}

	/** Back leaves the screen and stops its countdown, which would go on redrawing it for five minutes. */
	private static void back(Activity check) {
		check.findViewById(R.id.backimagebutton).performClick();
		idle();
	}

	/** Get-code tapped twice before the mobile check answers: one code is sent, not two. */
	@Test
	public void aDoubleTapOnGetCodeSendsOneCode() throws Exception {
		login("13800000005", "manager123");
		UserActivity user = open(UserActivity.class, new Command(1, "UserPlace", 1001));
		shows(user.getWindow().getDecorView(), "13800000005");
		user.findViewById(R.id.phone_authentication).performClick();
		Activity check = open(UserCreditActivity.class, new Command(shadowOf(user).getNextStartedActivity()));
		((TextView) check.findViewById(R.id.mobile_credit_et)).setText("13900000009");
		check.findViewById(R.id.mobile_getcode).performClick();
		check.findViewById(R.id.mobile_getcode).performClick();
		assertTrue(await(() -> StubServer.getStore().rows("UserCredit").size() > 1));
		for (int i = 0; i < 10; i++) {
			// a second code, if one were asked for
			Thread.sleep(50);
			idle();
		}
		assertEquals(2, StubServer.getStore().rows("UserCredit").size());
		back(check);
	}

	/** The mail check fails at the server (its session has ended): the screen says the operation failed. */
	@Test
	public void aFailedMailCheckIsReported() throws Exception {
		login("13800000001", "buyer123");
		UserActivity user = open(UserActivity.class, new Command(104, "UserPlace", 1001));
		shows(user.getWindow().getDecorView(), "buyer@example.com");
		user.findViewById(R.id.email_authentication).performClick();
		Activity check = open(UserCreditActivity.class, new Command(shadowOf(user).getNextStartedActivity()));
		((TextView) check.findViewById(R.id.email_credit_et)).setText("lily@example.com");
		StubServer.reset();
		check.findViewById(R.id.email_getcode).performClick();
		assertTrue(await(() -> dialog().contains("操作失败，请重新操作")));
	}
}
