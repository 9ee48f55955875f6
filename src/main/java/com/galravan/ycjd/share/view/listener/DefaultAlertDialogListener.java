package com.galravan.ycjd.share.view.listener;

/**
 * Called when the submit button of a DefaultDialog is pressed.
 */
public interface DefaultAlertDialogListener {

	void onSubmit();
}
