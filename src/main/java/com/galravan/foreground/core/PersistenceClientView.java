/*
 * View base holding its typed controller; subclasses must implement refresh.
 */
package com.galravan.foreground.core;

public abstract class PersistenceClientView<E, C extends PersistenceClientController<E>>
		extends ClientView {

	protected C controller;

	public void setController(C controller) {
		this.controller = controller;
	}

	public abstract void refresh();

}
