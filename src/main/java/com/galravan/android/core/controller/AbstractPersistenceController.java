/*
 * Adds a load step to the controller lifecycle: start() runs load after the base hook, and init
 * calls it once the view exists and saved state is restored.
 */
package com.galravan.android.core.controller;

import com.galravan.common.client.core.EntityPresenter;

public abstract class AbstractPersistenceController<E> extends AbstractController implements EntityPresenter<E> {
	
	protected abstract void load();
	
	@Override
	protected void start() {
		super.start();
		load();
	}

}
