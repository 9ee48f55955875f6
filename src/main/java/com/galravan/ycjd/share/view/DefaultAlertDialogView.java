/*
 * A compound view that inflates a title, message and three-button alert layout and routes every
 * button click to one DefaultAlertDialogViewListener. Each constructor runs init, which binds the
 * child views, registers this view as the click handler for the close, cancel and submit buttons,
 * and hides the cancel button and divider. The result is a single-button dialog until
 * setCancelVisible(true) is called. onClick uses the listener without a null check, so
 * setInterface must be called before any button can be pressed.
 */
package com.galravan.ycjd.share.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.ycjd.share.view.listener.DefaultAlertDialogViewListener;

public class DefaultAlertDialogView extends LinearLayout implements View.OnClickListener {
	TextView tittleTextView;
	TextView contentTextView;
	Button submitButton;
	Button cancelButton;
	Button closeButton;
	View buttonLine;

	DefaultAlertDialogViewListener listener;

	public DefaultAlertDialogView(Context context) {
		super(context);
		init(context);
	}

	@SuppressLint("NewApi")
	public DefaultAlertDialogView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public DefaultAlertDialogView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	/**
	 * The flag only decides whether the cancel button is shown. The divider line is made visible
	 * on every call, and false leaves the cancel button's current visibility as it is.
	 */
	public void setCancelVisible(boolean isVisible){
		if(isVisible){
			cancelButton.setVisibility(View.VISIBLE);
		}
		this.buttonLine.setVisibility(View.VISIBLE);
	}

	/**
	 * Sets the cancel button's label. The button stays hidden unless setCancelVisible(true) has
	 * also been called.
	 */
	public void secondButtonText(String content){
		cancelButton.setText(content);
	}
	
	private void init(Context context) {
		// Inflating with a null parent drops the layout root's own XML layout params; addView then
		// wraps the view in this LinearLayout's default params.
		addView(LayoutInflater.from(context).inflate(R.layout.common_alertdialog_default, null));
		tittleTextView = (TextView) findViewById(R.id.commonAlertDialogDefaultTittleTextView);
		contentTextView = (TextView) findViewById(R.id.commonAlertDialogDefaultContentTextView);
		submitButton = (Button) findViewById(R.id.commonAlertDialogDefaultSubmitButton);
		buttonLine = findViewById(R.id.commonAlertDialogDefaultButtonLine);
		cancelButton = (Button) findViewById(R.id.commonAlertDialogDefaultCancelButton);
		closeButton = (Button) findViewById(R.id.commonAlertDialogDefaultCloseButton);

		closeButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);

		// The default is a single-button dialog, so callers that want a second button must reveal
		// it explicitly.
		cancelButton.setVisibility(View.GONE);
		buttonLine.setVisibility(View.GONE);
	}


	public void setTittle(String tittle) {
		this.tittleTextView.setText(tittle);
	}

	public void setContent(String content) {
		this.contentTextView.setText(content);
	}

	public void setInterface(DefaultAlertDialogViewListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Exposes the close button so a caller can replace the click listener that init installed, as
	 * DefaultDialog.SimpleDialog2 does.
	 */
	public Button getcloseButton(){
		
		return closeButton;
	}

	@Override
	public void onClick(View v) {
		// Close and cancel both map to onCancel, so a listener cannot tell them apart; only submit
		// reaches onSubmit.
		switch (v.getId()) {
		case R.id.commonAlertDialogDefaultCloseButton:
			listener.onCancel();
			break;
		case R.id.commonAlertDialogDefaultSubmitButton:
			listener.onSubmit();
			break;
		case R.id.commonAlertDialogDefaultCancelButton:
			listener.onCancel();
			break;
		}
	}
}
