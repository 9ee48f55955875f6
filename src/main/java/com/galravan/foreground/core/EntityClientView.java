/*
 * Persistence view bound to an EntityClientController; it adds no members.
 */
package com.galravan.foreground.core;

public abstract class EntityClientView<E, C extends EntityClientController<E>>
		extends PersistenceClientView<E, C> {

}
