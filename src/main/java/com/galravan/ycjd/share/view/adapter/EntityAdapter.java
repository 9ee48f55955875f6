package com.galravan.ycjd.share.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import com.galravan.ycjd.share.view.LoadListView;
import com.galravan.ycjd.share.view.listener.OperationListener;

import java.util.List;

/**
 * List adapter over a list of entities. Subclasses build the rows in getView and hand listener
 * to their row holders. busy is set while the list is flung, so rows can skip slow work.
 */
public abstract class EntityAdapter<T> extends BaseAdapter {

	private List<T> entity_list;
	private LayoutInflater inflater;
	private boolean busy = false;
	protected OperationListener<T> listener;
	/** The list that shows this adapter's rows. */
	protected LoadListView listview;

	public EntityAdapter(Context context, List<T> entity_list) {
		this.entity_list = entity_list;
		this.inflater = LayoutInflater.from(context);
	}

	public List<T> getEntity_list() {
		return entity_list;
	}

	public LayoutInflater getInflater() {
		return inflater;
	}

	/**
	 * Replaces the rows with entity_list and redraws.
	 */
	public void onDateChange(List<T> entity_list) {
		this.entity_list = entity_list;
		notifyDataSetChanged();
	}

	public void setInterface(OperationListener<T> listener) {
		this.listener = listener;
	}

	public void setListview(LoadListView listview) {
		this.listview = listview;
	}

	public boolean isBusy() {
		return busy;
	}

	public void setBusy(boolean busy) {
		this.busy = busy;
	}

	@Override
	public int getCount() {
		return entity_list == null ? 0 : entity_list.size();
	}

	@Override
	public T getItem(int position) {
		return entity_list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
