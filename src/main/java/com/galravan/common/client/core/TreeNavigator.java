/*
 * Navigator that also tracks a focused Node and is told when the focus moves.
 */
package com.galravan.common.client.core;

public interface TreeNavigator<E> extends Navigator<E>{

	Node<E> getFocus();

	void onFocus(Node<E> node);

}
