package com.galravan.android.subsystem.companyfavorite;

import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.galravan.android.core.system.Command;
import com.galravan.android.shared.Screens;
import com.galravan.android.subsystem.companyfavorite.activity.CompanyFavoriteSetActivity;
import com.galravan.stubs.server.StubServer;
import com.galravan.ycjd.share.view.LoadListView;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The buyer's favourite companies, pulled to refresh. */
@RunWith(RobolectricTestRunner.class)
public class CompanyFavoriteTest extends Screens {

	/** Drags the list down from its top by more than the refresh distance and lets go. */
	static void pull(View list) {
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 500, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 500, 0));
	}

	/** A favourite deleted meanwhile (e.g. from another phone) is gone once the list is pulled to refresh. */
	@Test
	public void aFavouriteDeletedMeanwhileIsGoneAfterPullToRefresh() throws Exception {
		login("13800000001", "buyer123");
		View root = root(open(CompanyFavoriteSetActivity.class, new Command(104, "CompanyFavoriteSetPlace", 102)));
		shows(root, "Golden Wok|");
		StubServer.getStore().remove("CompanyFavorite", 1L);
		StubServer.getStore().put("CompanyFavorite", JsonParser.parseString(
				"{\"id\": 2, \"user\": {\"id\": 1}, \"company\": {\"id\": 2}, \"name\": \"Sweet Corner\", \"type\": \"company\", \"disabled\": false}")
				.getAsJsonObject());
		pull(find(root, LoadListView.class));
		shows(root, "Sweet Corner|");
		assertFalse(text(root), text(root).contains("Golden Wok|"));
	}
}
