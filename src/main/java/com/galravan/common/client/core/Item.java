/*
 * Wraps one entity in a list row with a selection flag, a quantity and an integer status, with the
 * CREATE, LOAD, UPDATE and REMOVE codes defined alongside.
 */
package com.galravan.common.client.core;

import java.io.Serializable;

public class Item<E> implements Serializable{

	public static final int CREATE = 1;
	public static final int LOAD = 3;
	public static final int REMOVE = -1;
	public static final int UPDATE = 2;

	protected int quantity;

	protected int status;
	protected boolean selected = false;

    protected E entity;


	public Item(){}

	public Item(E entity){
		this.entity = entity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean equals(Object obj) {
		boolean result = true;
		if (this == obj) {
			result = true;
		} else if (obj == null) {
			result = false;
		} else if (getClass() != obj.getClass()) {
			result = false;
		} else {
			Item<E> other = (Item<E>) obj;
			// Items compare by entity only; an item whose entity is null equals only itself and
			// never another item.
			if (entity == null) {
				result = false;
			} else if (!entity.equals(other.entity)) {
				result = false;
			}
		}
		return result;
	}

	public E getEntity() {
		return entity;
	}

	public int getQuantity() {
		return quantity;
	}

	public int getStatus() {
		return status;
	}
	@Override
	public int hashCode() {

		int result;
		if (entity == null) {
			// With no entity the identity hash is used, which matches equals treating such items
			// as equal only to themselves; 31 is added in both cases.
			result = super.hashCode();
		} else {
			result = entity.hashCode();
		}
		return result + 31;
	}

	public boolean isSelected() {

		return selected;
	}
	public void setEntity(E entity){
		this.entity = entity;
	}
	public void setQuantity(int quantity){
		this.quantity = quantity;
	}

	public void setSelected(boolean selected) {

		this.selected = selected;
	}

	public void setStatus(int status) {
		this.status = status;
	}
	@Override
	public String toString() {
		return entity != null ? entity.toString() : "";

	}
}
