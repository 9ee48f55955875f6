/*
 * Progress dialog preset for sending messages. Both constructors apply the same horizontal,
 * determinate, cancelable style with a fixed title and message. They differ only in whether a
 * theme is passed to ProgressDialog.
 */
package com.galravan.android.subsystem.shared.view.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 该类用在发送消息时。
 * 
 */
public class WebMessageProgressDialog extends ProgressDialog {

	public WebMessageProgressDialog(Context context) {

		super(context);

		setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

		setTitle("消息");

		setMessage("正在发送消息");

		setIndeterminate(false);

		setCancelable(true);

	}

	public WebMessageProgressDialog(Context context, int theme) {

		super(context, theme);

		setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

		setTitle("消息");

		setMessage("正在发送消息");

		setIndeterminate(false);

		setCancelable(true);

	}

}
