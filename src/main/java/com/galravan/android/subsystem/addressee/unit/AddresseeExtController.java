/*
 * Controls the addressee screens: showing one addressee, replying to it, and sending one message
 * to many users in batches. createView() picks the screen from the command's what-code; for batch
 * send it also reads the recipient list and the sender from the intent. Showing an unread entity
 * marks it read, and once the server confirms, the read and unread list controllers stored as
 * client-context attributes are rebuilt. sendMessage() posts a single reply under a toast timer
 * and a progress dialog. sendMessageForMany() sends up to maxSize recipients per call and calls
 * itself again from its success callback until the list is empty.
 */
package com.galravan.android.subsystem.addressee.unit;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.addressee.model.AddresseeServiceUtil;
import com.galravan.android.subsystem.addressee.set.AddresseeSetExtControllerForCommon;
import com.galravan.android.subsystem.addressee.unit.view.AddresseeDetailUI;
import com.galravan.android.subsystem.addressee.unit.view.AddresseeReplyUI;
import com.galravan.android.subsystem.addressee.unit.view.AddresseeSendToManyUI;
import com.galravan.android.subsystem.addressee.unit.view.AddresseeViewCreator;
import com.galravan.android.subsystem.giftrecipient.set.view.RemindTask;
import com.galravan.android.subsystem.shared.view.dialog.DefaultDialogFactory;
import com.galravan.android.subsystem.shared.view.dialog.WebMessageProgressDialog;
import com.galravan.android.subsystem.webmessage.model.WebMessageServiceUtil;
import com.galravan.android.subsystem.webmessage.set.WebMessageSetExtController;
import com.galravan.common.client.core.Item;
import com.galravan.common.client.core.OfflineException;
import com.galravan.ycjd.share.view.listener.DefaultAlertDialogListener;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import web.application.entity.Addressee;
import web.application.entity.User;
import web.application.entity.WebMessage;

public class AddresseeExtController extends AbstractAddresseeController {
	/**
	 * Users still to be sent to in a batch send; each successful chunk is removed, so the list
	 * shrinks until it is empty.
	 */
	private ArrayList<User> recipients;
	private User sender;
	/**
	 * Largest number of recipients per createMessageForMany call, and also the step added to
	 * progress on each call.
	 */
	private int maxSize = 20;
	/**
	 * Progress bar position, reset to 0 in createView() and raised by maxSize at the start of
	 * every sendMessageForMany call; e.g. with 45 recipients it reads 20, 40, 60 and 80 over four
	 * calls, the last of which finds the list empty.
	 */
	private int progress;
	/**
	 * Set to the recipient count when the batch screen is built; stays 1 on other screens.
	 */
	private int progressBarMax = 1;
	private static final int SEND_FINISH = 0;
	private static final int SENDING = 1;
	AddresseeDetailUI<AddresseeExtController> mViewForDetail;
	TextView errorHintView;
	Toast toast;
	protected ProgressDialog progressDialog;
	Timer toastTimer;

	/**
	 * Handler() with no argument binds to the looper of the thread that constructs the controller,
	 * so setProgress runs on that thread; SEND_FINISH is received but does nothing.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SEND_FINISH:
				break;
			case SENDING:// 此时已在主线程中，可以更新UI
				mProgressBar.setProgress(progress);
				break;
			}
		};
	};
	/**
	 * Chunk currently being sent; it is cleared at the start of each sendMessageForMany call and
	 * then refilled from the front of recipients.
	 */
	private ArrayList<User> theSmallRecipients = new ArrayList<User>();
	/**
	 * Active screen assigned in createView(); refreshView() writes the entity into it.
	 */
	protected AddresseeView<AddresseeExtController> view;
	WebMessageProgressDialog mProgressBar;
	public ArrayList<User> getRecipients() {
		return recipients;
	}

	@Override
	protected View createView() {
		View view;
		// The view is chosen by the command's what-code: 1101 detail, 1102 reply,
		// ADDRESSEE_SEND_TO_MANY batch send. Any other code (a row of the plain list) gets the plain view.
		if (this.getCommand().getWhat() == 1101) {
			this.mViewForDetail  =  new AddresseeDetailUI<AddresseeExtController>(context);
			this.mViewForDetail.setController(this);
			this.view = this.mViewForDetail;
			view = this.mViewForDetail;
		} else if (this.getCommand().getWhat() == 1102) {
			AddresseeReplyUI<AddresseeExtController> replyUI = new AddresseeReplyUI<AddresseeExtController>(this.context);
			replyUI.setController(this);
			this.view = replyUI;
			view = replyUI;
		} else if (this.getCommand().getWhat() == AddresseeWhat.ADDRESSEE_SEND_TO_MANY) {
			// The progress dialog must exist before its max is set here and before
			// sendMessageForMany() shows it.
			mProgressBar = new WebMessageProgressDialog(context);
			/* update view */
			AddresseeSendToManyUI<AddresseeExtController> sendToManyUI = new AddresseeSendToManyUI<AddresseeExtController>(this.context);
			sendToManyUI.setController(this);
			/* get command and init argument */
			Command command = this.getCommand();
			this.recipients = (ArrayList<User>) command
					.getIntent()
					.getSerializableExtra(AddresseeWhat.ADDRESSEE_RECIPIENTS);
			// The recipients extra must be present, because its size is read at once to set the
			// bar's maximum.
			this.progressBarMax = recipients.size();
			this.sender = (User) command.getIntent().getSerializableExtra(AddresseeWhat.ADDRESSEE_SENDER);
			this.view = sendToManyUI;
			mProgressBar.setMax(progressBarMax);
			/* show hint toast */
			Toast.makeText(context,
					context.getResources().getString(R.string.webmessage_when_recipients_is_too_long), Toast.LENGTH_LONG).show();
			progress = 0;
			view = sendToManyUI;
		} else {
			// AddresseeViewCreator supplies the view for all other codes, and it is cast to View
			// for the return value.
			this.view = AddresseeViewCreator.create(context, getCommand());
			view = (View) this.view;
		}
		return view;
	}

	@Override
	protected void refreshView() {
		// An unread entity is flipped to read locally first and then persisted; the view is filled
		// at once without waiting for the server.
		if (!this.getEntity().isRead()) {
			this.getEntity().setRead(true);
			this.newService().update(getEntity(), getCommand().getWho(), newUpdateCallbackForAddressee());
		}
		view.setEntity(getEntity());
	}

	protected AsyncCallback<Void> newUpdateCallbackForAddressee() {
		return new UpdateCallbackForAddressee();
	}

	class UpdateCallbackForAddressee implements AsyncCallback<Void> {

		@Override
		public void onSuccess(Void result) {
			// Both list screens are rebuilt only after the server has accepted the read flag.
			refreshAddresseeReadedSetViewWhenUnitChange();
			refreshAddresseeNotReadSetViewWhenUnitChange();
		}

		@Override
		public void onFailure(Throwable caught) {
			// Restoring the unread flag makes a later refreshView() try the update again.
			getEntity().setRead(false);
			Log.e("update(entity)", String.valueOf(caught.getMessage()));
		}

	}

	/**
	 * 在阅读了addressee之后,刷新未读的结果集界面
	 */
	private void refreshAddresseeNotReadSetViewWhenUnitChange() {
		// The unread list controller is looked up by name and must be registered; the item passed
		// under AddresseeItem is dropped from its cache, and the adapter gets a fresh copy of what
		// remains.
		AddresseeSetExtControllerForCommon parent = (AddresseeSetExtControllerForCommon) getClientContext()
				.getAttribute("AddresseeSetExtControllerForCommonForNotRead");
		parent.getCache().remove(
				getCommand().getIntent().getSerializableExtra(
						"AddresseeItem"));
		ArrayList<Item<Addressee>> items = new ArrayList<Item<Addressee>>();
		items.addAll(parent.getCache());
		parent.getAdapter().setItems(
				items);
	}

	private void refreshAddresseeReadedSetViewWhenUnitChange() {
		@SuppressWarnings("unchecked")
		AddresseeSetExtControllerForCommon parent = (AddresseeSetExtControllerForCommon) getClientContext()
				.getAttribute("AddresseeSetExtControllerForCommonForRead");
		// The opened item is added to the read controller's not-read cache at most once;
		// contains() guards against duplicates.
		if (!parent.getNotReadCache().contains(
				(Item<Addressee>) getCommand().getIntent().getSerializableExtra(
						"AddresseeItem"))) {
			parent.getNotReadCache().add(
					(Item<Addressee>) getCommand().getIntent().getSerializableExtra(
							"AddresseeItem"));
		}
		ArrayList<Item<Addressee>> items = new ArrayList<Item<Addressee>>();
		// The adapter shows that cache in reverse insertion order, followed by the main cache;
		// e.g. cache [a, b] and main cache [x] give [b, a, x].
		for (int i = parent.getNotReadCache().size()-1; i >= 0; i--) {
			items.add(parent.getNotReadCache().get(i));
		}
		items.addAll(parent.getCache());
		parent.getAdapter().setItems(
				items);
	}

	/** 在addressee详情界面的返回按钮事件,从application的栈中清除该界面 */
	public void goBackWhenDetail() {
		// Dialogs are dismissed before finish() so that none outlives the finished activity.
		dismissProgress();
		this.context.finish();
	}

	/** 在addressee回复界面的返回按钮事件,从application的栈中清除该界面 */
	public void goBackWhenReply() {
		dismissProgress();
		this.context.finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back only dismisses dialogs here; the base class still handles the key and decides
			// the return value.
			dismissProgress();
		}
		return super.onKeyDown(keyCode, event);
	}

	/** 该方法是addressee的回复事件,设置commond跳转值页面到相应的addressee界面 */
	public void goToReplyUI() {
		// The reply command is built from the current intent and keeps the current who; what-code
		// 1102 makes createView() build the reply view.
		Command command = new Command(this.getCommand().getIntent());
		command.setWho(getCommand().getWho());
		command.setWhere("AddresseePlace");
		command.setWhat(1102);
		this.context.execute(command);
	}

	/** 将信息主题的接受者的名称截取出来 */
	public String subRecipientString(String recipients) {
		// Null becomes the empty string; input lacking either ':' or ';' is returned unchanged.
		if (recipients == null) {
			recipients = "";
		} else {
			StringBuffer sb = new StringBuffer();
			List<String> strs = new ArrayList<String>();
			String temp = recipients;
			// 能被当前方法执行的字符串,必然满足转换成Item的格式,如此循环就能得到所有的收件人的名称了
			if (temp.indexOf(":") != -1 && temp.indexOf(";") != -1) {
				// 当最后一个时,此时已经不符合循环条件
				while (temp.length() > 0) {
					// Each pass keeps the text after the next ':' up to the following ';', then
					// drops everything through that ';'; e.g. "1:ann;2:bob;" yields ann and bob
					// and returns "ann;bob;".
					temp = temp.substring(temp.indexOf(":") + 1, temp.length());
					strs.add(temp.substring(0, temp.indexOf(";")));
					temp = temp.substring(temp.indexOf(";") + 1,
							temp.length());
				}
				for (String str : strs) {
					sb.append(str + ";");
				}
				recipients = sb.toString();
			}
		}
		return recipients;
	}

	/** 设置要显示的接受者字符串,利用动态字符 */
	public String addRecipientStringForView(List<User> recipients) {
		// Builds the index:name; form that subRecipientString() parses, numbering from 1; e.g.
		// users ann and bob give "1:ann;2:bob;".
		if (recipients == null || recipients.isEmpty()) {
			return "";
		} else {
			StringBuffer sb = new StringBuffer();
			int i = 1;
			for (User recipient : recipients) {
				sb.append(i + ":");
				sb.append(recipient.getUserName()).append(";");
				i++;
			}
			return sb.toString();
		}
	}
	/**
	 * 对webmessage详情界面和其他相关界面提交的发送webmessage消息进行处理,这个方法需要控制在提交之后让对话框提示用户正在发送信息、
	 * 不可关闭app,信息提交成功后中止对话框显示,提交失败后对话框中止并提示提交失败
	 * 
	 */
	public void sendMessage(final String subjectStr, final String contentStr) {
		this.toast = Toast.makeText(getContext(), "正在发送，请稍等",
				Toast.LENGTH_LONG);
		toast.show();
		this.showProgress();
		// The Timer is created inside a task posted to the main looper; it runs RemindTask with
		// the toast immediately and then every 3000 ms until a result callback cancels it.
		android.os.Handler handler = new android.os.Handler(Looper
				.getMainLooper());
		handler.post(new Runnable() {
			@Override
			public void run() {
				toastTimer = new Timer();
				toastTimer.schedule(new RemindTask(toast), 0, 3000);

			}
		});
		Addressee addressee = new Addressee();
		WebMessage webMessage = new WebMessage();
		webMessage.setContent(contentStr);
		webMessage.setSubject(subjectStr);
		User user = this.getClientContext().getClientSession().getUser();
		webMessage.setSender(user);
		// 当是回复的时候,设置回复信息的recipients
		Addressee temp = getEntity();
		// The reply is addressed to the sender of the current entity in the id:name; form, and it
		// copies that message's type.
		if (temp != null) {
			webMessage.setRecipients(temp.getWebMessage().getSender().getId()
					+ ":"
					+ temp.getWebMessage().getSender().getUserName()
					+ ";");
			addressee.setRecipient(temp.getWebMessage().getSender());
			webMessage.setType(temp.getWebMessage().getType());
		}
		webMessage.setLocked(false);
		webMessage.setDeleted(false);
		// 设置信息的类型
		addressee.setType(temp.getWebMessage().getType());
		// A non-null result shows a success toast, adds the message to the message list screen and
		// closes this screen; a null result means the server refused, and the screen closes as
		// well. On failure the progress dialog is only hidden and the screen stays open.
		WebMessageServiceUtil.newService().createMessage(addressee,
				webMessage, this.getCommand().getWho(),
				new AsyncCallback<Addressee>() {
					public void onFailure(Throwable caught) {
						// 发送失败提示
						AddresseeExtController.this.toastTimer.cancel();
						toast = Toast.makeText(getContext(),
								"发送失败", Toast.LENGTH_SHORT);
						toast.show();
						AddresseeExtController.this.hideProgress();
						caught.printStackTrace();
					}

					@Override
					public void onSuccess(Addressee result) {
						AddresseeExtController.this.toastTimer.cancel();
						if (result != null) {
							// 发送成功提示
							toast = Toast.makeText(getContext(),
									"已成功发送", Toast.LENGTH_SHORT);
							toast.show();
							// 将ui显示到讯息结果集中
							refreshWebMessageSetViewWhenUnitChange(result);
							// 中止发送界面
							dismissProgress();
							context.finish();
						} else {
							// 拒绝执行
							toast = Toast.makeText(getContext(),
									"该操作不能被执行", Toast.LENGTH_SHORT);
							toast.show();
							// 中止发送界面
							dismissProgress();
							context.finish();
						}
					}
				});
	}

	/**
	 * 发送此数据后，不急于返回结果，并使得进度条加载增加
	 */
	public void sendMessageForMany(final String subjectStr, final String contentStr) throws Exception{
		// Each call handles one chunk. The call that finds recipients empty closes the bar, shows
		// success and notifies the result listener with a non-null object; a failed chunk notifies
		// it with null and stops the sequence.
		theSmallRecipients.clear();
		mProgressBar.show();
		progress += maxSize;
		mHandler.sendEmptyMessage(SENDING);
		if (recipients != null && !recipients.isEmpty()) {
			WebMessage webMessage = new WebMessage();
			webMessage.setContent(contentStr);
			webMessage.setSubject(subjectStr);
			// A missing sender aborts the batch with OfflineException.
			if (sender == null) {
				throw new OfflineException();
			} else {
				webMessage.setSender(sender);
			}
			webMessage.setLocked(false);
			webMessage.setType(0);
			// At most maxSize users are taken from the front; e.g. 45 recipients give chunks of
			// 20, 20 and 5.
			if (recipients.size() > maxSize) {
				for (int i = 0; i < maxSize; i++) {
					theSmallRecipients.add(recipients.get(i));
				}
			} else {
				for (int i = 0; i < recipients.size(); i++) {
					theSmallRecipients.add(recipients.get(i));
				}
			}
			if (theSmallRecipients != null
					&& !theSmallRecipients.isEmpty()) {
				WebMessageServiceUtil.newService().createMessageForMany(
						theSmallRecipients,
						webMessage,
						this.getCommand().getWho(),
						new AsyncCallback<Void>() {

							@Override
							public void onSuccess(Void result) {
								// removeAll drops the sent chunk by equality, so the next call
								// starts with the first unsent users.
								recipients
										.removeAll(theSmallRecipients);
								try {
									// The next chunk is sent only from this success callback, so
									// chunks go out one after another and never in parallel.
									sendMessageForMany(
											subjectStr,
											contentStr);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}

							@Override
							public void onFailure(Throwable caught) {
								// error notice
								Toast.makeText(
										context,
										context.getResources()
												.getString(
														R.string.webmessage_send_fail),
										Toast.LENGTH_LONG).show();
								mProgressBar.hide();
								mProgressBar.dismiss();
								AddresseeExtController.this
										.notifyResultListener(null);
								caught.printStackTrace();
							}

						});

			} 
		} else {
			mProgressBar.hide();
			mProgressBar.dismiss();
			Toast.makeText(
					context,
					context.getResources().getString(
							R.string.webmessage_send_success),
					Toast.LENGTH_LONG).show();
			AddresseeExtController.this
					.notifyResultListener(new Object());
		}
	}

	/** 讯息结果集界面刷新,显示刚才所发送的消息 */
	private void refreshWebMessageSetViewWhenUnitChange(
			Addressee result) {
		WebMessageSetExtController controllerForWebMessageSet = (WebMessageSetExtController) getClientContext()
				.getAttribute("WebMessageSetExtController");
		// When no message list controller is registered, the message list is left alone and only
		// the toast and screen closing happen.
		if (controllerForWebMessageSet != null) {
			Item<WebMessage> item = new Item<WebMessage>();
			item.setEntity(result.getWebMessage());
			// Sent messages collect in a separate create cache, which is shown newest first above
			// the loaded cache.
			controllerForWebMessageSet.getWebMessageCreateCache()
					.add(item);
			ArrayList<Item<WebMessage>> items = new ArrayList<Item<WebMessage>>();
			for (int i = controllerForWebMessageSet
					.getWebMessageCreateCache().size() - 1; i >= 0; i--) {
				items.add(controllerForWebMessageSet
						.getWebMessageCreateCache().get(i));
			}
			items.addAll(controllerForWebMessageSet.getCache());
			controllerForWebMessageSet.getAdapter().setItems(
					items);
		}
	}

	Dialog dialog;

	/** 显示删除讯息通知 **/
	public void showAlertDialog() {
		DefaultDialogFactory defaultDialogFactory = new DefaultDialogFactory();
		// Yes deletes the entity and No only hides the dialog; the dialog is kept in a field so
		// that the listeners and dismissProgress() can reach it.
		dialog = defaultDialogFactory.SimpleDialog1(getContext(),
				R.string.webmessage_headTitle,
				R.string.webmessage_is_delete_unit,
				new yesButtonOnClickListener(), new noButtonOnClickListener());
		dialog.show();
	}

	class yesButtonOnClickListener implements DefaultAlertDialogListener {

		@Override
		public void onSubmit() {
			dialog.hide();
			showProgress();
			// On success the item is removed from the read list screen and this screen closes; on
			// failure a toast is shown and the screen stays open.
			AddresseeServiceUtil
					.newService().remove(getEntity(),
							getCommand().getWho(), new AsyncCallback<Void>() {
								@Override
								public void onSuccess(Void result) {
									System.out.println("delete successful");
									hideProgress();
									refreshAddresseeReadedSetViewWhenUnitRemove();
								}

								@Override
								public void onFailure(Throwable caught) {
									System.out.println("delete failed");
									hideProgress();
									Toast.makeText(getContext(), R.string.remove_fail_tips, Toast.LENGTH_SHORT).show();
								}
							});

		}
	}

	class noButtonOnClickListener implements DefaultAlertDialogListener {

		@Override
		public void onSubmit() {
			dialog.hide();
		}

	}

	@SuppressWarnings("unchecked")
	private void refreshAddresseeReadedSetViewWhenUnitRemove() {
		AddresseeSetExtControllerForCommon parent = (AddresseeSetExtControllerForCommon) getClientContext()
				.getAttribute("AddresseeSetExtControllerForCommonForRead");
		// The item is removed from the adapter's list and from both caches; the adapter is then
		// reset with a copy of its remaining list before goBackWhenDetail() closes the screen.
		if (parent.getAdapter().getItems().contains(
				(Item<Addressee>) getCommand().getIntent()
						.getSerializableExtra("AddresseeItem"))) {
			parent.getAdapter()
					.getItems()
					.remove(
							(Item<Addressee>) getCommand().getIntent()
									.getSerializableExtra(
											"AddresseeItem"));
		}
		parent.getNotReadCache().remove(
				(Item<Addressee>) getCommand().getIntent()
						.getSerializableExtra("AddresseeItem"));
		parent.getCache().remove(
				getCommand().getIntent().getSerializableExtra(
						"AddresseeItem"));
		ArrayList<Item<Addressee>> items = new ArrayList<Item<Addressee>>();
		items.addAll(parent.getAdapter().getItems());
		parent.getAdapter().setItems(
				items);
		goBackWhenDetail();
	}

	@Override
	protected void showProgress() {
		// A single ProgressDialog is created lazily and reused; hideProgress() only hides it,
		// while dismissProgress() dismisses both it and the delete dialog.
		if (this.progressDialog == null) {
			this.progressDialog = new ProgressDialog(this.context);
		}
		progressDialog.show();
	}

	@Override
	protected void hideProgress() {
		if (this.progressDialog != null) {
			progressDialog.hide();
		}
	}

	protected void dismissProgress() {
		if (dialog != null) {
			dialog.dismiss();
		}
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}
}
