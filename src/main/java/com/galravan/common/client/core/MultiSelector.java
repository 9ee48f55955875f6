/*
 * Accepts a listener to be told when several entities are selected.
 */
package com.galravan.common.client.core;

public interface MultiSelector<E> {
	void setSelectListener(SelectManyListener<E> selectListener);
}
