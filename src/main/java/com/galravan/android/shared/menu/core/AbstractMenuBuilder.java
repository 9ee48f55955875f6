/*
 * Turns a list of command items into a clickable list or grid view: build calls createView, which
 * calls buildListView, which asks the subclass for an empty AbsListView, wires a CustomAdapter
 * over the item list and attaches an ItemListener. Subclasses supply the container and the drawing
 * of one item, and tapping an entry starts the activity for that item's command intent.
 */
package com.galravan.android.shared.menu.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractMenuBuilder extends MenuBuilder {

	protected Context context;

	protected List<CommandItem> items;

	/**
	 * Looks up the tapped item by position in the outer list, which lines up with what is shown
	 * because buildListView hands the adapter that same list.
	 */
	protected class ItemListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {

			context.startActivity(items.get(position).getCommand().getIntent());
		}

	}

	/**
	 * Keeps its own context and items fields, which shadow the outer ones; every row is drawn by
	 * delegating back to the builder's getItemView.
	 */
	protected class CustomAdapter extends BaseAdapter {

		AbsListView.LayoutParams params = new AbsListView.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		Context context;

		List<CommandItem> items;

		@Override
		public int getCount() {
			return items == null ? 0 : items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		public CustomAdapter(Context context, List<CommandItem> items) {
			this.context = context;
			this.items = items;
			if (items == null) {
				this.items = new ArrayList<CommandItem>();
			}

		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			return getItemView(position, convertView, parent, items);

		}

	}

	/**
	 * Copies the caller's list, so later changes to that list do not reach the menu.
	 */
	public AbstractMenuBuilder(Context context, List<CommandItem> items) {
		this.context = context;
		this.items = new ArrayList<CommandItem>(items);
	}

	protected abstract View getItemView(CommandItem item, View view);

	protected abstract AbsListView newListView();

	/**
	 * Resolves the item at position and passes it to the two-argument getItemView together with
	 * the recycled view, which may be null.
	 */
	protected View getItemView(int position, View convertView,
			ViewGroup parent, List<CommandItem> items) {

		return getItemView(items.get(position), convertView);

	}

	protected View buildListView() {

		AdapterView view = newListView();

		view.setAdapter(new CustomAdapter(context, items));

		view.setOnItemClickListener(new ItemListener());

		return view;
	}

	protected View createView() {
		return buildListView();
	}

	@Override
	public View build() {
		return createView();
	}

}
