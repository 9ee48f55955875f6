/*
 * Pairs an EntitySetAdapter for WebMessage items with a WebMessageSetExtController, stored by
 * setController, and a LayoutInflater taken from the activity context when the adapter is built.
 */
package com.galravan.android.subsystem.webmessage.set.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.subsystem.webmessage.set.WebMessageSetExtController;
import com.galravan.common.client.core.Item;

import java.util.List;

import web.application.entity.WebMessage;

public class WebMessageSetAdapter extends EntitySetAdapter<WebMessage> {

	/**
	 * Null until setController is called; nothing in this class reads it.
	 */
	WebMessageSetExtController controller;

	LayoutInflater inflater;

	public WebMessageSetExtController getController() {
		return controller;
	}

	public void setController(WebMessageSetExtController controller) {
		this.controller = controller;
	}

	public WebMessageSetAdapter(ActivityContext context) {
		super(context);
		inflater = LayoutInflater.from(context);
	}

	@Override
	protected View getView(int index, View convertView, ViewGroup parent,
			List<Item<WebMessage>> items, ActivityContext context) {

		return null;
	}

}
