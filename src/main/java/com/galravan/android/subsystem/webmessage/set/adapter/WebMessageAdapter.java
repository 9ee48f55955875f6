/*
 * Binds each Item<WebMessage> of the entity list to a row inflated from webmessage_common_single,
 * through a WebMessageSetViewHolder kept in the row's tag. The send flag, controller and
 * operation-container visibility are adapter state set by callers and copied into the holder on
 * every getView, so they should be set before the list draws. updateView removes one entry and
 * redraws.
 */
package com.galravan.android.subsystem.webmessage.set.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galravan.R;
import com.galravan.android.subsystem.webmessage.set.WebMessageSetExtController;
import com.galravan.android.subsystem.webmessage.set.view.WebMessageSetViewHolder;
import com.galravan.common.client.core.Item;
import com.galravan.ycjd.share.view.adapter.EntityAdapter;

import java.util.List;

import web.application.entity.WebMessage;

public class WebMessageAdapter extends EntityAdapter<Item<WebMessage>> {

	/**
	 * Boxed flag, so it stays null until setSend is called, and getView hands it to each holder as
	 * it is.
	 */
	private Boolean send;
	public Boolean getSend() {
		return send;
	}

	public void setSend(Boolean send) {
		this.send = send;
	}


	WebMessageSetExtController controller;
	private boolean operationContainerVisibility;

	public WebMessageSetExtController getController() {
		return controller;
	}

	public void setController(WebMessageSetExtController controller) {
		this.controller = controller;
	}

	public boolean isOperationContainerVisibility() {
		return operationContainerVisibility;
	}

	public void setOperationContainerVisibility(boolean operationContainerVisibility) {
		this.operationContainerVisibility = operationContainerVisibility;
	}

	public WebMessageAdapter(Context context, List<Item<WebMessage>> entity_list) {
		super(context, entity_list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final Item<WebMessage> item = getEntity_list().get(position);
		WebMessageSetViewHolder holder;
		// A null convertView means there is no recycled row to reuse, so a fresh row is inflated
		// and its holder is stored in the tag for later binds.
		if (convertView == null) {
			holder = new WebMessageSetViewHolder();
			convertView = getInflater().inflate(R.layout.webmessage_common_single, null);
			holder .initWidget(convertView);
			convertView.setTag(holder);
		} else {
			holder = (WebMessageSetViewHolder) convertView.getTag();
		}
		// Pushed on every bind, not only at inflation, because a recycled holder still carries the
		// values of the row it showed before.
		holder.setSend(getSend());
		holder.setController(getController());
		holder.setOperationContainerVisibility(isOperationContainerVisibility());
		holder.setValue(convertView, item);
		holder.setInterface(listener);
		holder.setPosition(position);
		return convertView;
	}
	
	/**
	 * Removes the entry from the list this adapter shares with its caller; the List contract
	 * throws IndexOutOfBoundsException when index is outside 0 to size minus 1.
	 */
	public void updateView(int index){
		getEntity_list().remove(index);
		notifyDataSetChanged();
	}

}
