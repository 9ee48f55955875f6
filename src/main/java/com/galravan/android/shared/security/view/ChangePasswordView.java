/*
 * Password-change screen built in code as a vertical column. It holds three text fields showing
 * hint text, a submit button and an empty spacer. Touching a field that still shows its hint
 * empties it and switches it to masked input. On submit, the two new-password entries are compared
 * before the controller's changePassword is called, and the outcome is shown as a message.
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
import com.google.gwt.user.client.rpc.AsyncCallback;

public class ChangePasswordView<C extends SecurityController> extends
        AbstractSecurityView<C> {

    public ChangePasswordView(ActivityContext context) {
        super(context);

        // The hint strings declared further down are already assigned here, because field
        // initializers run right after super returns and before this line.
        init(createContentView());

    }

    EditText passwordView;

    EditText password2View;

    Button submitButton;

    protected View createContentView() {
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);

        // One LayoutParams object is shared by every child, so each gets the same 16-pixel top
        // margin, and a change to it affects them all.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);

        layoutParams.topMargin = 16;

        // All three fields start with readable hint text; masking is applied only once the
        // listener clears a hint.
        oldPasswordView = createEditText(oldPasswordText,
                layoutParams,true);

        passwordView = createEditText(passwordText, layoutParams,
                true);

        password2View = createEditText(password2Text, layoutParams,
                true);

        submitButton = new Button(context);
        submitButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, FONT_SIZE);
        submitButton.setText(" 提交  ");
        submitButton.setLayoutParams(layoutParams);

        view.addView(oldPasswordView);
        view.addView(passwordView);
        view.addView(password2View);
        view.addView(submitButton);
        // An empty TextView acts as a spacer below the button.
        view.addView(new TextView(context));
        submitButton.setOnClickListener(new OnClickListener() {

            public void onClick(View view) {
                onSubmit();
            }
        });

        return view;
    }

    protected EditText createEditText(String text,
            ViewGroup.LayoutParams layoutParams, boolean isPassword) {
        EditText editText = new EditText(context);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, FONT_SIZE);
        editText.setText(text);
        editText.setLayoutParams(layoutParams);
        // Each field gets its own listener bound to its own hint, so clearing one field never
        // touches the others.
        editText.setOnTouchListener(new TouchDownListener(editText, text, isPassword));
        return editText;
    }

    protected void onSubmit() {

        // All three values are trimmed, so leading or trailing spaces typed in a password are
        // dropped before comparison and sending.
        String oldPassword = oldPasswordView.getText().toString().trim();

        String password = passwordView.getText().toString().trim();

        String password2 = password2View.getText().toString().trim();

        // The comparison is exact and case-sensitive. For abc and abd a message is shown and no
        // remote call is made.
        if (!password.equals(password2)) {
            showMessage("密码", "你再次输入的新密码不相同，请重试！");
            return;
        }
        
        // The controller reports the result through this callback: a failure is logged and then
        // shown, and a success only shows a message.
        controller.changePassword(oldPassword, password, new AsyncCallback<Void>() {
            
            public void onFailure(Throwable caught) {
                log(caught);
                showMessage("密码", "对不起，修改失败！");
            }
            
            public void onSuccess(Void result) {
                showMessage("密码", "修改成功");
            }
        });

    }

    final String oldPasswordText = "请输入你的原密码";
    
    final String passwordText = "请输入新密码";
    
    final String password2Text = "请再次输入新密码";
    
    EditText oldPasswordView;
    
    /**
     * Clears a field's hint on first press, shared here by all three fields.
     */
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
         * Only an ACTION_DOWN on a field whose trimmed text equals the hint empties it and returns
         * true, which consumes the event. A second press finds empty text, returns false, and lets
         * the EditText handle the touch normally.
         */
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                String text = editText.getText().toString().trim();
                if (text.equals(tips)) {
                    editText.setText("");
                    if (isPassword) {
                        // Masking is switched on here rather than at creation, so the hint itself
                        // stays readable.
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
