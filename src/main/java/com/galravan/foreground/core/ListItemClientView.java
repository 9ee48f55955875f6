/*
 * Composite that shows one Item for a set controller. Setting the item calls redraw at once, so
 * the two-argument constructor sets the controller first. The no-argument form leaves both null
 * until the setters run.
 */
package com.galravan.foreground.core;

import com.galravan.common.client.core.Item;
import com.google.gwt.user.client.ui.Composite;

public abstract class ListItemClientView<E, C extends EntitySetClientController<E>>
		extends Composite {

	protected C controller;

	protected Item<E> item;

	public ListItemClientView() {
	}

	public ListItemClientView(C controller, Item<E> item) {
		setController(controller);
		setItem(item);
	}

	protected abstract void redraw();

	public void setController(C controller) {
		this.controller = controller;
	}

	public void setItem(Item<E> item) {
		this.item = item;
		redraw();
	}

}
