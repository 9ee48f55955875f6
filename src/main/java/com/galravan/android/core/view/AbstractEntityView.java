/*
 * Single-entity counterpart of the item-list view. setEntity stores the entity, refreshes and
 * relays out. getEntity(true) first runs validate, then flush, which are empty hooks here.
 */
package com.galravan.android.core.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.common.client.core.view.EntityView;

public abstract class AbstractEntityView<E> extends AbstractPersistenceView<E> implements EntityView<E> {

	protected E entity;

	public AbstractEntityView(ActivityContext context) {
		super(context);
	}

	protected void flush() {

	}

	public E getEntity() {
		return entity;
	}

	public E getEntity(boolean force) {
		if (force) {
			validate();
			flush();
		}
		return getEntity();
	}

	protected void refresh() {

	}

	public void setEntity(E entity) {
		this.entity = entity;
		refresh();
		invalidate();
		requestLayout();
	}

	protected void validate() {

	}
}
