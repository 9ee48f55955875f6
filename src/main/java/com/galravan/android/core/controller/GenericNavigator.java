/*
 * Base for paged navigators that fetch entities through an asynchronous model service. updateTotal
 * asks for a count and load asks for one page, both passing the filter's conditions and the
 * command's who value. The count reply reaches postCount, which stores the total and calls
 * refresh. The page reply reaches postLoad, which passes the list to setEntities. Selection lives
 * on each Item, and the four selection getters rebuild shared lists from it.
 */
package com.galravan.android.core.controller;

import android.util.Log;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.AbstractNavigator;
import com.galravan.common.client.core.Filter;
import com.galravan.common.client.core.Item;
import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.core.SelectableNavigator;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class GenericNavigator<E, F extends Filter> extends AbstractNavigator<E> implements SelectableNavigator<E> {
	
	/**
	 * After logging, a failed count is posted as a total of zero, so postCount still runs and the
	 * navigator refreshes.
	 */
	class CountCallback implements AsyncCallback<Integer> {

		public void onFailure(Throwable caught) {
			Log.e(this.getClass().getName(), caught.getClass().getName() + ":\n" + caught.getMessage());
			postCount(0);
		}

		public void onSuccess(Integer result) {
			postCount(result);
		}

	}

	/**
	 * On failure it logs and passes null through postLoad, so setEntities must accept a null list.
	 */
	class ResultCallback implements AsyncCallback<List<E>> {

		public void onFailure(Throwable caught) {
			Log.e(this.getClass().getName(), caught.getClass().getName() + ":\n" + caught.getMessage());
			postLoad(null);
		}

		public void onSuccess(List<E> result) {
			postLoad(result);
		}

	}

	private Command command;

	protected F filter;

	protected List<E> selected;

	protected List<Item<E>> selectedItems;

	protected List<E> unselected;

	protected List<Item<E>> unselectedItems;

	/**
	 * Returns null while no filter exists, because it reads the field instead of calling
	 * getFilter, so the service then gets null conditions.
	 */
	protected String buildQueryConditions() {
		String queryConditions = null;
		if (filter != null) {
			queryConditions = filter.buildConditions();
		}
		return queryConditions;
	}

	public Command getCommand() {
		return command;
	}

	/**
	 * Created lazily by the subclass's newFilter, and this same instance then feeds
	 * buildQueryConditions.
	 */
	public F getFilter() {
		if (filter == null) {
			filter = newFilter();
		}
		return filter;
	}

	/**
	 * Each call clears and refills the same list, so a list returned earlier changes on the next
	 * call and must be copied if it is to be kept.
	 */
	public List<E> getSelected() {
		if (selected == null) {
			selected = new ArrayList<E>();
		} else {
			selected.clear();
		}
		for (Item<E> item : getItems()) {
			if (item.isSelected()) {
				selected.add(item.getEntity());
			}
		}
		return selected;
	}

	/**
	 * Follows the same reuse rule as getSelected but holds the Item wrappers, so the Items
	 * themselves can be changed.
	 */
	public List<Item<E>> getSelectedItems() {
		if (selectedItems == null) {
			selectedItems = new ArrayList<Item<E>>();
		} else {
			selectedItems.clear();
		}
		for (Item<E> item : getItems()) {
			if (item.isSelected()) {
				selectedItems.add(item);
			}
		}
		return selectedItems;
	}

	public List<E> getUnselected() {
		if (unselected == null) {
			unselected = new ArrayList<E>();
		} else {
			unselected.clear();
		}
		for (Item<E> item : getItems()) {
			if (!item.isSelected()) {
				unselected.add(item.getEntity());
			}
		}
		return unselected;
	}

	public List<Item<E>> getUnselectedItems() {
		if (unselectedItems == null) {
			unselectedItems = new ArrayList<Item<E>>();
		} else {
			unselectedItems.clear();
		}
		for (Item<E> item : getItems()) {
			if (!item.isSelected()) {
				unselectedItems.add(item);
			}
		}
		return unselectedItems;
	}

	public void invertSelection() {
		for (Item<E> item : items) {
			item.setSelected(!item.isSelected());
		}
	}

	/**
	 * Needs setCommand to have been called first, because getCommand() is dereferenced for its who
	 * value.
	 */
	protected void load(int offset, int length) {
		load(buildQueryConditions(), offset, length, getCommand().getWho());
	}

	@Deprecated
	protected void load(String queryConditions, int offset, int length,
			int who) {
		// A new service and a new callback are created for each request.
		newService().find(queryConditions, offset, length, who,
				newResultCallback());
	}

	protected AsyncCallback<Integer> newCountCallback() {
		return new CountCallback();
	}

	protected abstract F newFilter();

	protected AsyncCallback<List<E>> newResultCallback() {
		return new ResultCallback();
	}

	protected abstract ModelAsync<E> newService();

	protected void notifyListener() {
		if(listener != null){
			listener.onChange(this);
		}
	}

	/**
	 * Reached from CountCallback on success and also on failure, with zero.
	 */
	protected void postCount(Integer result) {
		total = result;
		setUpdated(false);
		refresh();
	}

	protected void postLoad(List<E> result) {
		setEntities(result);
	}

	public void selectAll() {
		for (Item<E> item : items) {
			item.setSelected(true);
		}
	}

	public void setCommand(Command command) {
		this.command = command;
	}

	public void unselectAll() {
		for (Item<E> item : items) {
			item.setSelected(false);
		}
	}

	protected void updateTotal() {
		String queryConditions = buildQueryConditions();
		updateTotal(queryConditions, getCommand().getWho());
	}

	@Deprecated
	protected void updateTotal(String queryConditions, int who) {
		newService().findCount(queryConditions, who, newCountCallback());
	}

}
