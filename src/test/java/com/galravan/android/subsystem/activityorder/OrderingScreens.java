package com.galravan.android.subsystem.activityorder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galravan.TestServer;
import com.galravan.android.core.model.application.ExceptionHandler;
import com.galravan.android.core.model.application.GlobalContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.security.LoginUtil;
import com.galravan.android.shared.security.model.SecurityServiceUtil;
import com.galravan.common.client.core.ClientContext;
import com.galravan.common.client.core.ClientSession;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The ordering part's screen tests: server, log in, open a place, wait, read the texts. */
public abstract class OrderingScreens {

	@BeforeClass
	public static void server() throws Exception {
		TestServer.start();
	}

	@After
	public void forgetHandler() throws Exception {
		Field handler = ExceptionHandler.class.getDeclaredField("mainThreadHandler");
		handler.setAccessible(true);
		handler.set(null, null);
	}

	protected static <A extends Activity> A open(Class<A> type, Command command) {
		A activity = Robolectric.buildActivity(type, command.getIntent()).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** Waits up to 5 s for the server's replies until done holds. */
	protected static boolean await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return done.getAsBoolean();
	}

	/** The visible texts, joined by '|'. */
	protected static String text(Activity activity) {
		return text(activity.getWindow().getDecorView());
	}

	protected static String text(View view) {
		StringBuilder out = new StringBuilder();
		collect(view, out);
		return out.toString();
	}

	private static void collect(View view, StringBuilder out) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.append(((TextView) view).getText()).append('|');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}

	protected static String dialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog == null || !dialog.isShowing() ? "" : text(dialog.getWindow().getDecorView());
	}

	protected static ClientContext client() {
		return ((GlobalContext) RuntimeEnvironment.getApplication()).getClientContext();
	}

	protected static void login(String userName, String password) throws InterruptedException {
		LoginUtil.getInstance(RuntimeEnvironment.getApplication());
		client().setClientSession(null);
		SecurityServiceUtil.create().login(userName, password, new AsyncCallback<ClientSession>() {
			public void onSuccess(ClientSession session) {
				client().setClientSession(session);
			}

			public void onFailure(Throwable caught) {
				throw new AssertionError(caught);
			}
		});
		await(() -> client().getClientSession() != null);
	}
}
