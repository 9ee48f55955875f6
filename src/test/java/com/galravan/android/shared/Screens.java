package com.galravan.android.shared;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galravan.TestServer;
import com.galravan.stubs.server.StubServer;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.model.application.GlobalContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.security.model.SecurityServiceUtil;
import com.galravan.common.client.core.ClientContext;
import com.galravan.common.client.core.ClientSession;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.Map;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the shared screens' tests have in common: the server, opening a place, waiting, reading. */
public abstract class Screens {

	@BeforeClass
	public static void server() throws Exception {
		TestServer.start();
	}

	/**
	 * Each test starts from the seeded data. The app's server calls end here first and their replies
	 * are handled: Robolectric runs what is posted to the main thread while it makes the next test's
	 * app, and a late reply would redraw this test's screens before that app exists.
	 */
	@After
	public void reseed() throws Exception {
		await(() -> {
			boolean quiet = !appThreadRunning();
			idle();
			return quiet && !appThreadRunning();
		});
		StubServer.reset();
	}

	/** A thread other than the main one is in the app's code, as a server call is until it replies. */
	private static boolean appThreadRunning() {
		for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
			for (StackTraceElement frame : thread.getValue()) {
				if (thread.getKey() != Thread.currentThread() && frame.getClassName().startsWith("com.galravan.android.")) {
					return true;
				}
			}
		}
		return false;
	}

	protected static View root(Activity activity) {
		return activity.getWindow().getDecorView();
	}

	/** The list row that shows the text. */
	protected static View row(View root, String text) {
		View v = find(root, text);
		while (!(v.getParent() instanceof ListView)) {
			v = (View) v.getParent();
		}
		return v;
	}

	protected static <A extends Activity> A open(Class<A> type, Command command) {
		A activity = Robolectric.buildActivity(type, command.getIntent()).setup().get();
		idle();
		// A controller builds its screen when the server's Global comes back, on another thread.
		if (activity instanceof ActivityContext) {
			await(() -> client().getGlobal() != null);
		}
		return activity;
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits (up to 5 s) for the server's replies until done holds. */
	protected static boolean await(BooleanSupplier done) {
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			LockSupport.parkNanos(50_000_000L);
			idle();
		}
		return done.getAsBoolean();
	}

	/** The texts the view shows, joined by '|'. */
	protected static String text(View view) {
		StringBuilder out = new StringBuilder();
		collect(view, out);
		return out.toString();
	}

	/** Waits until the view shows the text; fails with what it shows if it doesn't. */
	protected static void shows(View view, String text) throws InterruptedException {
		await(() -> text(view).contains(text));
		assertTrue(text + " not in " + text(view), text(view).contains(text));
	}

	/** The first view of the type in the tree. */
	protected static <T> T find(View view, Class<T> type) {
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			T found = find(((ViewGroup) view).getChildAt(i), type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** The shown TextView whose text is the text. */
	protected static TextView find(View view, String text) {
		if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
			return (TextView) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			TextView found = find(((ViewGroup) view).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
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

	/** What every row of the list shows, laid out on screen or not. */
	protected static String rows(ListView list) {
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			out.append(text(list.getAdapter().getView(i, null, list)));
		}
		return out.toString();
	}

	/** The started intent as the next activity gets it on a device: a copy, through a parcel. */
	protected static Command handedOn(Intent intent) {
		Parcel parcel = Parcel.obtain();
		intent.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		return new Command(Intent.CREATOR.createFromParcel(parcel));
	}

	protected static String dialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog == null || !dialog.isShowing() ? "" : text(dialog.getWindow().getDecorView());
	}

	protected static ClientContext client() {
		return ((GlobalContext) RuntimeEnvironment.getApplication()).getClientContext();
	}

	/** Logs in at the server and keeps the session, as the login screen does. */
	protected static void login(String userName, String password) throws InterruptedException {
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
