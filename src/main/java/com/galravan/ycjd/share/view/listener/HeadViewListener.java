package com.galravan.ycjd.share.view.listener;

/**
 * Button callbacks of HeadView: the back button and the operation button.
 */
public interface HeadViewListener {

	void onBack();

	void onOperationAll();
}
