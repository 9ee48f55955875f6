/*
 * Read-only detail screen for one WebMessage. The constructor inflates the layout and binds its
 * widgets. The head view sends its delete button to the controller's showAlertDialog and its back
 * button to goBackWhenDetail. setEntity stores the message in this class's own field and calls
 * refresh, which fills in the subject, content, recipients and time. Because refresh calls the
 * controller, setController must come before setEntity is given a non-null message.
 */
package com.galravan.android.subsystem.webmessage.unit.view;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.webmessage.unit.WebMessageExtDetailController;
import com.galravan.ycjd.share.view.HeadView;
import com.galravan.ycjd.share.view.listener.HeadViewListener;

import java.text.SimpleDateFormat;

import web.application.entity.WebMessage;

public class WebMessageDetailUI<C extends WebMessageExtDetailController>
	extends AbstractWebMessageView<C> {

    /**
     * Formats the creation time as year-month-day followed by 24-hour hour and minute.
     */
    @SuppressLint("SimpleDateFormat")
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    WebMessage webMessage;
    protected android.view.View mainView;
    protected TextView webMessageSetDetailSubjectTextView;
    protected TextView webMessageSetDetailContentTextView;
    protected TextView webMessageSetDetailSenderTextView, webMessageSetDetailSenderTextView1;
    protected TextView webMessageSetDetailTimeTextView;
    protected HeadView webMessageSetDetailHeadView;
    protected Button webMessageSetDetailReplyButton;

    public WebMessageDetailUI(ActivityContext context) {
	super(context);
	init(createContentView());

    }

    protected android.view.View createContentView() {
	mainView = LayoutInflater.from(context).inflate(
		R.layout.webmessage_unit_detail, null);
	// Widgets are looked up right after inflation, before the view is returned to init.
	initWidget();
	return mainView;
    }

    private void initWidget() {
	webMessageSetDetailSubjectTextView = (TextView) mainView
		.findViewById(R.id.webMessageSetDetailSubjectTextView);
	webMessageSetDetailContentTextView = (TextView) mainView
		.findViewById(R.id.webMessageSetDetailContentTextView);
	webMessageSetDetailSenderTextView = (TextView) mainView
		.findViewById(R.id.webMessageSetDetailSenderTextView);
	webMessageSetDetailSenderTextView1 = (TextView) mainView
		.findViewById(R.id.webMessageSetDetailSender1);
	webMessageSetDetailTimeTextView = (TextView) mainView
		.findViewById(R.id.webMessageSetDetailTimeTextView);
	webMessageSetDetailReplyButton = (Button) mainView
		.findViewById(R.id.webMessageSetDetailReplyButton);
	webMessageSetDetailHeadView = (HeadView) mainView
		.findViewById(R.id.webMessageSetDetailHeadView);
	webMessageSetDetailHeadView.setTittle(getResources().getString(
		R.string.webmessage_headTitle));
	webMessageSetDetailHeadView.setOperationVisib(true);
	// The operation button gets the delete label, a size of 16.0, and the white and brown color
	// resources.
	webMessageSetDetailHeadView.setOperationButtonImage(getResources()
		.getString(R.string.webmessage_delete), 16.0F,
		R.color.white, R.color.brown);
	webMessageSetDetailHeadView.setInterfaces(new HeadViewListener() {

	    @Override
	    public void onOperationAll() {
		// 弹出是否确认删除消息的dialog
		controller.showAlertDialog();
	    }

	    @Override
	    public void onBack() {
		controller.goBackWhenDetail();
	    }
	});
    }

    @Override
    protected void refresh() {
	// Every refresh hides the reply button and sets the caption to the recipient label, even when
	// no message is set.
	webMessageSetDetailReplyButton.setVisibility(android.view.View.INVISIBLE);
	webMessageSetDetailSenderTextView1.setText(getResources()
		.getString(R.string.webmessage_recipient));
	if (webMessage != null) {
	    webMessageSetDetailSubjectTextView.setText(webMessage.getSubject());
	    // The content is indented with leading spaces. The sender text view shows the recipients
	    // as reformatted by changeRecipientString.
	    webMessageSetDetailContentTextView.setText("       "+webMessage.getContent());
	    webMessageSetDetailSenderTextView.setText(controller
		    .changeRecipientString(webMessage.getRecipients()));
	    webMessageSetDetailTimeTextView.setText(format.format(webMessage
		    .getCreationTime()));
	}

    }

    @Override
    public void setEntity(WebMessage webMessage) {
	this.webMessage = webMessage;
	refresh();
    }

}
