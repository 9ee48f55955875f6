/*
 * Callback receiving the list of entities chosen together.
 */
package com.galravan.common.client.core;

import java.util.List;

public interface SelectManyListener<E> {
	void onSelect(List<E> list);
}
