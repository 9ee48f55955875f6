/*
 * Builds the activation form, where the user enters identity details, a password twice and three
 * security questions with answers. createContentView inflates the layout and then verifyData
 * attaches every listener, so it must run before anything else touches the view. Each question
 * spinner calls questionChange on selection to keep the three choices distinct. The submit button
 * copies each input into fields and checks them, and only when every check passes does activate
 * pack those fields into a Payment for the controller.
 */
package com.galravan.android.subsystem.account.unit.view;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.Composite;
import com.galravan.android.subsystem.account.unit.AccountExtController;
import com.galravan.ycjd.share.view.CustomerValidate;

import web.application.entity.Payment;

public class AccountActivateNowUI extends Composite{

	// name:用户姓名;phone:电话;papersSelectedIndex:证件类型;papersNumber:证件号码;password:密码;affirmPsw:确认密码;questionOne:安全问题1;answerOne:答案1;questionTwo:安全问题2;answerTwo:答案2;questionThree:安全问题3;answerThree:答案3
	private String name, phone, papersNumber, password, affirmPsw, questionOne,
			answerOne, questionTwo, answerTwo, questionThree, answerThree;

	/**
	 * Taken from the document-type spinner's selected item id, cast to int, and sent as the
	 * Payment type.
	 */
	private int papersSelectedIndex;

	private Spinner questionOneSpinner;

	private Spinner questionTwoSpinner;

	private Spinner questionThreeSpinner;

	private View view;

	private Toast toast;

	private ActivityContext mContext;// 上下文信息

	private AccountExtController controller;
	
	public AccountActivateNowUI(ActivityContext context, AccountExtController setController) {
		super(context);
		this.mContext = context;
		this.controller = setController;
	}

	@SuppressLint("InflateParams")
	public View createContentView() {
		view = LayoutInflater.from(mContext).inflate(
				R.layout.account_activate_now, null);
		verifyData();
		return view;
	}

	/**
	 * 获取、判断填写的数据是否正确，若正确，提交请求给服务器。登记个人信息。
	 * 
	 */
	public void verifyData() {
		// All three spinners run the same listener body, so a change to any one of them re-runs
		// the clash check across all three.
		questionOneSpinner = (Spinner) view.findViewById(R.id.questionOne);
		questionOneSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long id) {
						questionChange();
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});

		questionTwoSpinner = (Spinner) view.findViewById(R.id.questionTwo);
		questionTwoSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long id) {
						questionChange();
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});

		questionThreeSpinner = (Spinner) view.findViewById(R.id.questionThree);
		questionThreeSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long id) {
						questionChange();
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});

		Button submitButton = (Button) view.findViewById(R.id.submitButton);
		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 获取数据
				EditText et = (EditText) view.findViewById(R.id.nameEditText);
				// Values are read again from the widgets on every tap, so the fields hold what was
				// entered at the latest submit attempt.
				name = et.getText().toString();
				et = (EditText) view.findViewById(R.id.phoneEditText);
				phone = et.getText().toString();
				Spinner sp = (Spinner) view.findViewById(R.id.papersType);
				papersSelectedIndex = (int) sp.getSelectedItemId();
				et = (EditText) view.findViewById(R.id.numberEditText);
				papersNumber = et.getText().toString();
				et = (EditText) view.findViewById(R.id.passwordEditText);
				password = et.getText().toString();
				et = (EditText) view.findViewById(R.id.pswAgainEditText);
				affirmPsw = et.getText().toString();
				sp = (Spinner) view.findViewById(R.id.questionOne);
				// The question is stored as its displayed text from getSelectedItem, not as its
				// id.
				questionOne = sp.getSelectedItem().toString();
				et = (EditText) view.findViewById(R.id.answerOneEditText);
				answerOne = et.getText().toString();
				sp = (Spinner) view.findViewById(R.id.questionTwo);
				questionTwo = sp.getSelectedItem().toString();
				et = (EditText) view.findViewById(R.id.answerTwoEditText);
				answerTwo = et.getText().toString();
				sp = (Spinner) view.findViewById(R.id.questionThree);
				questionThree = sp.getSelectedItem().toString();
				et = (EditText) view.findViewById(R.id.answerThreeEditText);
				answerThree = et.getText().toString();
				// 判断数据
				if (name.equals("") || phone.equals("")
						|| papersNumber.equals("") || password.equals("")
						|| affirmPsw.equals("") || questionOne.equals("")
						|| answerOne.equals("") || questionTwo.equals("")
						|| answerTwo.equals("") || questionThree.equals("")
						|| answerThree.equals("")) {
					// Checks are tried in order and stop at the first failure, so one tap shows at
					// most one toast: empty values first, then phone format, then password match.
					// Only an exactly empty string counts as empty, so a value made of spaces
					// passes this first check.
					toast = Toast.makeText(mContext, mContext
							.getResources().getString(R.string.info_tips),
							Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				} else if (!CustomerValidate.isMobile(phone, null)) {
					toast = Toast.makeText(mContext, mContext
							.getResources().getString(R.string.phone_error),
							Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				} else if (!password.equals(affirmPsw)) {
					toast = Toast.makeText(mContext, mContext
							.getResources().getString(R.string.password_error_tips),
							Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				} else {
					// 提交数据给服务器
					activate();
				}
			}
		});
	}

	/**
	 * 三个问题不能重复，若有重复，自动修改其中一个问题。
	 * 
	 */
	public void questionChange() {
		// Ids are compared here and then written back as positions through setSelection; the
		// second question is settled first, then the third against both. Example: ids 0, 0, 1 make
		// question2 step from 0 to 1 and set the second spinner to 1; the third now clashes with
		// 1, steps 0, 1, 2 and is set to 2.
		int question1 = (int) questionOneSpinner.getSelectedItemId();
		int question2 = (int) questionTwoSpinner.getSelectedItemId();
		int question3 = (int) questionThreeSpinner.getSelectedItemId();
		if (question1 == question2) {
			question2 = 0;
			while (question1 == question2) {
				question2++;
			}
			// Changing the selection fires that spinner's listener, which runs this check again on
			// the new values.
			questionTwoSpinner.setSelection(question2);
		}
		if ((question1 == question3) || (question2 == question3)) {
			question3 = 0;
			while ((question1 == question3) || (question2 == question3)) {
				question3++;
			}
			questionThreeSpinner.setSelection(question3);
		} else {
			return;
		}
	}

	/**
	 * 将Payment实体提交给服务器，注册用户信息，实现用户激活。
	 */
	public void activate() {
		Payment payment = new Payment();
		payment.setName(name);
		payment.setPhone(phone);
		payment.setType(papersSelectedIndex);
		payment.setNumber(papersNumber);
		payment.setPassword(password);
		payment.setQuestionOne(questionOne);
		payment.setAnswerOne(answerOne);
		payment.setQuestionTwo(questionTwo);
		payment.setAnswerTwo(answerTwo);
		payment.setQuestionThree(questionThree);
		payment.setAnswerThree(answerThree);
		// Only password goes into the Payment; affirmPsw is used for the match check alone.
		controller.savePersonalInfo(payment);
	}

}
