/*
 * Callback receiving the single entity that was chosen.
 */
package com.galravan.common.client.core;

public interface SelectOneListener<E> {
	void onSelect(E entity);
}
