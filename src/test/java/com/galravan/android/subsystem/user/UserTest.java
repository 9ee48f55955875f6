package com.galravan.android.subsystem.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.user.activity.UserActivity;
import com.galravan.android.shared.Screens;
import com.galravan.android.shared.security.SecurityActivity;
import com.galravan.stubs.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserTest extends Screens {

	/** The user's own screen shows the stored profile and marks the credits held (1000): the mobile, not the mail. */
	@Test
	public void showsTheProfile() throws Exception {
		login("13800000001", "buyer123");
		View root = open(UserActivity.class, new Command(104, "UserPlace", 1001)).getWindow().getDecorView();
		shows(root, "Lily");
		shows(root, "buyer@example.com");
		shows(root.findViewById(R.id.mobile_is_credit), "已认证");
		assertFalse(text(root.findViewById(R.id.email_is_credit)).contains("已认证"));
	}

	/** The user centre's My Profile: the login screen hands the session's user on, as a copy (a parcel), to the profile. */
	private static View profile() {
		Intent next = shadowOf(open(SecurityActivity.class, new Command(100, "Security_Place", 102))).getNextStartedActivity();
		return open(UserActivity.class, handedOn(next)).getWindow().getDecorView();
	}

	/** A saved nickname is stored and shows when the profile opens again. */
	@Test
	public void savedNicknameShowsWhenTheProfileOpensAgain() throws Exception {
		login("13800000001", "buyer123");
		View root = profile();
		shows(root, "Lily");
		root.findViewById(R.id.user_name).performClick();
		View editor = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		((EditText) editor.findViewById(R.id.user_change_edit)).setText("LilyW");
		editor.findViewById(R.id.operationimagebutton).performClick();
		root.findViewById(R.id.operationimagebutton).performClick();
		assertTrue(await(() -> StubServer.getStore().get("User", 1L).get("alias").getAsString().equals("LilyW")));
		// The saved reply closes the profile and opens the centre before the profile is opened again.
		Activity saved = (Activity) root.findViewById(R.id.user_name).getContext();
		assertTrue(await(saved::isFinishing));
		assertEquals("ActivityOrderSetPlace", shadowOf(saved).getNextStartedActivity().getAction());
		shows(profile(), "LilyW");
	}

	/** 会员信息 → nickname: one too short ("L", 1 byte) is refused with the rule of 4 to 12 bytes. */
	@Test
	public void aTooShortNicknameIsRefusedWithTheRule() throws Exception {
		login("13800000001", "buyer123");
		UserActivity user = open(UserActivity.class, new Command(104, "UserPlace", 1001));
		shows(user.getWindow().getDecorView(), "Lily");
		user.findViewById(R.id.user_name).performClick();
		View editor = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		((EditText) editor.findViewById(R.id.user_change_edit)).setText("L");
		editor.findViewById(R.id.operationimagebutton).performClick();
		shows(editor.findViewById(R.id.user_changer_error), "限制4-12个字节(1个汉字等于2个字节)");
		shows(user.getWindow().getDecorView(), "Lily");
	}
}
