/*
 * Shows one received message read-only. The constructor inflates the detail layout and wires the
 * header and reply button. setEntity later stores an Addressee and fills the texts through
 * refresh. Header back, header operation and reply taps all go to the controller, so it must be
 * set before the user can press them. The reply button is offered only for messages whose type is
 * zero or more.
 */
package com.galravan.android.subsystem.addressee.unit.view;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.addressee.unit.AddresseeExtController;
import com.galravan.ycjd.share.view.HeadView;
import com.galravan.ycjd.share.view.listener.HeadViewListener;

import java.text.SimpleDateFormat;

import web.application.entity.Addressee;

public class AddresseeDetailUI<C extends AddresseeExtController> extends AbstractAddresseeView<C> {

	protected android.view.View mainView;

	protected HeadView addresseeSetDetailHeadView;

	protected Button addresseeSetDetailReplyButton;

	protected TextView addresseeSetDetailSubjectTextView;

	protected TextView addresseeSetDetailContentTextView;
	protected TextView addresseeSetDetailSenderTextView;
	protected TextView addresseeSetDetailTimeTextView;

	Addressee addressee;

	/**
	 * Minute precision on a 24-hour clock; seconds are dropped, so two sends within the same
	 * minute show the same time.
	 */
	@SuppressLint("SimpleDateFormat")
	SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");;

	public AddresseeDetailUI(ActivityContext context) {
		super(context);

		// The view is built here, before any entity or controller exists; the fields stay empty
		// until setEntity calls refresh.
		init(createContentView());
	}

	protected android.view.View createContentView() {
		mainView = LayoutInflater.from(context).inflate(R.layout.webmessage_unit_detail, null);
		initWidget();

		return mainView;
	}

	private void initWidget() {

		addresseeSetDetailSubjectTextView = (TextView) mainView
				.findViewById(R.id.webMessageSetDetailSubjectTextView);
		addresseeSetDetailContentTextView = (TextView) mainView.findViewById(R.id.webMessageSetDetailContentTextView);
		addresseeSetDetailSenderTextView = (TextView) mainView.findViewById(R.id.webMessageSetDetailSenderTextView);
		addresseeSetDetailTimeTextView = (TextView) mainView.findViewById(R.id.webMessageSetDetailTimeTextView);
		addresseeSetDetailReplyButton = (Button) mainView.findViewById(R.id.webMessageSetDetailReplyButton);

		addresseeSetDetailHeadView = (HeadView) mainView.findViewById(R.id.webMessageSetDetailHeadView);
		addresseeSetDetailHeadView.setTittle(getResources().getString(R.string.webmessage_headTitle));
		addresseeSetDetailHeadView.setOperationVisib(true);
		// The operation button is labelled with the delete string at size 16, white on brown, and
		// its tap goes to controller.showAlertDialog.
		addresseeSetDetailHeadView.setOperationButtonImage(getResources().getString(R.string.webmessage_delete),
				16, R.color.white, R.color.brown);
		addresseeSetDetailHeadView.setInterfaces(new HeadViewListener() {

			public void onOperationAll() {
				controller.showAlertDialog();
			}

			public void onBack() {
				controller.goBackWhenDetail();
			}

		});
		// Alpha 30 out of 255 leaves the button background mostly transparent.
		addresseeSetDetailReplyButton.getBackground().setAlpha(30);
		addresseeSetDetailReplyButton.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(android.view.View v) {
				controller.goToReplyUI();
			}
		});

	}

	@Override
	protected void refresh() {
		// Only the addressee is checked; the web message and its sender are read directly, so they
		// are expected to be present.
		if (addressee != null) {
			addresseeSetDetailSubjectTextView.setText(addressee.getWebMessage().getSubject());
			// The leading spaces indent the first line of the body text.
			addresseeSetDetailContentTextView.setText("       " + addressee.getWebMessage().getContent());
			addresseeSetDetailSenderTextView.setText(addressee.getWebMessage().getSender().getUserName());
			addresseeSetDetailTimeTextView.setText(format.format(addressee.getSendTime()));

			// Type 0 or higher shows and enables reply; a negative type, such as -1, disables the
			// button and hides it while keeping its layout space.
			if (addressee.getWebMessage().getType() >= 0) {
				addresseeSetDetailReplyButton.setVisibility(android.view.View.VISIBLE);
				addresseeSetDetailReplyButton.setEnabled(true);
			} else {
				addresseeSetDetailReplyButton.setVisibility(android.view.View.INVISIBLE);
				addresseeSetDetailReplyButton.setEnabled(false);
			}
		}
	}

	@Override
	public void setEntity(Addressee entity) {
		this.addressee = entity;
		refresh();
	}

}
