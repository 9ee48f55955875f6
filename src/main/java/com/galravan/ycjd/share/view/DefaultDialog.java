/*
 * Static builders that wrap a DefaultAlertDialogView in a Dialog styled Dialog_noTittle, connect
 * its submit and cancel callbacks to dismissal and to the caller's listeners, and show it. Each
 * builder follows the same order: create the view, fill in the optional text, create a final local
 * dialog that the callbacks capture, store it in the static field, set the content with
 * wrap-content params, then show it. The variants differ in whether the second button appears, and
 * in what the close button, second button and back key report: nothing, onBack, or onSubmit.
 */
package com.galravan.ycjd.share.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.galravan.R;
import com.galravan.ycjd.share.view.listener.DefaultAlertDialogBackListener;
import com.galravan.ycjd.share.view.listener.DefaultAlertDialogListener;
import com.galravan.ycjd.share.view.listener.DefaultAlertDialogViewListener;

public class DefaultDialog {
	/**
	 * All builders below write this one static field. The button callbacks use the dialog that
	 * their own builder created, so each acts on its own dialog.
	 */
	private static Dialog dialog;
	static Dialog noticeDialog;

	// 简单消息框
	public static void SimpleDialog(Context context, String content, String tittle, final DefaultAlertDialogListener listener) {
		
		DefaultAlertDialogView view = new DefaultAlertDialogView(context);
		
		if (content != null) {
			view.setContent(content);
		}
		if (tittle != null) {
			view.setTittle(tittle);
		}
		final Dialog own = new Dialog(context, R.style.Dialog_noTittle);
		// Submit dismisses first and then notifies the caller. Close only dismisses, so a null
		// listener, as passed by SimpleErrorDialog, gives a plain message box.
		view.setInterface(new DefaultAlertDialogViewListener() {

			@Override
			public void onSubmit() {
				own.dismiss();
				if (listener != null) {
					listener.onSubmit();
				}
			}

			@Override
			public void onCancel() {
				own.dismiss();

			}
		});
		dialog = own;
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// The content must be set before show(); the view is sized to its content, not stretched
		// to the window.
		dialog.setContentView(view, params);

		 dialog.show();
		// The back-key case is empty and onKey returns false, so the key is not consumed and the
		// dialog's default back handling runs.
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent arg2) {
				switch (keyCode) {
				case KeyEvent.KEYCODE_BACK:
					
				}
				return false;
			}
		});
	}
	
	// 简单消息框
		public static void SimpleDialog1(Context context, String content, String tittle, final DefaultAlertDialogListener listener,final DefaultAlertDialogBackListener backlistener) {
			
			DefaultAlertDialogView view = new DefaultAlertDialogView(context);
			// Reveals the second button and its divider; its label comes from the layout because
			// this variant sets no text.
			view.setCancelVisible(true);
			
			if (content != null) {
				view.setContent(content);
			}
			if (tittle != null) {
				view.setTittle(tittle);
			}
			final Dialog own = new Dialog(context, R.style.Dialog_noTittle);
			view.setInterface(new DefaultAlertDialogViewListener() {

				@Override
				public void onSubmit() {
					own.dismiss();
					if (listener != null) {
						listener.onSubmit();
					}
				}

				@Override
				public void onCancel() {
					if(backlistener!=null){
						backlistener.onBack();
					}
					own.dismiss();

				}
			});
			dialog = own;
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			dialog.setContentView(view, params);

			 dialog.show();
			dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
				
				@Override
				public boolean onKey(DialogInterface dialog1, int keyCode, KeyEvent event) {
					// A repeat count of 0 filters out the auto-repeat events of a held key.
					// Returning false still leaves the event to the dialog's own back handling.
					if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
						own.dismiss();
						if(backlistener!=null){
							backlistener.onBack();}
				    }
					return false;
				}
			});
		}
		
		// 简单消息框
				public static void SimpleDialog2(Context context, String content, String tittle, String buttonText,final DefaultAlertDialogListener listener,final DefaultAlertDialogBackListener secondlistener) {
					
					DefaultAlertDialogView view = new DefaultAlertDialogView(context);
					view.setCancelVisible(true);
					
					if (content != null) {
						view.setContent(content);
					}
					if (tittle != null) {
						view.setTittle(tittle);
					}
					// buttonText labels the second, cancel-styled button. Its clicks go through
					// onCancel below, which reports to secondlistener.
					view.secondButtonText(buttonText);
					final Dialog own = new Dialog(context, R.style.Dialog_noTittle);
					view.setInterface(new DefaultAlertDialogViewListener() {

						@Override
						public void onSubmit() {
							own.dismiss();
							if (listener != null) {
								listener.onSubmit();
							}
						}

						@Override
						public void onCancel() {
							own.dismiss();
							if(secondlistener!=null){
                                secondlistener.onBack();
                            }
						}
					});
					
					// Replaces the listener that the view's init set on the close button. Close
					// then only dismisses, without reaching onCancel or secondlistener. This
					// variant registers no key listener.
					view.getcloseButton().setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							own.dismiss();
						}
					});
					
					dialog = own;
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					dialog.setContentView(view, params);

					 dialog.show();
				}

	// 简单消息框(点击返键)
	public static void SimpleDialog3(Context context, String content, String tittle, final DefaultAlertDialogListener listener) {
		
		DefaultAlertDialogView view = new DefaultAlertDialogView(context);
		
		if (content != null) {
			view.setContent(content);
		}
		if (tittle != null) {
			view.setTittle(tittle);
		}
		final Dialog own = new Dialog(context, R.style.Dialog_noTittle);
		view.setInterface(new DefaultAlertDialogViewListener() {

			@Override
			public void onSubmit() {
				own.dismiss();
				if (listener != null) {
					listener.onSubmit();
				}
			}

			// In this variant the close button reports onSubmit as well, so every way of leaving
			// the dialog, including the back key, notifies the same listener.
			@Override
			public void onCancel() {
				own.dismiss();
				if (listener != null) {
					listener.onSubmit();
				}

			}
		});
		dialog = own;
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		dialog.setContentView(view, params);

		 dialog.show();
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
					// The callback parameter dialog hides the static field, but it refers to the
					// dialog this listener was set on.
					dialog.dismiss();
					if (listener != null) {
						listener.onSubmit();
					}
			    }
				return false;
			}
		});
	}
	
	
	// 简单错误提示消息框
		public static void SimpleErrorDialog(Context context) {
				// A null listener means the OK button only dismisses the box.
				SimpleDialog(context, "操作失败，请重新操作", "错误", null);
			}
}
