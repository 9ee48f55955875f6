/*
 * Holds one entity and a flag saying whether it is new, and routes save to the subclass's create
 * or update. The next value passed along defaults to the current command's who value. postCreate
 * clears the flag and stores the created entity, while load, postLoad and postUpdate only refresh
 * the view.
 */
package com.galravan.android.core.controller;

import com.galravan.common.client.core.EntityController;

public abstract class AbstractEntityController<E> extends AbstractPersistenceController<E> implements EntityController<E> {

	protected E entity;
	protected boolean isNew;
	
	protected abstract void create(E entity, int next);	

	@Override
	public E getEntity() {
		return entity;
	}

	protected boolean isNewEntity() {
		return isNew;
	}

	@Override
	protected void load() {
		postLoad();
	}

	protected void onLoad() {
		load();
	}

	/**
	 * Takes the entity returned by create and clears the new flag, so later saves go to update.
	 */
	protected void postCreate(E entity) {
		isNew = false;
		this.entity = entity;
		refreshView();
	}

	protected void postLoad() {
		refreshView();
	}

	protected void postLoad(E entity) {
		setEntity(entity);
		postLoad();
	}

	protected void postUpdate() {
		refreshView();
	}
	
	@Override
	public void save() {
		if (isNewEntity()) {
			create(entity, getCommand().getWho());
		} else {
			update(entity, getCommand().getWho());
		}
	}
	
	protected void save(int next) {
		if (isNewEntity()) {
			create(entity, next);
		} else {
			update(entity, next);
		}
	}

	@Override
	public void setEntity(E entity) {
		this.entity = entity;
		isNew = false;
	}

	@Override
	public void setNewEntity(E entity) {
		this.entity = entity;
		isNew = true;
	}

	protected abstract void update(E entity, int next);

}
