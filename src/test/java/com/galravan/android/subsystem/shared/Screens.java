package com.galravan.android.subsystem.shared;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galravan.android.core.system.Command;
import com.galravan.android.shared.security.LoginUtil;
import com.galravan.ycjd.share.tools.SharedPreUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Helpers for the screen tests of the content and places parts: log in, open, wait, read. */
public class Screens {

	/** Stores the user for auto-login, as the login screen does. */
	public static void login(String user, String password) {
		LoginUtil login = LoginUtil.getInstance(RuntimeEnvironment.getApplication());
		login.save(user, password);
		login.setAutoLogin(true);
		SharedPreUtil.getInstance().putUserPassword(password);
	}

	public static <A extends Activity> View open(Class<A> type, Command command) {
		return Robolectric.buildActivity(type, command.getIntent()).setup().get().getWindow().getDecorView();
	}

	public static void waitFor(View root, String text) throws InterruptedException {
		for (int i = 0; i < 200 && !texts(root).contains(text); i++) {
			idle();
		}
		assertTrue(text + " not in " + texts(root), texts(root).contains(text));
	}

	public static void idle() throws InterruptedException {
		Thread.sleep(50);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The texts shown, each followed by '|'. */
	public static String texts(View v) {
		StringBuilder b = new StringBuilder();
		if (v instanceof TextView && v.isShown()) {
			b.append(((TextView) v).getText()).append('|');
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				b.append(texts(((ViewGroup) v).getChildAt(i)));
			}
		}
		return b.toString();
	}

	public static TextView text(View v, String text) {
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
			return (TextView) v;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			TextView t = text(((ViewGroup) v).getChildAt(i), text);
			if (t != null) {
				return t;
			}
		}
		return null;
	}

	public static <T> T find(View v, Class<T> type) {
		if (type.isInstance(v)) {
			return type.cast(v);
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			T t = find(((ViewGroup) v).getChildAt(i), type);
			if (t != null) {
				return t;
			}
		}
		return null;
	}

}
