/*
 * Registration form built in code. It has user name, email, password and confirm fields showing
 * hint text, a register button, a spacer and a login link. Touching a field that still shows its
 * hint clears it, and the two password fields switch to masked input. onRegister checks the
 * entries against the hints and against each other before handing them to the controller. The
 * login link goes straight to the controller's goToLogin.
 */
package com.galravan.android.shared.security.view;

import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.shared.security.SecurityController;

public class ForgetPasswordView<C extends SecurityController> extends
		AbstractSecurityView<C> {

	public ForgetPasswordView(ActivityContext context) {
		super(context);

		init(createContentView());

	}

	EditText userNameView;
	EditText emailView;
	EditText passwordView;
	EditText password2View;
	Button registerView;
	TextView loginView;

	protected View createContentView() {
		LinearLayout view = new LinearLayout(context);
		view.setOrientation(LinearLayout.VERTICAL);

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);

		// The same LayoutParams instance is shared by the fields and the button, so each gets the
		// same 16-pixel top margin.
		layoutParams.topMargin = 16;

		userNameView = createEditText(userNameText, layoutParams, false);

		// The email field is not masked, unlike the two password fields that follow.
		emailView = createEditText(emailText, layoutParams,
				false);

		passwordView = createEditText(passwordText, layoutParams,
				true);

		password2View = createEditText(password2Text, layoutParams,
				true);

		registerView = new Button(context);
		registerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, FONT_SIZE);
		registerView.setText(" 注册  ");
		registerView.setLayoutParams(layoutParams);

		loginView = new TextView(context);
		loginView.setTextSize(TypedValue.COMPLEX_UNIT_SP, FONT_SIZE);
		loginView.setText(" 登录 ");

		view.addView(userNameView);
		view.addView(emailView);
		view.addView(passwordView);
		view.addView(password2View);
		view.addView(registerView);
		// An empty TextView separates the register button from the login link.
		view.addView(new TextView(context));
		view.addView(loginView);

		registerView.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				onRegister();

			}
		});

		loginView.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				onLogin();
			}
		});

		return view;
	}

	protected void onLogin() {
		controller.goToLogin();
	}
	
	protected void onRegister() {
		// User name and both passwords are trimmed before being checked and sent.
		String userName = userNameView.getText().toString().trim();
		String password = passwordView.getText().toString().trim();
		String password2 = password2View.getText().toString().trim();
		// The email is trimmed only for the hint check. A value typed with surrounding spaces is
		// sent with those spaces kept.
		String email = emailView.getText().toString();
		// An untouched email field still holds its hint, so it is sent as an empty string and the
		// email stays optional.
		if (email.trim().equals(emailText)) {
			email = "";
		}
		// The user name and the first password must differ from their hints. An empty field passes
		// this check, because only the exact hint text is rejected.
		if (userName.equals(userNameText) || password.equals(passwordText)) {
			showMessage("注册失败", "请填写用户名和密码！");
			return;
		}
		// The confirm field is not compared with its hint. If it was never touched it still holds
		// its hint, which differs from any typed password, so the mismatch message appears.
		if (!password.equals(password2)) {
			showMessage("注册失败", "两次输入的密码不一致！");
			return;
		}
		// A null callback is passed, so this view shows nothing after the controller acts on the
		// registration.
		controller.register(userName, password, email, null);
	}

	protected EditText createEditText(String text, ViewGroup.LayoutParams layoutParams,
			boolean isPassword) {
		EditText editText = new EditText(context);
		editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, FONT_SIZE);
		editText.setText(text);
		editText.setLayoutParams(layoutParams);
		// As in the other security views, each field's listener holds its own hint text and
		// masking flag.
		editText.setOnTouchListener(new TouchDownListener(editText, text, isPassword));
		return editText;
	}
	final String userNameText = "请输入用户名";
	final String emailText = "请输入你的邮箱";
	final String passwordText = "请输入密码";
	final String password2Text = "请再次输入密码";
	
	protected class TouchDownListener implements View.OnTouchListener {
	    
	    String tips;
	    
	    EditText editText;
	    
	    boolean isPassword;
		
		public TouchDownListener(EditText editText, String tips, boolean isPassword) {
            this.editText = editText;
            this.tips = tips;
            this.isPassword = isPassword;
        }

        /**
         * Acts only on ACTION_DOWN while the field shows its exact hint. It empties the field,
         * masks it if isPassword, and consumes the event. Every other touch returns false so
         * normal editing proceeds.
         */
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                String text = editText.getText().toString().trim();
                if (text.equals(tips)) {
                    editText.setText("");
                    if (isPassword) {
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    editText.invalidate();
                    return true;
                }
            } 
            return false;
        }
	    
	}

}
