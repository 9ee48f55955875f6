/*
 * Lets the user pick one contact from the controller's navigator list, add a new one, or cancel.
 * redraw copies the navigator's entities into the list behind the adapter, and tapping a row marks
 * that contact alone as preferred and remembers it. Submit saves the chosen contact as preferred
 * and hands it, or null if no row was tapped, to the controller's result callback; cancel hands
 * back null. Create opens ContactCartCreateView in a dialog. A successful save there flags the
 * navigator as updated and calls its first method.
 */
package com.galravan.android.subsystem.contact.set;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.contact.model.ContactServiceUtil;
import com.galravan.android.subsystem.contact.set.adapter.ContactCartAdapter;
import com.galravan.android.subsystem.contact.set.listener.ContactCreateListener;
import com.galravan.common.client.core.ClientSession;
import com.galravan.ycjd.share.view.listener.OperationListener;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Contact;

public class ContactCartListView extends LinearLayout implements View.OnClickListener{
	ListView listView;
	ContactCartAdapter adapter;
	Button submitButton;
	Button cancelButton;
	Button createButton;
	ContactSetCartExtController controller;
	Contact selectedContact;
	ActivityContext contactContext;
	/**
	 * LinkedHashSet keeps first-seen order and drops duplicates by Contact equality. Nothing here
	 * clears it, so contacts from earlier redraws remain. For example, if one redraw loads A and B
	 * and a later one loads B and C, the list shows A, B, C.
	 */
	protected Collection<Contact> entity_list = new LinkedHashSet<Contact>();
	List<Contact> lists;
	private Dialog dialog;
	public ContactCartListView(ContactSetCartExtController controller) {
		super(controller.getContext());
		this.contactContext = controller.getContext();
		this.controller = controller;
		init(contactContext);
	}
	private void init(Context context){
		addView(LayoutInflater.from(context).inflate(R.layout.activityorder_cart_comfirm_address,null));
		listView = (ListView) findViewById(R.id.activityOrderCartComfirmAddressListView);
		submitButton = (Button) findViewById(R.id.activityOrderCartComfirmAddressSubmitButton);
		cancelButton = (Button) findViewById(R.id.activityOrderCartComfirmAddressCancelButton);
		createButton = (Button) findViewById(R.id.activityOrderCartComfirmAddressCreateButton);
		createButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		
	}

	public void redraw() {
		entity_list.addAll(controller.getNavigator().getEntities());
		// A fresh ArrayList on each redraw gives the adapter an indexable copy of the set.
		lists = new ArrayList<Contact>();
		lists.addAll(entity_list);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);;
		// Only row 0 is checked in the list view. selectedContact stays null until a row is
		// tapped, so this check alone does not choose that contact.
		listView.setItemChecked(0, true);
		// The adapter and its listener are built once. Later redraws pass the new list through
		// onDateChange instead.
		if (adapter == null) {
			adapter = new ContactCartAdapter(contactContext, lists);
			adapter.setListView(listView);
			adapter.setInterface(new OperationListener<Contact>() {

				@Override
				public void onOperation(Contact t, int position) {
					// lists is read as a field, so the loop covers the list from the latest
					// redraw. Clearing every flag first leaves only t marked as preferred.
					for(Contact contact : lists){
						contact.setPreferred(false);
					}
					selectedContact = t;
					t.setPreferred(true);
					adapter.notifyDataSetChanged();
				}

				@Override
				public void onDetail(Contact t) {
				}

				@Override
				public void getPosition(int position) {
				}
			});
			listView.setAdapter(adapter);
		} else {
			adapter.onDateChange(lists);
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.activityOrderCartComfirmAddressCreateButton:
			showCreateContact();
			break;
		case R.id.activityOrderCartComfirmAddressSubmitButton:
			// With no row tapped, no update is sent and null reaches the result callback, the same
			// as cancel.
			if (selectedContact != null) {
				selectedContact.setPreferred(true);
				// The update's outcome is ignored both ways. The result is passed on at once,
				// without waiting for the server.
				ContactServiceUtil.newService().update(selectedContact, 104, new AsyncCallback<Void>() {

					@Override
					public void onSuccess(Void result) {
					}
					@Override
					public void onFailure(Throwable caught) {
					}
				});
			}
			controller.notifyResultCallback(selectedContact);
			break;
		case R.id.activityOrderCartComfirmAddressCancelButton:
			controller.notifyResultCallback(null);
			break;

		default:
			break;
		}
	}
	private void showCreateContact() {
		// The new contact belongs to the session's buyer and has no id, so the create view will
		// call create rather than update.
		Contact contact = new Contact();
		ClientSession clientSession = controller.getClientContext()
				.getClientSession();
		contact.setUser(clientSession.getBuyer());
		ContactCartCreateView ccreateView = new ContactCartCreateView(contactContext);
		ccreateView.setContact(contact);
		ccreateView.setAcontext(controller.getContext());
		ccreateView.setListener(new ContactCreateListener() {
			
			@Override
			public void onSuccess() {
				// dialog is assigned below before show, so it is set by the time either listener
				// method runs.
				dialog.dismiss();
				controller.getNavigator().setUpdated(true);
				controller.getNavigator().first();
			}

			@Override
			public void onCancel() {
				dialog.dismiss();
			}
		});
		// The dialog is rebuilt on each create click, replacing the previous one in the shared
		// field.
		dialog = new Dialog(contactContext, R.style.Dialog_noTittle);
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		dialog.setContentView(ccreateView, params);
		dialog.show();
	}
}
