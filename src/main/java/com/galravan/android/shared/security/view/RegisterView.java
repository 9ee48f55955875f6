/*
 * Builds a registration form in code: four text fields that show their own hint as their initial
 * text, a register button and a login link. A touch listener clears a field on the first press
 * while it still shows its hint. onRegister treats any field still equal to its hint as unfilled.
 * Valid input goes to the controller's register call, whose callback either shows an error dialog
 * or moves on to the center place.
 */
package com.galravan.android.shared.security.view;

import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.security.SecurityController;
import com.galravan.common.client.core.ClientSession;
import com.galravan.common.client.shared.security.EmailExistsException;
import com.galravan.common.client.shared.security.PhoneExistsException;
import com.galravan.common.client.shared.security.UserExistsException;
import com.google.gwt.user.client.rpc.AsyncCallback;

public class RegisterView<C extends SecurityController> extends AbstractSecurityView<C>{
	
	/**
	 * Assigned in createContentView, which the constructor runs, and read later by onRegister.
	 */
	EditText userNameView;
	EditText passwordView;
	EditText password2View;
	EditText emailView;
	Button registerView;
	TextView loginView;
	
	/**
	 * Each hint is written into its field as real text, not as an Android hint, so createEditText,
	 * TouchDownListener and onRegister all compare field contents against these exact strings;
	 * changing one string changes all three checks.
	 */
	final String userNameText = "请输入用户名";
	final String emailText = "请输入你的邮箱";
	final String passwordText = "请输入密码";
	final String password2Text = "请再次输入密码";

	public RegisterView(ActivityContext activityContext) {
		super(activityContext);
		// The layout is built first so that the field references onRegister reads are set before
		// init receives the view.
		init(createContentView());
	}
	
	protected android.view.View createContentView() {
		LinearLayout contentView = new LinearLayout(context);
		contentView.setOrientation(LinearLayout.VERTICAL);
		// One params object is shared by the four fields and the register button, so all of them
		// get the same full width and a top margin of 16 pixels, and editing it later affects them
		// all.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.topMargin = 16;
		userNameView = createEditText(userNameText,params,false);
		emailView = createEditText(emailText,params,false);
		// Password fields start without masking so the hint is readable; masking is switched on
		// only when TouchDownListener clears the hint.
		passwordView = createEditText(passwordText,params,true);
		password2View = createEditText(password2Text,params,true);
		registerView = new Button(context);
		registerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		registerView.setText(" 注册  ");
		registerView.setLayoutParams(params);
		loginView = new TextView(context);
		loginView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		loginView.setText(" 登录 ");
		contentView.addView(userNameView);
		contentView.addView(emailView);
		contentView.addView(passwordView);
		contentView.addView(password2View);
		contentView.addView(registerView);
		// An empty TextView serves as a spacer between the register button and the login link.
		contentView.addView(new TextView(context));
		contentView.addView(loginView);
		registerView.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(android.view.View v) {
				onRegister();			
			}
		});
		loginView.setOnClickListener(new android.view.View.OnClickListener(){

			@Override
			public void onClick(android.view.View v) {
				onLogin();
			}
			
		});
		return contentView;
	}
	
	protected EditText createEditText(String text, ViewGroup.LayoutParams params,boolean isPassword) {
		EditText editText = new EditText(context);
		editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		editText.setText(text);
		editText.setLayoutParams(params);
		
		// Each field gets its own listener holding its own hint, so a field is cleared only while
		// it still shows that hint.
		editText.setOnTouchListener(new TouchDownListener(editText,text,isPassword));
		
		return editText;
	}
	
	/**
	 * 按下时若输入框仍显示提示文字，则清空；密码框同时切换为密码显示
	 */
	protected class TouchDownListener implements android.view.View.OnTouchListener{
		EditText editText;
		String tips;
		boolean isPassword;
		
		public TouchDownListener(EditText editText,String tips,boolean isPassword){
			this.editText = editText;
			this.tips = tips;
			this.isPassword =isPassword;
		}

		@Override
		public boolean onTouch(android.view.View v, MotionEvent event) {
			// Returning true consumes the down event that cleared the field. Once the hint is gone
			// the check fails and the listener returns false, leaving later touches to the
			// EditText. Because of the trim, a hint with added spaces is also treated as
			// untouched.
			if(event.getAction()==MotionEvent.ACTION_DOWN&&editText.getText().toString().trim().equals(tips)){
				editText.setText("");
				if(isPassword){
					editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
				}
				editText.invalidate();
				return true;
			}
			return false;
		}
	}
	
	protected void onLogin(){
		controller.goToLogin();
	}
	
	protected void onRegister() {
		
		String userName = userNameView.getText().toString().trim();
		String password = passwordView.getText().toString().trim();
		// Email is trimmed only to detect the hint, in which case an empty string is sent so
		// registration can go ahead without an email; typed text is sent as entered.
		String email = emailView.getText().toString();
		String password2 = password2View.getText().toString().trim();
		if(email.trim().equals(emailText)){
			email = "";
		}
		// A field still equal to its hint counts as unfilled; for example, typing a username but
		// never touching the password field gives this message.
		if(userName.equals(userNameText)||password.equals(passwordText)){
			showMessage("注册失败", "请填写用户名和密码！");
			return;
		}
		// If the second password field was never touched it still holds its hint, which differs
		// from the typed password, so this check also catches that case.
		if(!password.equals(password2)){
			showMessage("注册失败", "两次输入的密码不一致！");
			return;
		}
	    controller.register(userName, password, email, new AsyncCallback<ClientSession>() {
			
			@Override
			public void onFailure(Throwable caught) {
				// The three duplicate-account exceptions share one message, and any other
				// Throwable gets the retry message.
				if (caught instanceof UserExistsException || caught instanceof PhoneExistsException
						|| caught instanceof EmailExistsException) {
					showMessage("注册失败", "用户名或邮箱已被注册！");
				} else {
					showMessage("注册失败", "注册失败，请稍后重试！");
				}
			}

			@Override
			public void onSuccess(ClientSession result) {
				
				// On success the app moves to Center_Place through the controller's command
				// mechanism; the returned session is not read here.
				Command command = new Command("Center_Place");
				controller.execute(command);
			}
		});
		
	}

}
