package com.galravan.android.subsystem.user;

import static org.junit.Assert.assertFalse;

import android.view.View;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.user.activity.UserActivity;
import com.galravan.android.shared.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
