/*
 * Ties the persistence controller to the EntitySetController contract without adding members.
 */
package com.galravan.android.core.controller;

import com.galravan.common.client.core.EntitySetController;

public abstract class AbstractEntitySetController<E> extends AbstractPersistenceController<E>
      implements EntitySetController<E> {

}
