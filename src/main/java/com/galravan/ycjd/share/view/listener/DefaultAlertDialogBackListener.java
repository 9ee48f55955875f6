package com.galravan.ycjd.share.view.listener;

/**
 * Called when a DefaultDialog is left through its second button, close or the back key.
 */
public interface DefaultAlertDialogBackListener {

	void onBack();
}
