/*
 * Drives the buyer's address list screen against the stub server in three tests: listing, adding
 * an address through the checkout form, and deleting one address and then editing another. Each
 * test logs in as the buyer and opens ContactSetActivity with a Command. It then works the form
 * and alert dialogs that ShadowDialog reports. The add test checks the screen text and also the
 * Contact rows in StubServer's store. The private helpers fill the form's fields and find a site
 * in the chooser's list.
 */
package com.galravan.android.subsystem.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.Screens;
import com.galravan.android.subsystem.contact.activity.ContactSetActivity;
import com.galravan.stubs.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ContactTest extends Screens {

	@Test
	public void listsContacts() throws Exception {
		login("13800000001", "buyer123");
		// Only the address text is checked here, not how many addresses are listed.
		shows(open(ContactSetActivity.class, new Command(104, "ContactSetPlace", 102)).getWindow().getDecorView(), "Dorm 5, North Campus");
	}

	/** At checkout (ContactSetCartExtController) a new address is added: it needs a site, then the server keeps it and the list shows it. */
	@Test
	public void addsAnAddressAtCheckout() throws Exception {
		login("13800000001", "buyer123");
		// This test passes 10001 as the last Command argument, where the other tests pass 102.
		View root = open(ContactSetActivity.class, new Command(104, "ContactSetPlace", 10001)).getWindow().getDecorView();
		shows(root, "Dorm 5, North Campus");
		// The create button opens the form as the latest dialog. It is kept in form because later
		// alerts replace the latest dialog.
		root.findViewById(R.id.activityOrderCartComfirmAddressCreateButton).performClick();
		Dialog form = ShadowDialog.getLatestDialog();
		fill(form, R.id.activityOrderCartComfirmCreateAddressUserNameEditText, "Lily (library)");
		fill(form, R.id.activityOrderCartComfirmCreateAddressUserMobileEditText, "13800000001");
		fill(form, R.id.activityOrderCartComfirmCreateAddressUserAddressEditText, "Library, North Campus");
		form.findViewById(R.id.activityOrderCartComfirmCreateAddressSubmitButton).performClick();
		// Submitting before a site is picked must raise an alert with 请选择商圈. That alert becomes
		// the latest dialog, so it is dismissed before the form is used again.
		shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请选择商圈");
		ShadowDialog.getLatestDialog().dismiss();

		form.findViewById(R.id.activityOrderCartComfirmCreateAddressSiteButton).performClick();
		// the site chooser: open City Center, pick North Campus
		assertTrue(await(() -> site("City Center") != null));
		site("City Center").performClick();
		// Picking the city loads its sites, so North Campus needs its own wait. site returns null
		// until a shown list holds a button with that exact text.
		assertTrue(await(() -> site("North Campus") != null));
		site("North Campus").performClick();
		// Lets the work queued by the pick settle before the form is submitted again.
		idle();
		form.findViewById(R.id.activityOrderCartComfirmCreateAddressSubmitButton).performClick();
		shows(root, "Library, North Campus");
		// The expected count includes the address just added, so it moves with the number of
		// Contact rows the store starts with.
		assertEquals(3, StubServer.getStore().rows("Contact").size());
	}

	/** A deleted address stays gone when the list is drawn again after another address is edited. */
	@Test
	public void aDeletedAddressStaysGoneAfterAnEdit() throws Exception {
		login("13800000001", "buyer123");
		View root = open(ContactSetActivity.class, new Command(104, "ContactSetPlace", 102)).getWindow().getDecorView();
		shows(root, "Tower B, South Park");
		// The delete is done on one row and the edit on another. If the edit's redraw brought back
		// the deleted row, the check at the end would fail.
		row(root, "Dorm 5, North Campus").findViewById(R.id.contactSetSingleDeteleButton1).performClick();
		// Polls until the latest dialog exists and shows 删除成功. That alert's default button is then
		// pressed to close it.
		assertTrue(await(() -> ShadowDialog.getLatestDialog() != null && text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("删除成功")));
		ShadowDialog.getLatestDialog().findViewById(R.id.commonAlertDialogDefaultSubmitButton).performClick();
		idle();
		row(root, "Tower B, South Park").findViewById(R.id.contactSetSingleChangeButton).performClick();
		Dialog form = ShadowDialog.getLatestDialog();
		fill(form, R.id.activityOrderCartComfirmCreateAddressUserAddressEditText, "Tower C, South Park");
		form.findViewById(R.id.activityOrderCartComfirmCreateAddressSubmitButton).performClick();
		// The form closing marks the edit as saved. Only then are the new address and the missing
		// deleted one checked.
		assertTrue(await(() -> !form.isShowing()));
		shows(root, "Tower C, South Park");
		assertFalse(text(root), text(root).contains("Dorm 5, North Campus"));
	}

	/**
	 * A wrong id gives a NullPointerException, and a view that is not an EditText gives a
	 * ClassCastException.
	 */
	private static void fill(Dialog dialog, int id, String text) {
		((EditText) dialog.findViewById(id)).setText(text);
	}

	/** The site chooser's button for the site, once its list shows it. */
	private static View site(String name) {
		// Looks through every dialog ShadowDialog has shown. The isShowing test in the loop
		// condition skips any dialog that is closed.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			AbsListView list = find(dialog.getWindow().getDecorView(), AbsListView.class);
			for (int i = 0; dialog.isShowing() && list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
				// Each row is built fresh from the adapter, with no recycled view, and its first
				// Button is compared by exact text.
				android.widget.Button button = find(list.getAdapter().getView(i, null, list), android.widget.Button.class);
				if (button != null && name.equals(button.getText().toString())) {
					return button;
				}
			}
		}
		// Null means no shown list holds the name yet, which is what lets callers poll with await.
		return null;
	}
}
