/*
 * Persistence view bound to an EntitySetClientController; it adds no members.
 */
package com.galravan.foreground.core;

public abstract class EntitySetClientView<E, C extends EntitySetClientController<E>>
		extends PersistenceClientView<E, C> {

}
