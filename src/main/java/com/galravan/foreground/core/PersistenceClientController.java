/*
 * Controller base that adds one duty: subclasses must supply refreshView.
 */
package com.galravan.foreground.core;

public abstract class PersistenceClientController<E> extends ClientController {

	protected abstract void refreshView();

}
