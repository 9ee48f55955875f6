package com.galravan.android.subsystem.user;

import static com.galravan.android.subsystem.shared.Screens.*;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.galravan.R;
import com.galravan.TestServer;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.user.activity.UserActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserTest {

	@BeforeClass
	public static void server() throws Exception {
		TestServer.start();
	}

	/** The user's own screen shows the stored profile and marks the credits held (1000): the mobile, not the mail. */
	@Test
	public void showsTheProfile() throws Exception {
		login("13800000001", "buyer123");
		View root = open(UserActivity.class, new Command(104, "UserPlace", 1001));
		waitFor(root, "Lily");
		waitFor(root, "buyer@example.com");
		waitFor(root.findViewById(R.id.mobile_is_credit), "已认证");
		assertFalse(texts(root.findViewById(R.id.email_is_credit)).contains("已认证"));
	}
}
