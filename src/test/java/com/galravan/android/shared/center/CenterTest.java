/*
 * Checks the role centres against the server after logins as buyer, seller and manager: what each
 * centre shows, which place a menu entry opens, who is turned away, how logout ends the session,
 * and how the centre recovers once a network returns. Each test logs in first, opens a centre
 * through a Command, and reads the next started intent instead of launching it.
 */
package com.galravan.android.shared.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.widget.AbsListView;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.Screens;
import com.galravan.android.shared.center.custom.seller.SellerCenterActivity;
import com.galravan.android.shared.center.entry.CenterActivity;
import com.galravan.android.shared.center.manager.ManagerCenterActivity;
import com.galravan.android.shared.center.user.UserCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class CenterTest extends Screens {

	/** Taps the menu entry with that label and returns the place it opens. */
	private static Command tap(Activity activity, String label) {
		// Only the first list in the window is searched, so a centre with several lists is tapped
		// in the first one.
		AbsListView menu = find(activity.getWindow().getDecorView());
		for (int i = 0; i < menu.getAdapter().getCount(); i++) {
			// Rows are built fresh from the adapter, so entries scrolled off screen are found too.
			if (text(menu.getAdapter().getView(i, null, menu)).contains(label)) {
				// Position and id are both i; no row view is passed.
				menu.performItemClick(null, i, i);
				return new Command(shadowOf(activity).getNextStartedActivity());
			}
		}
		// The message carries what the laid-out menu shows.
		throw new AssertionError(label + " not in " + text(menu));
	}

	private static AbsListView find(android.view.View view) {
		if (view instanceof AbsListView) {
			return (AbsListView) view;
		}
		if (view instanceof android.view.ViewGroup) {
			for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
				AbsListView found = find(((android.view.ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void buyerCentreShowsBalanceAndPointsAndOpensItsEntries() throws Exception {
		login("13800000001", "buyer123");
		CenterActivity activity = open(CenterActivity.class, new Command(104, "Center_Place", 102));
		// Waiting on the points value lets the server's reply land before the whole screen is
		// read.
		assertTrue(await(() -> text(activity.findViewById(R.id.point_value)).contains("120")));
		String shown = text(activity.getWindow().getDecorView());
		assertTrue(shown, shown.contains("13800000001") && shown.contains("￥88.5") && shown.contains("我的订单"));
		Command command = tap(activity, "历史订单");
		assertEquals("OrderSetPlace", command.getWhere());
		// The who of 104 passed in is carried into the command for the order list.
		assertEquals(104, command.getWho());
	}

	@Test
	public void sellerCentreOpensTheShopsOrders() throws Exception {
		login("13800000002", "seller123");
		SellerCenterActivity activity = open(SellerCenterActivity.class, new Command(102, "SellerCenter_Place", 102));
		Command command = tap(activity, "预订订单");
		assertEquals("ActivityOrderSetPlace", command.getWhere());
		assertEquals(10005, command.getWhat());
		CenterActivity centre = open(CenterActivity.class, new Command(102, "Center_Place", 102));
		// The same centre place opened for who 102 shows the shop tab for a seller.
		assertTrue(await(() -> text(centre.findViewById(R.id.home_page_TabBar)).contains("我的店铺")));
	}

	@Test
	public void managerCentreOpensForAManagerOnly() throws Exception {
		login("13800000005", "manager123");
		ManagerCenterActivity manager = open(ManagerCenterActivity.class, new Command(1, "ManagerCenter_Place", 102));
		assertEquals("UserSetPlace", tap(manager, "User").getWhere());
		// A second login replaces the manager's session with the buyer's.
		login("13800000001", "buyer123");
		ManagerCenterActivity buyer = open(ManagerCenterActivity.class, new Command(1, "ManagerCenter_Place", 102));
		// A buyer is sent on to the ordinary centre instead of getting the manager screen.
		assertEquals("Center_Place", shadowOf(buyer).getNextStartedActivity().getAction());
	}

	@Test
	public void userCentreLogsOut() throws Exception {
		login("13800000001", "buyer123");
		UserCenterActivity activity = open(UserCenterActivity.class, new Command(100, "UserCenter_Place", 102));
		Command logout = tap(activity, "Logout");
		assertEquals(1009, logout.getWhat());
		// Opening the security screen with the logout command's what of 1009 ends the session,
		// then moves on to the centre.
		Activity security = open(com.galravan.android.shared.security.SecurityActivity.class, logout);
		assertTrue(await(() -> client().getClientSession() == null));
		Intent home = shadowOf(security).getNextStartedActivity();
		assertEquals("Center_Place", home.getAction());
	}

	/** The role centre's back key offers 注销: it ends the app's session too, so the seller centre asks for a login again. */
	@Test
	public void roleCentreLogsOut() throws Exception {
		login("13800000002", "seller123");
		CenterActivity centre = open(CenterActivity.class, new Command(102, "Center_Place", 102));
		assertTrue(await(() -> text(centre.findViewById(R.id.home_page_TabBar)).contains("我的店铺")));
		centre.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "注销").performClick();
		assertTrue(await(() -> client().getClientSession() == null));
		// With no session the seller centre sends the user to the security place to log in.
		SellerCenterActivity seller = open(SellerCenterActivity.class, new Command(102, "SellerCenter_Place", 102));
		assertEquals("Security_Place", shadowOf(seller).getNextStartedActivity().getAction());
	}

	private static void mobileNetwork(boolean connected) {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Sets the mobile network's detailed state and state together, available and with subtype
		// 0, so connectivity checks read it as connected or disconnected.
		shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
				connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_MOBILE, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
	}

	/** Started with no network, the centre offers 设置网络; back from the settings with a network, it loads. */
	@Test
	public void centreLoadsOnReturnFromTheNetworkSettings() throws Exception {
		login("13800000001", "buyer123");
		mobileNetwork(false);
		ActivityController<CenterActivity> centre = Robolectric.buildActivity(CenterActivity.class,
				new Command(104, "Center_Place", 102).getIntent()).setup();
		idle();
		assertTrue(dialog(), dialog().contains("设置网络"));
		// No screen is started while the dialog is up.
		assertEquals(null, shadowOf(centre.get()).getNextStartedActivity());
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		// Pausing and stopping, then restarting, plays the trip to the settings and back; the
		// network comes up in between, so the centre loads on its way back.
		centre.pause().stop();
		mobileNetwork(true);
		centre.restart().start().resume();
		// The balance appearing shows the reload reached the server.
		shows(root(centre.get()), "￥88.5");
	}
}
