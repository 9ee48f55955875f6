/*
 * Composes one message for several recipients, using the same layout as the reply screen. The
 * recipient list comes from controller.getRecipients rather than from the entity: setEntity
 * ignores its argument and calls refresh, which writes the controller's formatted list into the
 * recipient text. Pressing send validates subject and content, then shows a confirmation whose
 * sending listener calls controller.sendMessageForMany and catches any exception it throws. The
 * confirmation is a local dialog, so back navigation does not close it.
 */
package com.galravan.android.subsystem.addressee.unit.view;

import android.app.Dialog;
import android.view.LayoutInflater;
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

import java.util.ArrayList;

import web.application.entity.Addressee;
import web.application.entity.User;

public class AddresseeSendToManyUI<C extends AddresseeExtController> extends AbstractAddresseeView<C> {

	protected android.view.View mainView;

	private HeadView addresseeSetReplyHeadView;
	private TextView addresseeReplyRecipientTextView;

	private EditText addresseeReplyContentEditText;
	private EditText addresseeReplySubjectEditText;
	private Button addresseeReplyButton;
	protected DefaultDialogFactory factory;

	public AddresseeSendToManyUI(ActivityContext context) {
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
		// The title joins the send string with the message header title.
		addresseeSetReplyHeadView.setTittle(getResources().getString(R.string.webmessage_send)
				+ getResources().getString(R.string.webmessage_headTitle));
		addresseeSetReplyHeadView.setInterfaces(new HeadViewListener() {

			@Override
			public void onOperationAll() {
			}

			@Override
			public void onBack() {
				// Unlike the reply screen, back goes straight to controller.goBackWhenReply with
				// no stored dialog to close.
				controller.goBackWhenReply();
			}
		});

		addresseeReplyRecipientTextView = (TextView) mainView.findViewById(R.id.webMessageReplyRecipientTextView);

		addresseeReplyContentEditText = (EditText) mainView.findViewById(R.id.webMessageReplyContentEditText);
		addresseeReplyContentEditText.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(android.view.View v, boolean hasFocus) {
				EditText _v = (EditText) v;
				// Same hint swap as the reply screen: the hint is parked in the tag while the
				// field is focused and restored from it on blur.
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

		// negativeButtonOnClickListener fills the first listener slot and is the one that sends;
		// positiveButtonOnClickListener in the second slot does nothing.
		Dialog dialog = factory
				.SimpleDialog1(getContext(), R.string.webmessage_headTitle, R.string.webmessage_is_send,
						new negativeButtonOnClickListener(), new positiveButtonOnClickListener());
		dialog.show();
	}

	@Override
	public void setEntity(Addressee entity) {
		// The entity, possibly null, is unused; the recipients are fetched from the controller.
		refresh();
	}

	@Override
	protected void refresh() {
		ArrayList<User> recipients = controller.getRecipients();
		// Null or empty recipients leave the text unchanged and only print a message.
		if (recipients != null && !recipients.isEmpty()) {
			addresseeReplyRecipientTextView.setText(controller.addRecipientStringForView(recipients));

		} else {
			System.out.println("error");
		}
	}

	private boolean valilate() {
		boolean ret = false;

		// Limits match the reply screen: subject 1 to 30 and content 1 to 200 raw characters, each
		// non-blank after trimming. A 201-character body fails the content check.
		if (addresseeReplySubjectEditText.getText().toString().length() <= 30
				&& addresseeReplySubjectEditText.getText().toString().trim().length() != 0) {
			if (addresseeReplyContentEditText.getText().toString().length() <= 200
					&& addresseeReplyContentEditText.getText().toString().trim().length() != 0) {
				ret = true;
			} else {
				Dialog dialog = factory.SimpleDialog(getContext(), R.string.webMessage_content,
						R.string.webmessage_content_error, new positiveButtonOnClickListener());
				dialog.show();
			}
		} else {
			Dialog dialog = factory.SimpleDialog(getContext(), R.string.webMessage_subject,
					R.string.webmessage_subject_error, new positiveButtonOnClickListener());
			dialog.show();
		}

		return ret;
	}

	class positiveButtonOnClickListener implements DefaultAlertDialogListener {

		/**
		 * Does nothing on submit; it is used wherever a dialog needs a listener but no action.
		 */
		@Override
		public void onSubmit() {

		}
	}

	class negativeButtonOnClickListener implements DefaultAlertDialogListener {

		@Override
		public void onSubmit() {
			// Exceptions from the send are caught and printed to standard error rather than passed
			// up.
			try {
				controller
						.sendMessageForMany(addresseeReplySubjectEditText.getText().toString(),
								addresseeReplyContentEditText.getText().toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
