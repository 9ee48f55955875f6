package com.galravan.ycjd.share.view.listener;

/**
 * Called when LoadListView is pulled down past its header to refresh.
 */
public interface IReflashListener {

	void onReflash();
}
