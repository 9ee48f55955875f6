package com.galravan.ycjd.share.view.listener;

/**
 * Callbacks from a list row to its list: an operation button, the detail button, and the row
 * position.
 */
public interface OperationListener<T> {

	void onOperation(T t, int position);

	void onDetail(T t);

	void getPosition(int position);
}
