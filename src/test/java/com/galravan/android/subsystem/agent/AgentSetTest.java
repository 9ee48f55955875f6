package com.galravan.android.subsystem.agent;

import static com.galravan.android.subsystem.shared.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.galravan.R;
import com.galravan.TestServer;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.agent.activity.AgentSetActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AgentSetTest {

	@BeforeClass
	public static void server() throws Exception {
		TestServer.start();
	}

	@Test
	public void listsAgentsAndASellerOpensTheOrdersOfOne() throws Exception {
		login("13800000002", "seller123");
		waitFor(open(AgentSetActivity.class, new Command(104, "AgentSetPlace", 102)), "North agency|");
		Activity activity = Robolectric.buildActivity(AgentSetActivity.class,
				new Command(102, "AgentSetPlace", 102).getIntent()).setup().get();
		View root = activity.getWindow().getDecorView();
		waitFor(root, "我的代理|");
		waitFor(root, "13800000004|");
		ListView list = find(root, ListView.class);
		int row = list.getHeaderViewsCount();
		list.performItemClick(list.getChildAt(row), row, row);
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.agentSelectOrderutton).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals("OrderSetPlace", next.getAction());
		assertEquals(14002, new Command(next).getWhat());
	}

}
