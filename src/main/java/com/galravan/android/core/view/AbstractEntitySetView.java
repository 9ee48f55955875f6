/*
 * View base holding a list of items of E. setItems stores the list, runs the refresh hook, then
 * requests a redraw and relayout. getItems(true) runs the validate and then the flush hooks before
 * returning the list; all three hooks do nothing here until a subclass overrides them.
 */
package com.galravan.android.core.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.common.client.core.Item;
import com.galravan.common.client.core.view.EntitySetView;

import java.util.List;

public abstract class AbstractEntitySetView<E> extends AbstractPersistenceView<E> implements EntitySetView<E> {

	protected List<Item<E>> items;

	public AbstractEntitySetView(ActivityContext context) {
		super(context);
	}

	protected void flush() {

	}

	public List<Item<E>> getItems() {
		return items;
	}

	public List<Item<E>> getItems(boolean force) {
		if (force) {
			validate();
			flush();
		}
		return getItems();
	}

	protected void refresh() {

	}

	public void setItems(List<Item<E>> items) {
		this.items = items;
		refresh();
		invalidate();
		requestLayout();
	}

	protected void validate() {

	}

}
