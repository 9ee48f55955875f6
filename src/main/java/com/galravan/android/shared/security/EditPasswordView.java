/*
 * Password-change screen. It inflates its layout, wires the header's back action and the confirm
 * button, validates three fields and sends the change through the controller's service. Checks run
 * in order: any empty field, then new differing from confirmation, then new equal to old. Only
 * when all pass is updatePassword called with EditPasswordCallback. On success a dialog is shown,
 * and confirming it finishes the activity and saves the new password through LoginUtil, keeping
 * the current auto-login setting.
 */
package com.galravan.android.shared.security;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.ycjd.share.view.DefaultDialog;
import com.galravan.ycjd.share.view.HeadView;
import com.galravan.ycjd.share.view.listener.DefaultAlertDialogListener;
import com.galravan.ycjd.share.view.listener.HeadViewListener;
import com.google.gwt.user.client.rpc.AsyncCallback;

public class EditPasswordView extends RelativeLayout implements View.OnClickListener,
		HeadViewListener {

	EditText oldPasswordText;
	EditText newPasswordText;
	EditText newPasswordConfirmText;
	Button submitButton;
	HeadView headview;
	ActivityContext context;
	SecurityExtController controller;

	/**
	 * The controller must already hold its context. It becomes the view's parent context and is
	 * kept for dialogs and finishing the activity.
	 */
	public EditPasswordView(SecurityExtController controller) {
		super(controller.getContext());
		this.controller = controller;
		this.context = controller.getContext();
		this.initwidget(context);
	}

	private View mainView;

	private void initwidget(Context context) {

		LayoutInflater inflater = LayoutInflater.from(context);
		// The layout is inflated with a null parent and then added as the only child, so the
		// findViewById calls below search inside it.
		mainView = inflater.inflate(R.layout.security_edit_password, null);
		this.addView(mainView);
		headview = (HeadView) findViewById(R.id.securityEditPasswordHeadView);
		headview.setTittle("修改密码");
		headview.setInterfaces(this);
		oldPasswordText = (EditText) findViewById(R.id.securityEditPasswordOldPasswordEditText);
		newPasswordText = (EditText) findViewById(R.id.securityEditPasswordNewPasswordEditText);
		newPasswordConfirmText = (EditText) findViewById(R.id.securityEditPasswordNewPasswordConfirmEditText);
		submitButton = (Button) findViewById(R.id.securityEditPasswordConfirmButton);
		submitButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.securityEditPasswordConfirmButton:
			doEditPasswordSubmit();
			break;
		}
	}

	private void doEditPasswordSubmit() {
		// Text is compared untrimmed, so a field holding only spaces counts as filled. Example:
		// old "abc", new "abc", confirm "abc" passes both the emptiness and mismatch checks, then
		// stops at the equal-to-old message.
		if (!oldPasswordText.getText().toString().equals("")
				&& !newPasswordText.getText().toString().equals("")
				&& !newPasswordConfirmText.getText().toString().equals("")) {
			if (!newPasswordText
					.getText()
					.toString()
					.equals(newPasswordConfirmText.getText().toString())) {

				setDialog("两次密码输入不一致");
			} else if (newPasswordText.getText().toString()
					.equals(oldPasswordText.getText().toString())) {

				setDialog("新密码不可与原密码一致");
			} else {

				// The confirmation text is sent as the new password. Here it equals the new field,
				// because the mismatch check has already passed.
				controller.newService().updatePassword(
						oldPasswordText.getText().toString(),
						newPasswordConfirmText.getText().toString(),
						new EditPasswordCallback());

			}
		} else {

			setDialog("密码不能为空");
		}
	}

	class EditPasswordCallback implements AsyncCallback<Void> {

		@Override
		public void onFailure(Throwable caught) {

			setDialog("修改失败，请重新尝试");
		}

		@Override
		public void onSuccess(Void result) {
			DefaultDialog.SimpleDialog(
					EditPasswordView.this.context, 
					"修改成功", "提示", new DefaultAlertDialogListener(){

						@Override
						public void onSubmit() {
							EditPasswordView.this.context.finish();
							// The password is saved under the session user's name, and the current
							// isAutoLogin value is passed back, so changing the password leaves
							// auto-login unchanged.
							LoginUtil.getInstance(EditPasswordView.this.context)
									.save(EditPasswordView.this.controller.getContext()
											.getClientContext().getClientSession()
											.getUser().getUserName(),
											EditPasswordView.this.newPasswordText.getText()
													.toString(),
									LoginUtil.getInstance(EditPasswordView.this.context)
											.isAutoLogin());
							
						}
					});
			
		}
	}

	private void setDialog(String message) {

		DefaultDialog.SimpleDialog(context, message, "提示", null);
	}

	/**
	 * Shows a string-resource message with a single confirm button that only dismisses the dialog.
	 */
	private void setDialog(int messageID) {

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(messageID);

		builder.setPositiveButton(R.string.login_confirm,
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {

						dialog.dismiss();
					}
				});
		Dialog noticeDialog = builder.create();
		noticeDialog.show();
	}

	@Override
	public void onOperationAll() {

	}

	/**
	 * Back in the header finishes the whole activity, not just this view.
	 */
	@Override
	public void onBack() {

		context.finish();
	}
}
