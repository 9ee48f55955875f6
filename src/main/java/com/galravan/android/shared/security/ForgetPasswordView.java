/*
 * Password-recovery screen with one user-name field. On submit, an empty name shows a resource
 * message. Otherwise the trimmed name goes to the service's forgetPassword, and the outcome is
 * reported in a dialog. Failures separate an unknown user from any other error, and the header's
 * back action finishes the activity.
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
import com.galravan.common.client.shared.security.UserNotExistsException;
import com.galravan.ycjd.share.view.DefaultDialog;
import com.galravan.ycjd.share.view.HeadView;
import com.galravan.ycjd.share.view.listener.HeadViewListener;
import com.google.gwt.user.client.rpc.AsyncCallback;

public class ForgetPasswordView extends RelativeLayout implements View.OnClickListener, HeadViewListener{

	HeadView headview;
	EditText userNameEditText;
	Button submitButton;
	SecurityExtController activity;
	ActivityContext context;
	public ForgetPasswordView(SecurityExtController activity) {
		super(activity.getContext());
		this.activity = activity;
		context = activity.getContext();
		this.initwidget(context);
	}
	private View mainView;
	private void initwidget(Context context) {
	
		LayoutInflater inflater = LayoutInflater.from(context);
		mainView = inflater.inflate(R.layout.forget_password, null);
		this.addView(mainView);
		headview = (HeadView) findViewById(R.id.forgetPasswordHeadView);
		headview.setTittle("找回密码");
		headview.setInterfaces(this);
		userNameEditText = (EditText) findViewById(R.id.forgetPasswordUserNameEditText);
		submitButton = (Button) findViewById(R.id.forgetPasswordSubmitButton);
		submitButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.forgetPasswordSubmitButton:
			doForgetPasswordSubmit();
			break;
		}
	}
	private void doForgetPasswordSubmit() {
		// The emptiness check uses the untrimmed text while the request sends trimmed text, so "
		// " passes here and is submitted as "".
		if(userNameEditText.getText().toString().equals("")){
			setDialog(R.string.regsist_username_null);
		}else{
			activity.newService().forgetPassword(userNameEditText.getText().toString().trim(), new AsyncCallback<Void>() {

				public void onSuccess(Void result) {
					setDialog(R.string.forgetpassword_submitsuccess);
				}

				public void onFailure(Throwable caught) {
					// Only UserNotExistsException gets its own message. Every other failure,
					// including a failed connection, gets the generic server message.
					if (caught instanceof UserNotExistsException) {
						DefaultDialog.SimpleDialog(context, "该用户名不存在，请重新输入", "提示", null);
					} else {
						DefaultDialog.SimpleDialog(context, "访问服务器失败！", "提示", null);
					}
				}
			});
		}
	}
	/**
	 * Builds an alert from the given string resource with a confirm button that only dismisses it.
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
	@Override
	public void onBack() {
		context.finish();
	}
}
