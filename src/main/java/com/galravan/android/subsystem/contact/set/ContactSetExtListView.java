/*
 * Lists the buyer's delivery addresses in a single-choice list under a header that offers back and
 * "new". Each row can be marked preferred, edited in a dialog or deleted through the contact
 * service. The controller's navigator supplies the entities, and redraw merges them into a local
 * set and feeds the adapter. The save button sends the preferred contact to the service and, after
 * success, hands it to the controller's result listener.
 */
package com.galravan.android.subsystem.contact.set;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.contact.model.ContactServiceUtil;
import com.galravan.android.subsystem.contact.set.adapter.ContactAdapter;
import com.galravan.android.subsystem.contact.set.adapter.ContactViewHolder;
import com.galravan.android.subsystem.contact.set.listener.ContactCreateListener;
import com.galravan.common.client.core.ClientSession;
import com.galravan.ycjd.share.view.DefaultDialog;
import com.galravan.ycjd.share.view.HeadView;
import com.galravan.ycjd.share.view.listener.DefaultAlertDialogListener;
import com.galravan.ycjd.share.view.listener.HeadViewListener;
import com.galravan.ycjd.share.view.listener.OperationListener;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Contact;

/**
 * 界面显示 
 */
public class ContactSetExtListView  extends LinearLayout implements View.OnClickListener{
    
	Button saveButton;
	LinearLayout saveButtonLinearLayout;
	ListView listView;
	TextView tittleTextView;//
	HeadView headView;
	Contact selectedContact;
	
	/**
	 * The set keeps insertion order and skips entities it already holds, as judged by Contact's
	 * equals and hashCode, so rows gathered over several redraws accumulate without repeats.
	 */
	protected Collection<Contact> entity_list = new LinkedHashSet<Contact>();
	
	AlertDialog noticeDialog;
	    
	ActivityContext contactContext;
	
	
	ContactSetExtController controller;
	
	private Dialog dialog;
	
	/**
	 * The command's who value, read once at construction and passed to remove.
	 */
	int who;
	
	/**
	 * The last row position the adapter reported through getPosition, used as the index of the row
	 * to delete.
	 */
	int positions;
	
	ContactAdapter adapter;
	    
	/**
	 * A fresh copy of entity_list on each redraw; the adapter and the row listener work on this
	 * list.
	 */
	List<Contact> lists;

	public ContactSetExtListView(ContactSetExtController controller){
	    super(controller.getContext());
	    this.contactContext = controller.getContext();
		this.controller = controller;
		who = controller.getCommand().getWho();
		// init inflates the layout before redraw or onClick touch any widget.
		init(contactContext);
	}
	
	/**
     * 对该view里面的一些控件设置样式等等。
     * 生成一些onclick方法
     * @param context
     */
	private void init(Context context) {
		//填充布局  LayoutInflater 类本身就是一个工具类。它通常可以实例化一个xml布局文件，得到View
	    addView(LayoutInflater.from(context).inflate(R.layout.contact_set_listview, null));
	    
	    listView = (ListView) findViewById(R.id.contactSetListView);
	    
	    tittleTextView = (TextView)findViewById(R.id.contactSetTillte);
	    
	    saveButtonLinearLayout = (LinearLayout)findViewById(R.id.contactSetSaveButtonLinearLaytout);
	    
	    headView = (HeadView)findViewById(R.id.contactSetHeadView);
	    
	    saveButton = (Button)findViewById(R.id.contactSetSaveButton);
	    saveButton.setOnClickListener(this);
	    
	    headView.setTittle("收货地址管理");
	    headView.setInterfaces(new HeadViewListener() {
			
			@Override
			public void onOperationAll() {
			    // A null contact with edit false makes the dialog create a new address.
			    showCreateContact(null,false);
			}
			
			@Override
			public void onBack() {
				controller.getContext().finish();
			}
		});
	    
	    headView.setOperationVisib(true);
	    headView.setOperationButtonImage("新建", 0, R.color.white, R.drawable.button_green_style);
	}
    
	
	
	
	
	
	/**
	 * Adds the navigator's current entities to entity_list, copies the set into a new list and
	 * marks the first row as checked. The first call builds the adapter, its row listener and the
	 * list height, and each later call hands the new list to onDateChange.
	 */
	public void redraw() {
	    entity_list.addAll(controller.getNavigator().getEntities());
	    lists =  new ArrayList<Contact>();
	    
	    lists.addAll(entity_list);
	    listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
	    listView.setItemChecked(0, true);
	    if(adapter == null){
	        adapter = new ContactAdapter(contactContext,lists);
	        adapter.setListView(listView);
	        adapter.setInterface(new OperationListener<Contact>() {
				
				@Override
				public void onOperation(Contact item,int operation) {
				    // Marking clears preferred on every listed contact and sets it on the clicked
				    // one, but only locally until save is pressed.
				    if(operation == ContactViewHolder.CHECKBOX){
				        for(Contact contact : lists){
				            contact.setPreferred(false);
				        }
				        selectedContact = item;
				        item.setPreferred(true);
				        adapter.notifyDataSetChanged();
				    }else if(operation == ContactViewHolder.CHANGE){
				        showCreateContact(item, true);
				    }else if (operation == ContactViewHolder.DETELE){
				    	// Deleting the preferred contact clears the selection, so save cannot send
				    	// a removed contact.
				    	if(item.isPreferred()){
				    		selectedContact = null;
				    	}
				    	ContactServiceUtil.newService().remove(item, who, new AsyncCallback<Void>() {

							@Override
							public void onFailure(Throwable caught) {
							    DefaultDialog.SimpleErrorDialog(contactContext);
							}

							@Override
							public void onSuccess(Void result) {
							    DefaultDialog.SimpleDialog(contactContext, "删除成功", "提示",new DefaultAlertDialogListener() {
									@Override
									public void onSubmit() {
									    // Removes by the stored position, then removes the same
									    // object from the set; for example, with positions 2 the
									    // third row leaves both collections.
									    entity_list.remove(lists.remove(positions));
									    adapter.reflesh();
									}
								});
								
							}
						});
				    }
				}
				@Override
				public void onDetail(Contact item) {
					
				}
				@Override
				public void getPosition(int position) {
					positions = position;
				}
			});
	        listView.setAdapter(adapter);
	        
	        // The list height is the screen height minus this sum: with a title of 60 and a header
	        // of 100, 300 is subtracted.
	        int otherHeight = tittleTextView.getHeight()+140+headView.getHeight();
	        setListViewHeight(otherHeight);
	    }else{
	        adapter.onDateChange(lists);
	    }	    
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.contactSetSaveButton:
		    // Saving requires a contact marked through a row checkbox.
		    if(selectedContact==null){
				DefaultDialog.SimpleDialog(contactContext, "请至少选一个地址作为默认地址", "提示", null);
			}else {
				selectedContact.setPreferred(true);
				ContactServiceUtil.newService().update(selectedContact, 104, new AsyncCallback<Void>() {

					@Override
					public void onFailure(Throwable caught) {
						DefaultDialog.SimpleErrorDialog(contactContext);
					}

					@Override
					public void onSuccess(Void result) {
						// "保存成功" means "saved successfully".
						DefaultDialog.SimpleDialog(contactContext, "保存成功", "提示", null);
						// The listener receives the contact only once the update has succeeded.
						controller.notifyResultCallback(selectedContact);
					}
				});
			}

			break;
		default:
			break;
		}
	}
	
	   /**
     * 从父容器中 减去包含在该ListView上面的布局的高度
     * @param otherHeight  listview上面布局的高度
     */
    protected void setListViewHeight(int otherHeight) {
        ViewGroup.LayoutParams lp = listView.getLayoutParams();
        WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
        // With a screen of 1920 and an otherHeight of 300, the list gets 1620.
        int sh = wm.getDefaultDisplay().getHeight();//获取屏幕的高度
        int height = sh-otherHeight;//减去包含在此ListView上面的其他布局的高度
        lp.height = height;
        listView.setLayoutParams(lp);
    }
    
    /**
     * Opens the create or edit form in a dialog with no title. The buyer from the client session
     * is set as the contact's user even when editing.
     */
    private void showCreateContact(Contact contact,boolean edit){
        if(contact == null){
            contact = new Contact();
        }
        ClientSession session = controller.getClientContext().getClientSession();
        contact.setUser(session.getBuyer());
        final ContactCartCreateView view = new ContactCartCreateView(contactContext);
        view.setContact(contact);
        view.setAcontext(contactContext);
        if(edit) view.setTittle("修改地址");
        view.setListener(new ContactCreateListener() {
			
			@Override
			public void onSuccess() {
			    dialog.dismiss();
			    // After a save the navigator is flagged as updated and moved to the first range,
			    // which reloads it from the start.
			    controller.getNavigator().setUpdated(true);
			    controller.getNavigator().first();
			}
			
			@Override
			public void onCancel() {
			    dialog.dismiss();
			}
		});
        // The listener above reads the dialog field when called, and the field is set here before
        // the dialog is shown.
        dialog = new Dialog(contactContext,R.style.Dialog_noTittle);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        dialog.setContentView(view, params);
        dialog.show();
    }

}
