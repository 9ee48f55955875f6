/*
 * On start it registers itself as listener of the navigator from getNavigator(), and each
 * navigator change then triggers refreshView.
 */
package com.galravan.foreground.core;

import com.galravan.common.client.core.Navigator;
import com.galravan.common.client.core.NavigatorListener;

public abstract class EntitySetClientController<E> extends PersistenceClientController<E> implements NavigatorListener<E> {

	public abstract Navigator<E> getNavigator();

	@Override
	protected void start() {
		getNavigator().setListener(this);
	}

	@Override
	public void onChange(Navigator<E> navigator) {
		refreshView();
	}

}
