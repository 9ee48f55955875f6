/*
 * Lets the user answer one received message. setEntity stores the Addressee. refresh then shows
 * the recipient text, which the controller builds from the sender's user name, and asks the
 * keyboard to open on the subject field. Pressing send runs valilate. Only when subject and
 * content pass does a confirmation appear; its yes listener closes it and passes subject and
 * content to controller.sendMessage. The dialog field is shared by the send path, the no listener
 * and the back handler, so each of them can reach the open confirmation.
 */
package com.galravan.android.subsystem.addressee.unit.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.addressee.unit.AddresseeExtController;
import com.galravan.android.subsystem.shared.view.dialog.DefaultDialogFactory;
import com.galravan.ycjd.share.view.HeadView;
import com.galravan.ycjd.share.view.listener.DefaultAlertDialogListener;
import com.galravan.ycjd.share.view.listener.HeadViewListener;

import web.application.entity.Addressee;

public class AddresseeReplyUI<C extends AddresseeExtController> extends AbstractAddresseeView<C> {

	protected android.view.View mainView;

	private HeadView addresseeSetReplyHeadView;
	private TextView addresseeReplyRecipientTextView;

	private EditText addresseeReplyContentEditText;
	private EditText addresseeReplySubjectEditText;
	private Button addresseeReplyButton;
	Addressee addressee;
	/**
	 * Holds only the latest confirmation dialog; validation error dialogs are locals and are never
	 * stored here.
	 */
	Dialog dialog;
	protected DefaultDialogFactory factory;

	public AddresseeReplyUI(ActivityContext context) {
		super(context);
		init(createContentView());
	}

	protected android.view.View createContentView() {
		mainView = LayoutInflater.from(context).inflate(R.layout.webmessage_unit_reply, null);
		initWidget();

		return mainView;
	}

	private void initWidget() {

		factory = new DefaultDialogFactory();

		addresseeSetReplyHeadView = (HeadView) mainView.findViewById(R.id.webMessageReplyHeadView);
		addresseeSetReplyHeadView.setTittle(getResources().getString(R.string.webmessage_reply)
				+ getResources().getString(R.string.webmessage_headTitle));
		addresseeSetReplyHeadView.setInterfaces(new HeadViewListener() {

			@Override
			public void onOperationAll() {
			}

			@Override
			public void onBack() {
				// Closes a confirmation still on screen so it is not left open when the controller
				// navigates back.
				if(dialog!=null){
					dialog.dismiss();
				}
				controller.goBackWhenReply();
			}
		});

		addresseeReplyRecipientTextView = (TextView) mainView.findViewById(R.id.webMessageReplyRecipientTextView);

		addresseeReplyContentEditText = (EditText) mainView.findViewById(R.id.webMessageReplyContentEditText);
		addresseeReplyContentEditText.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(android.view.View v, boolean hasFocus) {
				EditText _v = (EditText) v;
				// Gaining focus moves the hint into the view's tag and blanks it; losing focus
				// restores it from the tag, which relies on an earlier gain having set the tag.
				if (!hasFocus) {
					_v.setHint(_v.getTag().toString());
				} else {
					String hint = _v.getHint().toString();
					_v.setTag(hint);
					_v.setHint("");
				}
			}
		});

		addresseeReplySubjectEditText = (EditText) mainView.findViewById(R.id.webMessageReplySubjectEditText);
		addresseeReplySubjectEditText.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(android.view.View v, boolean hasFocus) {
				EditText _v = (EditText) v;
				if (!hasFocus) {
					_v.setHint(_v.getTag().toString());
				} else {
					String hint = _v.getHint().toString();
					_v.setTag(hint);
					_v.setHint("");
				}
			}
		});

		addresseeReplySubjectEditText.setFocusable(true);
		// The subject takes focus first, so the keyboard requested in refresh opens on it.
		addresseeReplySubjectEditText.requestFocus();

		addresseeReplyButton = (Button) mainView.findViewById(R.id.webMessageReplyButton);
		addresseeReplyButton.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(android.view.View v) {

				if (valilate()) {
					showAlertDialog();
				}

			}
		});

	}

	private void showAlertDialog() {

		// The first listener sends and the second only hides the dialog.
		dialog = factory
				.SimpleDialog1(getContext(), R.string.webmessage_headTitle, R.string.webmessage_is_send,
						new yesButtonOnClickListener(), new noButtonOnClickListener());
		dialog.show();
	}

	private void dismissAlertDialog() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	@Override
	public void setEntity(Addressee entity) {
		this.addressee = entity;
		refresh();
	}

	@Override
	protected void refresh() {
		if (addressee != null) {
			addresseeReplyRecipientTextView.setText(controller.subRecipientString(addressee.getWebMessage()
					.getSender().getUserName()));
			InputMethodManager imm = (InputMethodManager) context
					.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
			// SHOW_IMPLICIT marks this as an implicit request, which the input method may decline.
			imm.showSoftInput(addresseeReplySubjectEditText, InputMethodManager.SHOW_IMPLICIT);

		} else {
			// With no addressee nothing is filled in; only a message goes to standard output.
			System.out.println("error");
		}
	}

	private boolean valilate() {
		boolean ret = false;

		// The subject must be 1 to 30 characters and the content 1 to 200, counted on the raw
		// text, while blankness is judged after trimming. A subject of three spaces has length 3
		// but trims to 0 and fails. The subject is checked first, so at most one error dialog
		// appears per press.
		if (addresseeReplySubjectEditText.getText().toString().length() <= 30
				&& addresseeReplySubjectEditText.getText().toString().trim().length() != 0) {
			if (addresseeReplyContentEditText.getText().toString().length() <= 200
					&& addresseeReplyContentEditText.getText().toString().trim().length() != 0) {
				ret = true;
			} else {
				Dialog dialog = factory.SimpleDialog(getContext(), R.string.webMessage_content,
						R.string.webmessage_content_error, null);
				dialog.show();
			}
		} else {
			Dialog dialog = factory.SimpleDialog(getContext(), R.string.webMessage_subject,
					R.string.webmessage_subject_error, null);
			dialog.show();
		}

		return ret;
	}

	class noButtonOnClickListener implements DefaultAlertDialogListener {

		@Override
		public void onSubmit() {
			// hide keeps the dialog object and leaves the typed text in place for more editing.
			dialog.hide();
		}

	}

	class yesButtonOnClickListener implements DefaultAlertDialogListener {

		@Override
		public void onSubmit() {
			// Subject and content are read when yes is pressed and passed on untrimmed.
			dismissAlertDialog();
			controller.sendMessage(addresseeReplySubjectEditText.getText().toString(),
					addresseeReplyContentEditText.getText().toString());
		}

	}

}
