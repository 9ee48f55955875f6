/*
 * Accepts a listener to be told when one entity is selected.
 */
package com.galravan.common.client.core;

public interface SingleSelector<E> {
	void setSelectListener(SelectOneListener<E> selectListener);
}
