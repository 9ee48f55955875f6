package com.galravan.ycjd.share.view.listener;

/**
 * Button callbacks of DefaultAlertDialogView.
 */
public interface DefaultAlertDialogViewListener {

	void onSubmit();

	void onCancel();
}
