/*
 * Binds one message row in a list: subject in bold, creation time, content, and either a selection
 * checkbox or a detail button. initWidget runs once per row view and sets up listeners that read
 * the item field, and setValue fills that field for each row shown. Ticking or unticking the
 * checkbox updates the item's flag and the controller's selected list, and the controller is told
 * only when that list actually changes.
 */
package com.galravan.android.subsystem.webmessage.set.view;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.subsystem.webmessage.set.WebMessageSetExtController;
import com.galravan.common.client.core.Item;
import com.galravan.ycjd.share.view.adapter.ViewHolderBasic;
import com.galravan.ycjd.share.view.listener.OperationListener;

import java.text.SimpleDateFormat;

import web.application.entity.WebMessage;

public class WebMessageSetViewHolder implements ViewHolderBasic<Item<WebMessage>>{
	
	WebMessageSetExtController controller;

	private Item<WebMessage> item;
	@SuppressLint("SimpleDateFormat") 
	SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
	public WebMessageSetExtController getController() {
		return controller;
	}
	public void setController(WebMessageSetExtController controller) {
		this.controller = controller;
	}
	public Boolean getSend() {
		return send;
	}
	public void setSend(Boolean send) {
		this.send = send;
	}
	/**
	 * Only stored and returned through getSend and setSend; nothing in this class reads it.
	 */
	private Boolean send;
	public boolean isOperationContainerVisibility() {
		return operationContainerVisibility;
	}
	public void setOperationContainerVisibility(boolean operationContainerVisibility) {
		this.operationContainerVisibility = operationContainerVisibility;
	}

	/**
	 * When true, the row is in selection mode and shows the checkbox; when false, it shows the
	 * detail button.
	 */
	private boolean operationContainerVisibility;

	@Override
	public void setInterface(OperationListener<Item<WebMessage>> itemOperationInterface) {
	}

	private TextView webMessageItemSubjectTextView;
	private TextView webMessageItemTimeTextView;
	private TextView webmessageItemContentTextView;
	private CheckBox webMessageItemCheckBox;
	private ImageButton webmessageDetailImageButton;
	@Override
	public void initWidget(View convertView) {
		webMessageItemSubjectTextView=(TextView)convertView.findViewById(R.id.webMessageItemSubjectTextView);
		webMessageItemSubjectTextView.getPaint().setFakeBoldText(true);
		webMessageItemTimeTextView=(TextView)convertView.findViewById(R.id.webMessageItemTimeTextView);
		webmessageItemContentTextView=(TextView)convertView.findViewById(R.id.webMessageItemContentTextView);
		webMessageItemCheckBox=(CheckBox)convertView.findViewById(R.id.webMessageItemCheckBox);
		webmessageDetailImageButton=(ImageButton)convertView.findViewById(R.id.webMessageDetailImageButton);
		webMessageItemCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
				item.setSelected(isChecked);
				// The list is changed only when it disagrees with the new state, which keeps
				// duplicates out: ticking an item already in the list adds nothing and sends no
				// notification.
				if(getController().getSelecteds().contains(item)&&!isChecked){
					getController().getSelecteds().remove(item);
					//返回值
					getController().notifyResultListener(getController().getSelecteds());
				}else if(!getController().getSelecteds().contains(item)&&isChecked){
					getController().getSelecteds().add(item);
					//返回值
					getController().notifyResultListener(getController().getSelecteds());
				}
			}
		});
		webmessageDetailImageButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// Uses the item last given to setValue, so the button opens the row's current
				// message.
				getController().gotoDetailForItem(item);
			}
		});
	}

	@Override
	public void setValue(View convertView, Item<WebMessage> item) {
		// Assigned before setChecked, because that call may fire the checkbox listener, which must
		// act on this item and not the row's previous one.
		this.item=item;
		// The checkbox takes the item's own flag, so if the controller's list disagrees, the
		// listener fired by this change brings the list back in line with the item.
		webMessageItemCheckBox.setChecked(item.isSelected());
		webMessageItemSubjectTextView.setText(item.getEntity().getSubject());
		webMessageItemTimeTextView.setText(format.format(item.getEntity().getCreationTime()));
		webmessageItemContentTextView.setText(item.getEntity().getContent());
		// The checkbox and the detail button are never shown together, so a row can be selected or
		// opened but not both.
		if(isOperationContainerVisibility()){
			webMessageItemCheckBox.setVisibility(View.VISIBLE);
			webmessageDetailImageButton.setVisibility(View.GONE);
		}else{
			webMessageItemCheckBox.setVisibility(View.GONE);
			webmessageDetailImageButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		}
	}
	@Override
	public void setPosition(int position) {

	}
}
