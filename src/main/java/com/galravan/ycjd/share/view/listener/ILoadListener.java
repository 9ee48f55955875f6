package com.galravan.ycjd.share.view.listener;

/**
 * Scroll callbacks of LoadListView. onLoad asks for the next page when the list is scrolled to its
 * end, onScroll reports the first visible row and onScrollStatus the scroll state (0 when idle).
 */
public interface ILoadListener {

	void onLoad();

	void onScroll(int now);

	void onScrollStatus(int status);
}
