/*
 * Abstract persistence controller adding no members; subclasses still implement createView and
 * refreshView.
 */
package com.galravan.foreground.core;

public abstract class EntityClientController<E> extends
		PersistenceClientController<E> {

}
