/*
 * List adapter for items of E that also listens to a navigator. Each navigator change replaces the
 * items and notifies attached lists. Those lists then call getView, which passes the current list
 * and the activity context to the subclass.
 */
package com.galravan.android.core.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.common.client.core.Item;
import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;

import java.util.List;

public abstract class EntitySetAdapter<E> extends BaseAdapter implements NavigatorListener<E> {

	protected List<Item<E>> items;

	protected ActivityContext context;

	public EntitySetAdapter(ActivityContext context) {
		this.context = context;
	}

	public ActivityContext getContext() {
		return context;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so no rows are shown before items are set.
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null before any items are set; a position outside the list throws from List.get.
		return items != null ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so an item's id changes when the list is reordered.
		return position;
	}

	public List<Item<E>> getItems() {
		return items;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getView(position, convertView, parent, items, context);
	}

	protected abstract View getView(int position, View convertView, ViewGroup parent, List<Item<E>> items, ActivityContext context);

	@Override
	public void onChange(Navigator<E> navigator) {
		setItems(navigator.getItems());
	}

	public void setItems(List<Item<E>> items) {
		this.items = items;
		// Notifying makes attached lists ask for counts and views again.
		notifyDataSetChanged();
	}
}
