/*
 * Presenter contract for editing one entity: set it, read it and save it.
 */
package com.galravan.common.client.core;

public interface EntityController<E> extends EntityPresenter<E>{

	void setEntity(E entity);

	void setNewEntity(E entity);

	E getEntity();

	void save();

}
