/*
 * Turns a list row click into a call with the clicked Item and the adapter's activity context.
 */
package com.galravan.android.core.view;

import android.view.View;
import android.widget.AdapterView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.common.client.core.Item;

public abstract class ItemClickListener<E> implements AdapterView.OnItemClickListener {

	EntitySetAdapter<E> adapter;

	public ItemClickListener(EntitySetAdapter<E> adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Looks the item up by position in the adapter's current list, so items must already be
		// set.
		onItemClick(adapter.getItems().get(position), adapter.getContext());
	}

	protected abstract void onItemClick(Item<E> item, ActivityContext context);
}
