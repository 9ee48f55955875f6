/*
 * Builds AlertDialogs around a DefaultAlertDialogView, setting the content and title only when
 * they are non-null. The view's submit and cancel hooks call the caller's listeners and then hide
 * the dialog. Each built dialog is returned and also stored in noticeDialog. The resource-id
 * overloads look up both strings through the context and delegate to the string versions.
 * SimpleDialog1 also shows the cancel button and calls a back listener on cancel and on a back key
 * press.
 */
package com.galravan.android.subsystem.shared.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.galravan.ycjd.share.view.DefaultAlertDialogView;
import com.galravan.ycjd.share.view.listener.DefaultAlertDialogListener;
import com.galravan.ycjd.share.view.listener.DefaultAlertDialogViewListener;

/**
 * 该类用于规划默认对话框
 * 
 */
public class DefaultDialogFactory {

	/**
	 * Holds the dialog this instance built last; each dialog's button handlers hide their own
	 * dialog.
	 */
	Dialog noticeDialog;

	public Dialog SimpleDialog(Context context, String content, String tittle,
							    final DefaultAlertDialogListener submitListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

		// A one-element array lets the anonymous listener reach a dialog that is only created
		// after the listener; it is filled once builder.create() runs.
		final Dialog[] createdDialog = new Dialog[1];
		DefaultAlertDialogView dialogView = new DefaultAlertDialogView(context);
		if (content != null) {
			dialogView.setContent(content);
		}
		if (tittle != null) {
			dialogView.setTittle(tittle);
		}

		DefaultAlertDialogViewListener dialogListener = new DefaultAlertDialogViewListener() {

			@Override
			public void onSubmit() {

				// The submit listener is optional; with null, the button only hides the dialog.
				if(submitListener!=null){
					submitListener.onSubmit();
				}
				
				// hide() only hides the window without dismissing the dialog, so the same dialog
				// can be shown again.
				createdDialog[0].hide();
			}

			@Override
			public void onCancel() {

				createdDialog[0].hide();
			}

		};

		dialogView.setInterface(dialogListener);

		builder.setView(dialogView);

		builder.setOnKeyListener(new android.content.DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {

				if (keyCode == KeyEvent.KEYCODE_BACK) {

					event.getRepeatCount();

				}

				// Returning false leaves the key unconsumed, so the default handling of the key
				// still runs.
				return false;
			}

		});

		builder.setInverseBackgroundForced(true);

		noticeDialog = builder.create();
		createdDialog[0] = noticeDialog;

		return noticeDialog;

	}

	/**
	 * Takes the title id before the content id, the reverse of the string overload's
	 * content-then-title order.
	 */
	public Dialog SimpleDialog(Context context, int tittleId, int contentId,
			final DefaultAlertDialogListener submitListener) {

		String content = getStringByResourceId(context, contentId);

		String tittle = getStringByResourceId(context, tittleId);

		return SimpleDialog(context, content, tittle, submitListener);

	}

	public Dialog SimpleDialog1(Context context, String content, String tittle,
			final DefaultAlertDialogListener submitListener,
			final DefaultAlertDialogListener backsubmitListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

		DefaultAlertDialogView dialogView = new DefaultAlertDialogView(context);

		// Unlike SimpleDialog, this dialog shows a cancel button.
		dialogView.setCancelVisible(true);

		final Dialog[] createdDialog = new Dialog[1];

		if (content != null) {
			dialogView.setContent(content);
		}
		if (tittle != null) {
			dialogView.setTittle(tittle);
		}

		DefaultAlertDialogViewListener dialogListener = new DefaultAlertDialogViewListener() {

			@Override
			public void onSubmit() {

				if (submitListener != null) {
					submitListener.onSubmit();
				}

				createdDialog[0].hide();
			}

			@Override
			public void onCancel() {

				// Cancel goes to the same back listener as the back key, then hides the dialog.
				backsubmitListener.onSubmit();

				createdDialog[0].hide();
			}

		};

		dialogView.setInterface(dialogListener);

		builder.setView(dialogView);

		builder.setOnKeyListener(new android.content.DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {

				if (keyCode == KeyEvent.KEYCODE_BACK) {

					int count = event.getRepeatCount();

					// Only the first ACTION_DOWN of a press fires. A single press sends DOWN with
					// repeat count 0, then UP, so the listener runs once, and holding the key adds
					// repeats above 0 that are ignored.
					if (count == 0 && event.getAction() == KeyEvent.ACTION_DOWN) {

						backsubmitListener.onSubmit();
					}

				}

				return false;
			}

		});

		builder.setInverseBackgroundForced(true);

		noticeDialog = builder.create();
		createdDialog[0] = noticeDialog;

		return noticeDialog;

	}

	/**
	 * Same title-then-content id order as the other resource overload.
	 */
	public Dialog SimpleDialog1(Context context, int tittleId, int contentId,
			final DefaultAlertDialogListener submitListener,
			final DefaultAlertDialogListener backsubmitListener) {

		String content = getStringByResourceId(context, contentId);

		String tittle = getStringByResourceId(context, tittleId);

		return SimpleDialog1(context, content, tittle, submitListener,
				backsubmitListener);

	}

	public Dialog SimpleErrorDialog(Context context) {

		// A fixed error message and title with no submit listener, so its button only hides the
		// dialog.
		return SimpleDialog(context, "操作失败，请重新操作", "错误", null);

	}
	
	private String getStringByResourceId(Context context, int id) {

		// Resources.getString throws Resources.NotFoundException for an id that does not exist.
		return context.getResources().getString(id);

	}
}
