/*
 * Declares edit and browse, which take an entity, and remove and save, which take none.
 */
package com.galravan.common.client.core;

//管理一组实体的Controller。
public interface EntitySetController<E> extends EntityPresenter<E>{
	void edit(E entity);
	void remove();
	void save();
	void browse(E entity);
}
