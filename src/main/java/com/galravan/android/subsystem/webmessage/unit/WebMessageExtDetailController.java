/*
 * Detail-screen controller for one WebMessage that also handles deleting it. The delete path
 * starts in showAlertDialog. The yes listener then calls remove while a progress dialog is
 * showing. On success, the message's item is dropped from the list controller's adapter and the
 * activity finishes. Both the alert dialog and the progress dialog are kept in fields, so
 * dismissProgress can close whichever is open. It is called on the back key, when leaving, and
 * after remove.
 */
package com.galravan.android.subsystem.webmessage.unit;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.galravan.R;
import com.galravan.android.subsystem.shared.view.dialog.DefaultDialogFactory;
import com.galravan.android.subsystem.webmessage.model.WebMessageServiceUtil;
import com.galravan.android.subsystem.webmessage.set.WebMessageSetExtController;
import com.galravan.android.subsystem.webmessage.unit.view.WebMessageDetailUI;
import com.galravan.common.client.core.Item;
import com.galravan.ycjd.share.view.listener.DefaultAlertDialogListener;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.ArrayList;
import java.util.List;

import web.application.entity.WebMessage;

public class WebMessageExtDetailController extends AbstractWebMessageController {
	WebMessageView<WebMessageExtDetailController> view;
	protected ProgressDialog progressDialog;
	Dialog dialog;

	@Override
	protected View createView() {
		WebMessageDetailUI<WebMessageExtDetailController> mView = new WebMessageDetailUI<WebMessageExtDetailController>(
				context);
		mView.setController(this);
		view = mView;
		return mView;
	}

	@Override
	protected void refreshView() {
		view.setEntity(getEntity());
	}

	/**
	 * Closes any open dialog first, then finishes the activity.
	 */
	public void goBackWhenDetail() {
		dismissProgress();
		context.finish();
	}

	/** 点击返回键后进行处理 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			dismissProgress();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 修改显示收件人字符串格式
	 */
	public String changeRecipientString(String s) {
		// Keeps the text after each colon up to the next semicolon and joins the pieces with
		// semicolons. For "a:x;b:y;" the loop collects "x", then "y", and returns "x;y;". A null
		// input returns an empty string.
		if (s != null) {
			StringBuffer sb = new StringBuffer();
			String str = s;
			List<String> strs = new ArrayList<String>();
			while (str.length() > 0) {
				str = str.substring(str.indexOf(":") + 1, str.length());
				strs.add(str.substring(0, str.indexOf(";")));
				str = str.substring(str.indexOf(";") + 1, str.length());
			}
			for (String st : strs) {
				sb.append(st).append(";");
			}
			return sb.toString();
		}
		return "";
	}

	@Override
	public void showProgress() {
		// One ProgressDialog is created on first use and reused after that.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.show();
	}

	public void dismissProgress() {
		// The confirmation dialog is closed as well, so this one call clears either dialog.
		if (dialog != null) {
			dialog.dismiss();
		}
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	/**
	 * 弹出是否确认删除Dialog提示框
	 */
	public void showAlertDialog() {
		DefaultDialogFactory ddf = new DefaultDialogFactory();
		// The dialog is stored in a field so dismissProgress can close it later.
		dialog = ddf.SimpleDialog1(getContext(), R.string.webmessage_headTitle,
				R.string.webmessage_is_delete_unit,
				new yesButtonOnClickListener(), new noButtonOnClickListener());
		dialog.show();

	}

	/**
	 * 点击确定删除键后，进行处理
	 */
	class yesButtonOnClickListener implements DefaultAlertDialogListener {

		@Override
		public void onSubmit() {
	         showProgress();
			 // Removes the shown entity using the command's who value. Both outcomes close the
			 // dialogs first. Failure then shows a short toast and leaves the screen open; success
			 // goes on to update the list.
			 WebMessageServiceUtil.newService().remove(getEntity(), getCommand().getWho(),new AsyncCallback<Void>() {

					@Override
					public void onFailure(Throwable caught) {
						System.out.println("delete failed");
				         dismissProgress();
						Toast.makeText(getContext(), R.string.remove_fail_tips, Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onSuccess(Void result) {
						System.out.println("delete successful");
				        dismissProgress();
				        refreshWebMessageReadedSetViewWhenUnitRemove();
				        
					} });

		}

	}

	/**
	 * 删除后刷新已读短信界面列表
	 * 
	 */
	private void refreshWebMessageReadedSetViewWhenUnitRemove() {

		// The list controller is read from the client context under the key
		// "WebMessageSetExtController" and cast without a check.
		WebMessageSetExtController webMessageSetController = (WebMessageSetExtController) this
				.getClientContext().getAttribute("WebMessageSetExtController");
		// The item to drop is the one passed in the intent extra "WEBMESSAGE_ITEM". It is removed
		// only if the adapter's list contains it.
		if (webMessageSetController.getAdapter().getItems()
				.contains(
						(Item<WebMessage>) this.getCommand().getIntent()
								.getSerializableExtra("WEBMESSAGE_ITEM"))) {
			webMessageSetController.getAdapter().getItems()
					.remove(
							(Item<WebMessage>) this.getCommand().getIntent()
									.getSerializableExtra("WEBMESSAGE_ITEM"));
		}
		// The remaining items are copied into a new list and handed back to the adapter through
		// setItems.
		ArrayList<Item<WebMessage>> all = new ArrayList<Item<WebMessage>>();
		all.addAll(webMessageSetController.getAdapter().getItems());
		webMessageSetController.getAdapter().setItems(all);
		goBackWhenDetail();
	}

	/**
	 * 点击取消删除键后，进行处理
	 */
	class noButtonOnClickListener implements DefaultAlertDialogListener {
		@Override
		public void onSubmit() {

		}
	}

}
