/*
 * Lists agents for the agent and for the seller, and follows a seller's agent row through a dialog
 * button to the order screen by the intent Robolectric records. It also checks that pulling the
 * list down reloads it from the stub store, so a removed agent drops out.
 */
package com.galravan.android.subsystem.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.Screens;
import com.galravan.android.subsystem.agent.activity.AgentSetActivity;
import com.galravan.stubs.server.StubServer;
import com.galravan.ycjd.share.view.LoadListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AgentSetTest extends Screens {

	@Test
	public void listsAgentsAndASellerOpensTheOrdersOfOne() throws Exception {
		login("13800000004", "agent123");
		shows(open(AgentSetActivity.class, new Command(104, "AgentSetPlace", 102)).getWindow().getDecorView(), "North agency|");
		login("13800000002", "seller123");
		Activity activity = open(AgentSetActivity.class, new Command(102, "AgentSetPlace", 102));
		View root = activity.getWindow().getDecorView();
		shows(root, "我的代理|");
		shows(root, "13800000004|");
		ListView list = find(root, ListView.class);
		// The first data row comes after the header views, so the header count serves as the child
		// index, the position and the id.
		int row = list.getHeaderViewsCount();
		list.performItemClick(list.getChildAt(row), row, row);
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.agentSelectOrderutton).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals("OrderSetPlace", next.getAction());
		// The started intent must aim at OrderSetPlace, and its Command must carry what 14002.
		assertEquals(14002, new Command(next).getWhat());
	}

	@Test
	public void aSellerPullsItsAgentsAgainAndOneThatLeftIsGone() throws Exception {
		login("13800000002", "seller123");
		View root = root(open(AgentSetActivity.class, new Command(102, "AgentSetPlace", 102)));
		shows(root, "13800000004|");
		// Agent 1 is removed from the stub store after the list has loaded, so only a fresh load
		// can drop 13800000004 from the screen.
		StubServer.getStore().remove("Agent", 1L);
		LoadListView list = find(root, LoadListView.class);
		// A downward drag at x 10 from y 0 to y 400, over three events with rising times, is the
		// pull that makes the LoadListView load again.
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 0, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 400, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 400, 0));
		assertTrue(text(root), await(() -> !text(root).contains("13800000004|")));
	}

}
