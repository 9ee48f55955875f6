/*
 * Drives the security screen's forms: login, registration, the privacy page, password change and
 * forgotten password. It checks the client's session, the next activity started and the dialog
 * text shown. Each test opens SecurityActivity with a Command whose what-code picks the form,
 * fills the form's fields by id and clicks its button. The logIn and register helpers return right
 * after the click, so callers follow them with an await on the outcome. One test points the
 * server.url system property at an unused local port and puts the old value back afterwards.
 */
package com.galravan.android.shared.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.Screens;
import com.galravan.android.shared.center.entry.CenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecurityActivityTest extends Screens {

	/**
	 * Only the what-code changes between forms; the 0 and "Security_Place" are passed the same way
	 * every time.
	 */
	private SecurityActivity security(int what) {
		return open(SecurityActivity.class, new Command(0, "Security_Place", what));
	}

	/**
	 * Returns as soon as the button is clicked; the session or the dialog arrives later, so each
	 * caller awaits it.
	 */
	private SecurityActivity logIn(String userName, String password) throws Exception {
		SecurityActivity activity = security(SecurityWhat.login);
		((EditText) activity.findViewById(R.id.loginUserName)).setText(userName);
		((EditText) activity.findViewById(R.id.loginPassword)).setText(password);
		activity.findViewById(R.id.loginLoginButton).performClick();
		return activity;
	}

	@Test
	public void rightPasswordOpensTheSessionAndGoesOn() throws Exception {
		SecurityActivity activity = logIn("13800000001", "buyer123");
		// The session must be present before its user is read on the next line.
		assertTrue(await(() -> client().getClientSession() != null));
		assertEquals("13800000001", client().getClientSession().getUser().getUserName());
		Intent next = shadowOf(activity).getNextStartedActivity();
		// A successful login is expected to start the order-set place and to finish the security
		// screen.
		assertEquals("ActivityOrderSetPlace", next.getAction());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void rememberedUserIsLoggedInAutomatically() throws Exception {
		logIn("13800000003", "courier123");
		assertTrue(await(() -> client().getClientSession() != null));
		// Dropping the session means the session awaited below has to come from the centre logging
		// in with the user remembered by the earlier login.
		client().setClientSession(null);
		CenterActivity center = open(CenterActivity.class, new Command(103, "Center_Place", 102));
		assertTrue(await(() -> client().getClientSession() != null));
		assertEquals("13800000003", client().getClientSession().getUser().getUserName());
		// The tab bar text is expected to hold the label that this user's role sees.
		assertTrue(await(() -> text(center.findViewById(R.id.home_page_TabBar)).contains("物流管理")));
	}

	@Test
	public void wrongPasswordIsTold() throws Exception {
		logIn("13800000001", "nope");
		assertTrue(await(() -> dialog().contains("密码错误")));
	}

	@Test
	public void unreachableServerIsTold() throws Exception {
		SecurityActivity activity = security(SecurityWhat.login);
		String server = System.getProperty("server.url");
		// Nothing is expected to listen on loopback port 1, so the login request fails and the
		// screen is expected to show its retry message.
		System.setProperty("server.url", "http://127.0.0.1:1");
		try {
			((EditText) activity.findViewById(R.id.loginUserName)).setText("13800000001");
			((EditText) activity.findViewById(R.id.loginPassword)).setText("buyer123");
			activity.findViewById(R.id.loginLoginButton).performClick();
			assertTrue(await(() -> dialog().contains("请稍后重试")));
		} finally {
			// Restoring the property in finally keeps it even when the assertion fails.
			System.setProperty("server.url", server);
		}
	}

	@Test
	public void untickedAutoLoginStaysUnticked() throws Exception {
		// The auto-login box is cleared before submitting, so the reopened screen below must show
		// the user name again while leaving the box unticked.
		SecurityActivity activity = security(SecurityWhat.login);
		((CheckBox) activity.findViewById(R.id.loginAuToLogin)).setChecked(false);
		((EditText) activity.findViewById(R.id.loginUserName)).setText("13800000001");
		((EditText) activity.findViewById(R.id.loginPassword)).setText("buyer123");
		activity.findViewById(R.id.loginLoginButton).performClick();
		assertTrue(await(() -> client().getClientSession() != null));
		SecurityActivity again = security(SecurityWhat.login);
		assertEquals("13800000001", ((EditText) again.findViewById(R.id.loginUserName)).getText().toString());
		assertFalse(((CheckBox) again.findViewById(R.id.loginAuToLogin)).isChecked());
	}

	@Test
	public void unknownUserIsTold() throws Exception {
		logIn("13899999999", "buyer123");
		assertTrue(await(() -> dialog().contains("该用户名不存在")));
	}

	private SecurityActivity register(String phone) {
		SecurityActivity activity = security(SecurityExtWhat.register);
		((EditText) activity.findViewById(R.id.regsistUserNameEditView)).setText(phone);
		((EditText) activity.findViewById(R.id.regsistPasswordEditText)).setText("secret12");
		((EditText) activity.findViewById(R.id.regsistPasswordComfirmEditText)).setText("secret12");
		((EditText) activity.findViewById(R.id.regsistEmailEditText)).setText(phone + "@example.com");
		activity.findViewById(R.id.regsistRegsistButton).performClick();
		return activity;
	}

	@Test
	public void registerOpensThePrivacyPage() throws Exception {
		SecurityActivity activity = security(SecurityExtWhat.register);
		activity.findViewById(R.id.regsistUserPrivacy).performClick();
		Intent privacy = shadowOf(activity).getNextStartedActivity();
		// The started intent carries the privacy what-code, and building a Command from it reopens
		// the same form.
		assertEquals(SecurityExtWhat.user_Privacy, new Command(privacy).getWhat());
		SecurityActivity page = open(SecurityActivity.class, new Command(privacy));
		assertTrue(text(root(page)).contains("欢迎注册成为本站用户"));
	}

	@Test
	public void takenPhoneIsTold() throws Exception {
		// This number is the seller login used by other tests, so it is expected to be taken
		// already.
		register("13800000002");
		assertTrue(await(() -> dialog().contains("该手机已被注册")));
	}

	@Test
	public void newPhoneGetsASessionAndAnAccount() throws Exception {
		register("13900000077");
		assertTrue(await(() -> dialog().contains("注册成功")));
		assertEquals("13900000077", client().getClientSession().getUser().getUserName());
		android.app.Dialog done = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		// The success dialog's submit button is clicked, and a second dialog mentioning 红包 is then
		// expected.
		done.findViewById(R.id.commonAlertDialogDefaultSubmitButton).performClick();
		assertTrue(await(() -> dialog().contains("红包")));
	}

	@Test
	public void weakPasswordIsTold() {
		SecurityActivity activity = security(SecurityExtWhat.register);
		((EditText) activity.findViewById(R.id.regsistUserNameEditView)).setText("13900000078");
		((EditText) activity.findViewById(R.id.regsistPasswordEditText)).setText("abc");
		((EditText) activity.findViewById(R.id.regsistPasswordComfirmEditText)).setText("abc");
		((EditText) activity.findViewById(R.id.regsistEmailEditText)).setText("a@example.com");
		activity.findViewById(R.id.regsistRegsistButton).performClick();
		// There is no await here: the short-password message is expected at once, with no server
		// round trip before it.
		assertTrue(dialog().contains("密码太短"));
	}

	@Test
	public void nonPublicScreenOpensSecurityPlaceWithoutSession() throws Exception {
		// No login precedes this test, so once the global data has loaded the centre is expected
		// to send the user to the login form.
		CenterActivity center = open(CenterActivity.class, new Command(104, "Center_Place", 102));
		assertTrue(await(() -> client().getGlobal() != null));
		Intent next = shadowOf(center).getNextStartedActivity();
		assertEquals("Security_Place", next.getAction());
		assertEquals(SecurityWhat.login, new Command(next).getWhat());
	}

	@Test
	public void changePasswordReachesTheServer() throws Exception {
		login("13800000004", "agent123");
		SecurityActivity activity = security(SecurityWhat.update_password);
		((EditText) activity.findViewById(R.id.securityEditPasswordOldPasswordEditText)).setText("agent123");
		((EditText) activity.findViewById(R.id.securityEditPasswordNewPasswordEditText)).setText("agent456");
		((EditText) activity.findViewById(R.id.securityEditPasswordNewPasswordConfirmEditText)).setText("agent456");
		activity.findViewById(R.id.securityEditPasswordConfirmButton).performClick();
		assertTrue(await(() -> dialog().contains("修改成功")));
		// Logging in again with the new password checks that the server stored the change.
		login("13800000004", "agent456");
		assertEquals("13800000004", client().getClientSession().getUser().getUserName());
	}

	@Test
	public void forgetPasswordAsksTheServer() throws Exception {
		SecurityActivity activity = security(SecurityWhat.forget_password);
		((EditText) activity.findViewById(R.id.forgetPasswordUserNameEditText)).setText("13899999999");
		activity.findViewById(R.id.forgetPasswordSubmitButton).performClick();
		assertTrue(await(() -> dialog().contains("该用户名不存在")));
	}
}
