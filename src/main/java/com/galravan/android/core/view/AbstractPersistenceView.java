/*
 * Adds the PersistenceView contract to AbstractView and passes the activity context up unchanged;
 * both entity views extend it.
 */
package com.galravan.android.core.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.common.client.core.view.PersistenceView;

public abstract class AbstractPersistenceView<E> extends AbstractView implements PersistenceView<E> {

	public AbstractPersistenceView(ActivityContext context) {
		super(context);
	}
}
