/*
 * Covers the message screens for the buyer and the seller against the stub server: listing,
 * marking read, deleting from the pager's pages or from the single-message screen, and the
 * empty-subject error on reply. Selection is driven by calling a list's long-click listener
 * directly. Started activities are opened by hand from the intents Robolectric records. Results
 * are checked in the stub store as well as on screen.
 */
package com.galravan.android.subsystem.addressee;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.Screens;
import com.galravan.android.subsystem.addressee.activity.AddresseeActivity;
import com.galravan.android.subsystem.addressee.activity.AddresseeSetActivity;
import com.galravan.android.subsystem.companyfavorite.activity.CompanyFavoriteSetActivity;
import com.galravan.android.subsystem.webmessage.activity.WebMessageSetActivity;
import com.galravan.stubs.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddresseeTest extends Screens {

	/** The user's unread messages are listed by status (1001, 1003). */
	@Test
	public void listsMessages() throws Exception {
		login("13800000001", "buyer123");
		Command command = new Command(104, "AddresseeSetPlace", 1002);
		// The list is asked for user 1's messages through the Addressee_User_Id extra, added on
		// top of who 104 and what 1002.
		command.getIntent().putExtra("Addressee_User_Id", 1L);
		shows(open(AddresseeSetActivity.class, command).getWindow().getDecorView(), "Order accepted|");
	}

	/** In the message centre an unread message is marked read (2002), moves to the read page, and is removed there (2001). */
	@Test
	public void marksReadThenRemoves() throws Exception {
		login("13800000001", "buyer123");
		View root = open(WebMessageSetActivity.class, new Command(104, "WebMessageSetPlace", 102)).getWindow().getDecorView();
		shows(root, "Order accepted|");
		// select() long-presses the unread list, ticks all rows and returns the page that holds
		// the mark-read button.
		View unread = select(root, "Order accepted");
		unread.findViewById(R.id.addresseeMarkAsReadedButton).performClick();
		shows(dialogView(), "确定将所选消息标为已读吗？|");
		find(dialogView(), "确定").performClick();
		// Polls the stub store rather than the screen: message 2 must have its read flag set once
		// the confirmation is accepted.
		assertTrue(await(() -> StubServer.getStore().get("Addressee", 2L).get("read").getAsBoolean()));

		// Switches the pager to index 1, the page where Welcome is listed.
		find(root, ViewPager.class).setCurrentItem(1);
		shows(root, "Welcome|");
		View welcome = find(root, "Welcome");
		while (!(welcome.getParent() instanceof ListView)) {
			welcome = (View) welcome.getParent();
		}
		ListView read = (ListView) welcome.getParent();
		// Calls the long-click listener directly with position 0 to enter selection mode. idle()
		// then lets the check boxes appear before the one in the Welcome row is ticked.
		read.getOnItemLongClickListener().onItemLongClick(read, welcome, 0, 0);
		idle();
		find(welcome, CheckBox.class).performClick();
		find(root, "删除").performClick();
		shows(dialogView(), "确定要删除选中的消息吗？|");
		find(dialogView(), "确定").performClick();
		// Deletion is checked in the store, where message 1 is gone, and on screen. Message 2 must
		// still be read afterwards, so the delete left the other message alone.
		assertTrue(await(() -> StubServer.getStore().get("Addressee", 1L) == null));
		assertTrue(text(root), await(() -> !text(root).contains("Welcome|")));
		assertTrue(StubServer.getStore().get("Addressee", 2L).get("read").getAsBoolean());
	}

	/** After a message is marked read nothing is ticked, so the header 删除 asks for a selection and deletes nothing. */
	@Test
	public void deleteAfterMarkingReadDeletesNothing() throws Exception {
		login("13800000001", "buyer123");
		View root = open(WebMessageSetActivity.class, new Command(104, "WebMessageSetPlace", 102)).getWindow().getDecorView();
		shows(root, "Order accepted|");
		// Keeps the unread ListView, taken from the row's parent, so rows() can still be read from
		// it after the row has gone.
		ListView unread = (ListView) row(root, "Order accepted").getParent();
		select(root, "Order accepted").findViewById(R.id.addresseeMarkAsReadedButton).performClick();
		find(dialogView(), "确定").performClick();
		assertTrue(await(() -> !rows(unread).contains("Order accepted|")));

		find(root, "删除").performClick();
		// The dialog text is captured before its submit button is pressed, so it is read while the
		// dialog is still the latest one.
		String shown = dialog();
		dialogView().findViewById(R.id.commonAlertDialogDefaultSubmitButton).performClick();
		assertTrue(shown, shown.contains("请先选择消息|"));
		// Message 2 is still in the store, so the delete removed nothing.
		assertFalse(shown, StubServer.getStore().get("Addressee", 2L) == null);
	}

	/** A seller writes to a buyer who keeps its company, sends with no subject, and closes the error. */
	@Test
	public void replyWithoutSubjectShowsAnErrorThatCloses() throws Exception {
		login("13800000002", "seller123");
		Activity favourites = open(CompanyFavoriteSetActivity.class, new Command(102, "CompanyFavoriteSetPlace", 10002));
		shows(root(favourites), "13800000001|");
		find(root(favourites), "发消息").performClick();
		View reply = root(open(AddresseeActivity.class, handedOn(shadowOf(favourites).getNextStartedActivity())));
		// Reply is pressed with the subject left empty, so the latest dialog is the empty-subject
		// error.
		reply.findViewById(R.id.webMessageReplyButton).performClick();
		Dialog error = ShadowDialog.getLatestDialog();
		shows(error.getWindow().getDecorView(), "主题不能为空|");
		// The default submit button must close the error: isShowing is false right after the
		// click.
		error.findViewById(R.id.commonAlertDialogDefaultSubmitButton).performClick();
		assertFalse(error.isShowing());
	}

	/** A read message deleted on its own screen stays off the read page when another message is read. */
	@Test
	public void deletedMessageStaysGoneWhenAnotherIsRead() throws Exception {
		login("13800000001", "buyer123");
		Activity pager = open(WebMessageSetActivity.class, new Command(104, "WebMessageSetPlace", 102));
		View root = root(pager);
		shows(root, "Order accepted|");
		shows(root, "Welcome|");
		ListView read = (ListView) row(root, "Welcome").getParent();
		// performItemClick is given the row's adapter position from getPositionForView, so the
		// item listener starts the message screen, whose intent is then opened by hand.
		read.performItemClick(row(root, "Welcome"), read.getPositionForView(row(root, "Welcome")), 0);
		Activity welcome = open(AddresseeActivity.class, new Command(shadowOf(pager).getNextStartedActivity()));
		shows(root(welcome), "Welcome|");
		find(root(welcome), "删除").performClick();
		shows(dialogView(), "确定删除这条消息吗？|");
		find(dialogView(), "确定").performClick();
		// Waits until the message screen finishes once the delete is confirmed.
		assertTrue(await(welcome::isFinishing));

		// Back on the pager, which is still open, the unread message is opened the same way.
		ListView unread = (ListView) row(root, "Order accepted").getParent();
		unread.performItemClick(row(root, "Order accepted"), unread.getPositionForView(row(root, "Order accepted")), 0);
		Activity accepted = open(AddresseeActivity.class, new Command(shadowOf(pager).getNextStartedActivity()));
		shows(root(accepted), "Order accepted|");
		// The read page picking up "Order accepted" shows it has been refreshed, and Welcome must
		// not come back with that refresh.
		assertTrue(await(() -> rows(read).contains("Order accepted|")));
		assertFalse(rows(read), rows(read).contains("Welcome|"));
	}

	/** Long-presses the page's list (the one that shows the row) and selects all; gives the page. */
	private static View select(View root, String row) throws InterruptedException {
		// Walks up from the label until the first ListView ancestor; the loop test is on list, so
		// the loop stops there.
		ListView list = null;
		for (View v = find(root, row); list == null; v = (View) v.getParent()) {
			list = v instanceof ListView ? (ListView) v : null;
		}
		// The long-press is faked with the list's first child and position 0, whichever row
		// matched.
		list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
		View page = list;
		// Climbs from the list to the first ancestor that contains the select-all button; that
		// view is the page returned.
		while (page.findViewById(R.id.addresseeSelectAllButton) == null) {
			page = (View) page.getParent();
		}
		page.findViewById(R.id.addresseeSelectAllButton).performClick();
		// idle() runs pending main-looper work, so the selection is applied before the page is
		// used.
		idle();
		return page;
	}

	/**
	 * Decor view of the dialog ShadowDialog recorded last, used for each confirmation in these
	 * tests.
	 */
	private static View dialogView() {
		return ShadowDialog.getLatestDialog().getWindow().getDecorView();
	}
}
