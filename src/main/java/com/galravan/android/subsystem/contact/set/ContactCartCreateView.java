/*
 * Form view for creating or editing a contact. setContact fills the fields and decides between
 * create and update. The site button opens a full-screen site picker whose result becomes the
 * contact's site. Submit checks the fields before sending the contact to a new contact service.
 * Outcomes go to the ContactCreateListener, so setContact, setListener and setAcontext must all be
 * called before the user can press a button. Failed checks and service errors are shown as simple
 * dialogs.
 */
package com.galravan.android.subsystem.contact.set;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.contact.model.ContactServiceUtil;
import com.galravan.android.subsystem.contact.set.listener.ContactCreateListener;
import com.galravan.android.subsystem.site.core.SiteSystem;
import com.galravan.common.client.core.Item;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.ycjd.share.view.CustomerValidate;
import com.galravan.ycjd.share.view.DefaultDialog;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Contact;
import web.application.entity.Site;

public class ContactCartCreateView extends LinearLayout implements View.OnClickListener{
	EditText nameEditText;
	EditText mobileEditText;
	EditText phoneEditText;
	EditText addressEditText;
	Button siteButton;
	CheckBox checkBox;
	Button submitButton;
	/**
	 * Filled only from setContact. Submit reads the site from contact, not from this field.
	 */
	Site site;
	Context context;
	ContactCreateListener listener;
	Contact contact;
	Button closeButton;
	ActivityContext acontext;
	private Dialog dialog;
	boolean isUpdate;
	private TextView tittle;
	public ContactCartCreateView(Context context) {
		super(context);
		// init works from its parameter, so it can run before the context field is set. The
		// handlers it installs read the field only when clicked, by which time it is assigned.
		init(context);
		this.context = context;
		isUpdate = false;
	}
	public void setAcontext(ActivityContext acontext) {
        this.acontext = acontext;
    }
	/**
	 * A stored contact (with an id) makes submit call update instead of create; contact must not be null.
	 */
	public void setContact(Contact contact) {
		this.contact = contact;
		nameEditText.setText(contact.getCall());
		phoneEditText.setText(contact.getPhone());
		mobileEditText.setText(contact.getMobile());
		isUpdate = contact.getId() != null;
		addressEditText.setText(contact.getAddress());
		// The site and its name are checked separately, so a site without a name leaves the
		// button's text as it was.
		if (contact.getSite()!=null) {
			site = contact.getSite();
			if (contact.getSite().getName()!=null) {
				siteButton.setText(site.getName());
			}
		}
	}
	public void onSelect() {
    	// The site list is embedded into the dialog's layout rather than started as its own
    	// activity, so its choice comes back through the callback below.
    	Command command = new Command(0, "SiteSetPlace", 101);
    	dialog = new Dialog(context, R.style.Dialog_Fullscreen);
    	LinearLayout layout = new LinearLayout(context);
    	LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        layout.setLayoutParams(params);
        dialog.setContentView(layout, params);
        // The dialog is shown before embedding starts. The callback later uses the same dialog
        // field to close it.
        dialog.show();
    	SiteSystem.getInstance().embed(command, acontext, layout, new ResultCallback() {
			@SuppressWarnings("unchecked")
			@Override
			public void onResult(Object result) {
				dialog.dismiss();
				// A null result closes the dialog and leaves the contact's site as it was.
				if (result!=null) {
					// The result must be an Item holding a Site, or a ClassCastException follows.
					Item<Site> item = (Item<Site>) result;
					contact.setSite(item.getEntity());
					if (contact.getSite()!=null&&contact.getSite().getName()!=null) {
						siteButton.setText(contact.getSite().getName());
					}
				}
			}
		});
    }
	public void setListener(ContactCreateListener listener) {
		this.listener = listener;
	}
	private void init(Context context){
		// Inflating with a null parent drops the layout root's own layout parameters, so adding it
		// here gives it this view's default parameters.
		addView(LayoutInflater.from(context).inflate(R.layout.contact_create_address,null));
		nameEditText = (EditText) findViewById(R.id.activityOrderCartComfirmCreateAddressUserNameEditText);
		mobileEditText = (EditText) findViewById(R.id.activityOrderCartComfirmCreateAddressUserMobileEditText);
		phoneEditText = (EditText) findViewById(R.id.activityOrderCartComfirmCreateAddressUserPhoneEditText);
		addressEditText = (EditText) findViewById(R.id.activityOrderCartComfirmCreateAddressUserAddressEditText);
		submitButton = (Button) findViewById(R.id.activityOrderCartComfirmCreateAddressSubmitButton);
		siteButton = (Button) findViewById(R.id.activityOrderCartComfirmCreateAddressSiteButton);
		checkBox = (CheckBox) findViewById(R.id.activityOrderCartComfirmCreateAddressPerferredRCheckBox);
		tittle = (TextView) findViewById(R.id.activityOrderCartComfirmCreateAddressTittle);
		closeButton = (Button) findViewById(R.id.activityOrderCartComfirmCreateAddressCloseButton);
		siteButton.setOnClickListener(this);
		// The preferred box starts checked, so a new contact is saved as preferred unless the user
		// clears it.
		checkBox.setChecked(true);
		closeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Needs setListener to have been called first. The view does not close itself; the
				// listener decides what cancel does.
				listener.onCancel();
			}
		});
		submitButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				String name = nameEditText.getText().toString();
				String phone = phoneEditText.getText().toString();
				String mobile = mobileEditText.getText().toString();
				String address = addressEditText.getText().toString();
				// Checks run in this order and stop at the first one that fails: name, at least
				// one of phone or mobile, address, mobile format, phone format, then site. Each
				// failure shows one dialog and sends nothing. For example, a filled name and
				// address with only a mobile number passes the second check and skips the
				// phone-format check, because phone is empty.
				if (name.equals("")) {
					DefaultDialog.SimpleDialog(
							context,
							"称呼不能为空", null, null);
				}
				else if (phone.equals("")&&mobile.equals("")) {
					DefaultDialog.SimpleDialog(
							context,
							"请至少选择一个电话号码", null, null);
				}else if (address.equals("")) {
					DefaultDialog.SimpleDialog(
							context,
							"地址不能为空", null, null);
				}
				else if (mobile!=null&&!mobile.equals("")&&!CustomerValidate.isMobile(mobile, null)) {
					DefaultDialog.SimpleDialog(
							context,
							"请输入正确的手机号码", null, null);
				}else if(phone !=null&& !phone.equals("") && !CustomerValidate.isPhone(phone, null)){
					DefaultDialog.SimpleDialog(
							context,
							"请输入正确电话号码", null, null);
				}else if (contact.getSite()==null) {
					DefaultDialog.SimpleDialog(
							context,
							"请选择商圈", null, null);
				}
				else {
					// Field values are copied into the contact only after every check passes, so a
					// rejected submit leaves the contact untouched.
					contact.setCall(name);
					contact.setMobile(mobile);
					contact.setPhone(phone);
					contact.setAddress(address);
					contact.setPreferred(checkBox.isChecked());
				// Both paths pass who as 104 and report success to the listener. A failure only
				// shows an error dialog and leaves the form in place.
				if (isUpdate) {
					ContactServiceUtil.newService().update(contact, 104, new AsyncCallback<Void>() {
						
						@Override
						public void onSuccess(Void result) {
							listener.onSuccess();
						}
						
						@Override
						public void onFailure(Throwable caught) {
							DefaultDialog.SimpleDialog(
									context,
									"修改失败，请重新尝试", "错误", null);
						}
					});
				}else {
					ContactServiceUtil.newService().create(contact, 104, new AsyncCallback<Contact>() {
						
						@Override
						public void onSuccess(Contact result) {
							listener.onSuccess();
						}
						
						@Override
						public void onFailure(Throwable caught) {
							DefaultDialog.SimpleDialog(
									context,
									"添加失败，请重新尝试", "错误", null);
						}
					});
				}
				}
			}
		});
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Only the site button is registered with this listener. Close and submit have their own
		// handlers.
		case R.id.activityOrderCartComfirmCreateAddressSiteButton:
			onSelect();
			break;

		default:
			break;
		}
	}
	public void setTittle(String tittle) {
		this.tittle.setText(tittle);
	}
}
