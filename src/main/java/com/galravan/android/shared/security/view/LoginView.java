/*
 * Login screen built in code. It has user name and password fields, a login button, a register
 * link, an unchecked auto-login box and a clear link. When built, it fills the fields from the
 * last user stored by LoginUtil. On login, the trimmed credentials go to the controller. A success
 * may save them, if the box is ticked, and then executes the Center_Place command, while a failure
 * shows one of two messages. The clear link wipes the stored data and empties both fields.
 */
package com.galravan.android.shared.security.view;

import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.security.LoginUtil;
import com.galravan.android.shared.security.SecurityController;
import com.galravan.common.client.core.ClientSession;
import com.galravan.common.client.shared.security.PasswordErrorException;
import com.galravan.common.client.shared.security.UserNotExistsException;
import com.google.gwt.user.client.rpc.AsyncCallback;

public class LoginView<C extends SecurityController> extends AbstractSecurityView<C> {

	public LoginView(ActivityContext context) {
		super(context);

		init(createContentView());

	}
	EditText userNameView;
	EditText emailView;
	EditText passwordView;
	EditText password2View;
	Button loginButton;
	TextView registerView;
	TextView clearButton;
	CheckBox autoLoginCheckBox;

	protected View createContentView() {
		LinearLayout view = new LinearLayout(context);
		view.setOrientation(LinearLayout.VERTICAL);

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);

		// The same LayoutParams instance is given to the two fields and the login button, so each
		// gets a 16-pixel top margin.
		layoutParams.topMargin = 16;

		
		
		userNameView = createEditText(userNameText, layoutParams, false);

		passwordView = createEditText(passwordText, layoutParams,
				true);

		loginButton = new Button(context);
		loginButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, FONT_SIZE);
		loginButton.setText(" 登录 ");
		loginButton.setLayoutParams(layoutParams);

		registerView = new TextView(context);
		registerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, FONT_SIZE);
		registerView.setText(" 注册  ");

		// The box starts unchecked on every build, so credentials are saved only if it is ticked
		// for the current login.
		autoLoginCheckBox = new CheckBox(context);
		autoLoginCheckBox.setChecked(false);
		autoLoginCheckBox.setText("自动登录");
		
		clearButton = new TextView(context);
		clearButton.setText("清空");
		
		view.addView(userNameView);
		view.addView(passwordView);
		view.addView(loginButton);
		view.addView(new TextView(context));
		view.addView(registerView);
		view.addView(autoLoginCheckBox);
		view.addView(clearButton);
		
		// This empties LoginUtil's stored data and blanks both fields. The fields then hold empty
		// text rather than hints, so later touches no longer clear anything.
		clearButton.setOnClickListener(new OnClickListener() {
		    public void onClick(View v) {
		        LoginUtil loginUtil = LoginUtil.getInstance(context);
		        loginUtil.clear();
		        userNameView.setText("");
		        passwordView.setText("");
		    }
		});
		
		loginButton.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				onLogin();

			}
		});

		registerView.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				onRegister();
			}
		});
		
		
		// Prefilling runs after the widgets are built, so it overwrites the hint text whenever a
		// last user exists. With no last user, both hints stay.
		LoginUtil loginUtil = LoginUtil.getInstance(context);
		String userName = loginUtil.getLastUser();
		if (userName != null) {
		    userNameView.setText(userName);
		    String password = loginUtil.getPassword(userName);
		    if (password != null) {
		        // Masking is set here because the touch listener masks only when it clears the
		        // hint, and a restored password never equals the hint.
		        passwordView.setTransformationMethod(PasswordTransformationMethod.getInstance());
		        passwordView.setText(password);
		    }
		}

		return view;
	}

	protected EditText createEditText(String text, ViewGroup.LayoutParams layoutParams,
			boolean isPassword) {
		EditText editText = new EditText(context);
		editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, FONT_SIZE);
		editText.setText(text);
		editText.setLayoutParams(layoutParams);
		editText.setOnTouchListener(new TouchDownListener(editText, text, isPassword));
		return editText;
	}
	
	protected void onLogin() {

		// These are final so the callback can use the same values for saving after the reply. Both
		// are trimmed.
		final String userName = userNameView.getText().toString().trim();
		final String password = passwordView.getText().toString().trim();
		
		controller.login(userName, password, new AsyncCallback<ClientSession>() {
			
			public void onFailure(Throwable caught) {
				// Both credential exceptions map to one message, and any other Throwable gets the
				// try-later message.
				if (caught instanceof PasswordErrorException || caught instanceof UserNotExistsException) {
					showMessage("登录失败", "用户名或密码有误！");
				} else {
					showMessage("登录失败", "登录失败，请稍后重试！");
				}
			}

			public void onSuccess(ClientSession result) {
				// The box is read when the reply arrives, not when login is pressed, so its state
				// at that moment decides whether credentials are saved.
				if (autoLoginCheckBox.isChecked()) {
				    LoginUtil loginUtil = LoginUtil.getInstance(context);
			        loginUtil.save(userName, password, true);
				}
				// After a successful login, the screen asks the controller to run the Center_Place
				// command.
				Command command = new Command("Center_Place");
				controller.execute(command);
			}
		});
	}
	
	protected void onRegister() {
		controller.goToRegister();
	}
	final String userNameText = "请输入用户名";
	final String passwordText = "请输入用户密码";
	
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
         * Clears the hint on the first press of a field that still shows it, masking it if
         * isPassword, and consumes that event. A restored user name or password never matches its
         * hint, so this returns false and leaves the text alone.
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
