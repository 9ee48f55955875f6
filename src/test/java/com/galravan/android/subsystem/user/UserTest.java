package com.galravan.android.subsystem.user;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.user.activity.UserActivity;
import com.galravan.android.shared.Screens;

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
	/** 会员信息 → nickname: one too short ("L", 1 byte) is refused with the rule of 4 to 12 bytes. */
	@Test
	public void aTooShortNicknameIsRefusedWithTheRule() throws Exception {
		login("13800000001", "buyer123");
		UserActivity user = open(UserActivity.class, new Command(104, "UserPlace", 1001));
		shows(user.getWindow().getDecorView(), "Lily");
		user.findViewById(R.id.user_name).performClick();
		View name = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		((EditText) name.findViewById(R.id.user_change_edit)).setText("L");
		name.findViewById(R.id.operationimagebutton).performClick();
		shows(name.findViewById(R.id.user_changer_error), "限制4-12个字节(1个汉字等于2个字节)");
		shows(user.getWindow().getDecorView(), "Lily");
	}
}
