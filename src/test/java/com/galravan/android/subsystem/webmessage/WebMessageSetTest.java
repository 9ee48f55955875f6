/*
 * Tests the message pager for the buyer: paging, selecting and deleting a message, a delete that
 * cannot reach the server, and a reply that the seller then receives. Selection goes through a
 * long press on a row, which brings up the checkboxes, then the row's checkbox, 删除 and the
 * confirmation dialog. A reply goes from the list row to the detail screen and on to the reply
 * screen, each opened from the Intent the previous activity started.
 */
package com.galravan.android.subsystem.webmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.Screens;
import com.galravan.android.subsystem.addressee.activity.AddresseeActivity;
import com.galravan.android.subsystem.webmessage.activity.WebMessageSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebMessageSetTest extends Screens {

	@Test
	public void pagesAndRemovesMessages() throws Exception {
		login("13800000001", "buyer123");
		View root = open(WebMessageSetActivity.class, new Command(104, "WebMessageSetPlace", 102)).getWindow().getDecorView();
		shows(root, "Order accepted|");
		shows(root, "Welcome|");
		// Item 2 is the third page of the ViewPager, where the Question message is listed.
		find(root, ViewPager.class).setCurrentItem(2);
		shows(root, "Question|");
		// The text view's grandparent is taken as the list row and the row's parent as the
		// ListView.
		View row = (View) find(root, "Question").getParent().getParent();
		ListView list = (ListView) row.getParent();
		// The list's item long-click listener is called directly with the row at position 0, then
		// idle() lets the selection mode appear.
		list.getOnItemLongClickListener().onItemLongClick(list, row, 0, 0);
		idle();
		find(row, CheckBox.class).performClick();
		find(root, "删除").performClick();
		idle();
		shows(dialogView(), "确定要删除选中的消息吗？|");
		find(dialogView(), "确定").performClick();
		// the row goes only once the server has removed the message (1003)
		assertTrue(await(() -> !text(root).contains("Question|")));
	}

	/** A delete that does not reach the server says 删除失败, and the message stays listed. */
	@Test
	public void aFailedDeleteOfReceivedMessagesIsReported() throws Exception {
		login("13800000001", "buyer123");
		View root = open(WebMessageSetActivity.class, new Command(104, "WebMessageSetPlace", 102)).getWindow().getDecorView();
		shows(root, "Order accepted|");
		View row = (View) find(root, "Order accepted").getParent().getParent();
		ListView list = (ListView) row.getParent();
		list.getOnItemLongClickListener().onItemLongClick(list, row, 0, 0);
		idle();
		find(row, CheckBox.class).performClick();
		find(root, "删除").performClick();
		idle();
		// server.url is pointed at port 1 on the local host, where no connection is made, only for
		// the confirm click; finally puts the saved value back so later steps and tests reach the
		// server again.
		String server = System.getProperty("server.url");
		System.setProperty("server.url", "http://127.0.0.1:1");
		try {
			find(dialogView(), "确定").performClick();
			assertTrue(await(() -> "删除失败".equals(ShadowToast.getTextOfLatestToast())));
		} finally {
			System.setProperty("server.url", server);
		}
		// After the failed delete, the row is still listed.
		shows(root, "Order accepted|");
	}

	@Test
	public void repliesToAReceivedMessage() throws Exception {
		login("13800000001", "buyer123");
		Activity pager = open(WebMessageSetActivity.class, new Command(104, "WebMessageSetPlace", 102));
		View root = pager.getWindow().getDecorView();
		shows(root, "Order accepted|");
		// the 全选/标为已读 bar waits for a long press
		assertFalse(text(root).contains("全选"));
		// Three parents up from the text is the unread ListView; its first child is clicked as
		// position 0.
		ListView unread = (ListView) find(root, "Order accepted").getParent().getParent().getParent();
		unread.performItemClick(unread.getChildAt(0), 0, 0);
		Activity detail = next(pager);
		shows(detail.getWindow().getDecorView(), "Order accepted|");
		detail.findViewById(R.id.webMessageSetDetailReplyButton).performClick();
		Activity reply = next(detail);
		((EditText) reply.findViewById(R.id.webMessageReplySubjectEditText)).setText("Thanks");
		((EditText) reply.findViewById(R.id.webMessageReplyContentEditText)).setText("See you at noon");
		reply.findViewById(R.id.webMessageReplyButton).performClick();
		shows(dialogView(), "确定发送吗？|");
		find(dialogView(), "确定").performClick();
		// The reply screen must finish after the confirmation before the toast is read.
		assertTrue(await(reply::isFinishing));
		assertEquals("已成功发送", ShadowToast.getTextOfLatestToast());

		// A second login, in the same test, switches to the seller, whose message list must show
		// the reply's subject.
		login("13800000002", "seller123");
		View seller = open(WebMessageSetActivity.class, new Command(102, "WebMessageSetPlace", 102)).getWindow().getDecorView();
		shows(seller, "Thanks|");
	}

	/**
	 * Asserts that the started Intent targets AddresseePlace before opening AddresseeActivity with
	 * it; the detail and the reply screen are both opened this way.
	 */
	private static Activity next(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals("AddresseePlace", intent.getAction());
		return open(AddresseeActivity.class, new Command(intent));
	}

	/**
	 * The latest dialog's decor view, where the confirmation text and its 确定 button are looked up.
	 */
	private static View dialogView() {
		return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
	}

}
