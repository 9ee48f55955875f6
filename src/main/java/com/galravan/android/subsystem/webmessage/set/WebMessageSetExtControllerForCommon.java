/*
 * Deletes selected addressees or web messages after the user confirms, then prunes the deleted
 * items from the matching list screen. createView builds the three dialogs before the view, so it
 * must run before any remove or back action, since those use the dialogs directly. Selections
 * arrive through the setters, and getIndex picks which list controller in the client context is
 * updated after a delete. Each confirm listener sends the unwrapped entities to a remote service
 * and, on success, calls changeSetViewByIndexForRemove before clearing its selection. The back key
 * dismisses everything, finishes the three list screens and clears their context attributes.
 */
package com.galravan.android.subsystem.webmessage.set;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.addressee.model.AddresseeServiceUtil;
import com.galravan.android.subsystem.addressee.set.AddresseeSetExtControllerForCommon;
import com.galravan.android.subsystem.shared.view.dialog.DefaultDialogFactory;
import com.galravan.android.subsystem.webmessage.set.view.WebMessageSetViewForCommon;
import com.galravan.common.client.core.Item;
import com.galravan.ycjd.share.view.listener.DefaultAlertDialogListener;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.ArrayList;
import java.util.List;

import web.application.entity.Addressee;
import web.application.entity.WebMessage;

public class WebMessageSetExtControllerForCommon extends AbstractWebMessageSetController {

	/**
	 * Created in createAlertDialog and null until createView has run.
	 */
	Dialog ensureContinueDialogForAddressee;
	Dialog ensureContinueDialogForWebMessage;
	Dialog noSelectedDialog;
	/**
	 * Chooses the list that changeSetViewByIndexForRemove prunes after a delete: 0 and 1 are the
	 * addressee lists and 2 the message list. Any other value prunes nothing.
	 */
	private int index;

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	private List<Item<Addressee>> addresseeSelecteds;

	public List<Item<Addressee>> getAddresseeSelecteds() {
		return addresseeSelecteds;
	}

	public void setAddresseeSelecteds(List<Item<Addressee>> addresseeSelecteds) {
		this.addresseeSelecteds = addresseeSelecteds;
	}

	private List<Item<WebMessage>> webMessageSelecteds;

	public List<Item<WebMessage>> getWebMessageSelecteds() {
		return webMessageSelecteds;
	}

	public void setWebMessageSelecteds(List<Item<WebMessage>> webMessageSelecteds) {
		this.webMessageSelecteds = webMessageSelecteds;
	}

	protected DefaultDialogFactory factory;

	@Override
	protected void load() {

	}

	@Override
	protected View createView() {
		// The factory must exist before createAlertDialog, which builds every dialog with it.
		factory = new DefaultDialogFactory();
		createAlertDialog();
		mView = new WebMessageSetViewForCommon<WebMessageSetExtControllerForCommon>(context);
		mView.setController(this);
		// view and mView hold the same object, and mView is the typed reference used for the
		// progress calls.
		view = mView;
		return mView;
	}

	private void createAlertDialog() {
		// All three dialogs share the same kind of cancel listener, which hides every dialog, so
		// it works whichever one is showing.
		noSelectedDialog = factory.SimpleDialog(getContext(), R.string.webmessage_headTitle, R.string.webmessage_no_select_message,
				new noButtonOnClickListener());
		ensureContinueDialogForAddressee = factory.SimpleDialog1(getContext(), R.string.webmessage_headTitle,
				R.string.webmessage_is_delete_set, new okButtonOnClickListenerForAddressee(), new noButtonOnClickListener());
		ensureContinueDialogForWebMessage = factory.SimpleDialog1(getContext(), R.string.webmessage_headTitle,
				R.string.webmessage_is_delete_set, new okButtonOnClickListenerForWebMessage(), new noButtonOnClickListener());
	}

	// 根据已读状态生成跳转命令：read为null时指向消息列表，否则指向收件人列表
	public Command getCommandByStatus(Boolean read) {
		Intent intent = new Intent();
		Command command = new Command(intent);
		if (read == null) {
			command.setWhere("WebMessageSetPlace");
			command.setWhat(WebMessageSetWhat.WEBMESSAGE_EDIT_FOR_COMMON);
		} else {
			command.setWhere("AddresseeSetPlace");
			command.setWhat(1002);
			intent.putExtra("Addressee_is_read", read);
		}
		// Added in both branches, so the target screen always receives the current user's id.
		intent.putExtra("Addressee_User_Id", getClientContext().getClientSession().getUser().getId());
		// 沿用当前命令的Who参数
		command.setWho(getCommand().getWho());
		return command;
	}

	@Override
	protected void refreshView() {

	}

	/**
	 * A null or a single Addressee clears both selections. A List is stored as the addressee
	 * selection, and any other type leaves the state unchanged. For example, passing one Addressee
	 * also sets webMessageSelecteds to null.
	 */
	@SuppressWarnings("unchecked")
	public void setAddresseeSelecteds(Object result) {
		if (result == null || result instanceof Addressee) {
			setWebMessageSelecteds(null);
			setAddresseeSelecteds(null);
		} else if (result instanceof List) {
			List list = (List) result;
			// The unchecked cast does not check the elements, so a wrong element type only fails
			// later, when an item is read as Item<Addressee>.
			List<Item<Addressee>> selections = (List<Item<Addressee>>) list;
			setAddresseeSelecteds(selections);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Going back also finishes the list screens this one was opened from.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			hideProgressBarForFinish();
		}
		// The event still goes to the superclass, so the default back handling runs after the
		// cleanup.
		return super.onKeyDown(keyCode, event);
	};

	@SuppressWarnings("unchecked")
	public void setWebMessageSelecteds(Object result) {
		if (result == null || result instanceof WebMessage) {
			setWebMessageSelecteds(null);
			setAddresseeSelecteds(null);
		} else if (result instanceof List) {
			List list = (List) result;
			List<Item<WebMessage>> selections = (List<Item<WebMessage>>) list;
			setWebMessageSelecteds(selections);
		}
	}

	/**
	 * Looks up the list controller for the tab in the client context. It prunes only when that
	 * controller's cache holds every selected item. For example, a cache of [a,b,c] with [b]
	 * selected becomes [a,c], and the adapter gets [a,c]. If [b,d] is selected and d is absent,
	 * nothing changes.
	 */
	private void changeSetViewByIndexForRemove(int index) {
		if (index == 0) {// 未读
			AddresseeSetExtControllerForCommon addresseeForNotReadSetExtController = (AddresseeSetExtControllerForCommon) getClientContext()
					.getAttribute("AddresseeSetExtControllerForCommonForNotRead");
			if (addresseeForNotReadSetExtController.getCache().containsAll(getAddresseeSelecteds())) {
				addresseeForNotReadSetExtController.getCache().removeAll(getAddresseeSelecteds());
				addresseeForNotReadSetExtController.getNavigator().setUpdated(false);
				addresseeForNotReadSetExtController.getNavigator().refresh();

				// The adapter receives a new ArrayList built from the cache rather than the cache
				// object itself.
				ArrayList<Item<Addressee>> all = new ArrayList<Item<Addressee>>();
				all.addAll(addresseeForNotReadSetExtController.getCache());
				addresseeForNotReadSetExtController.getAdapter().setItems(all);
			}

		} else if (index == 1) {// 已读
			AddresseeSetExtControllerForCommon addresseeForReadedSetExtController = (AddresseeSetExtControllerForCommon) getClientContext()
					.getAttribute("AddresseeSetExtControllerForCommonForRead");
			if (addresseeForReadedSetExtController.getCache().containsAll(getAddresseeSelecteds())) {
				addresseeForReadedSetExtController.getCache().removeAll(getAddresseeSelecteds());
				addresseeForReadedSetExtController.getNavigator().setUpdated(false);
				addresseeForReadedSetExtController.getNavigator().refresh();
				ArrayList<Item<Addressee>> all = new ArrayList<Item<Addressee>>();
				all.addAll(addresseeForReadedSetExtController.getCache());
				addresseeForReadedSetExtController.getAdapter().setItems(all);
			}
		} else if (index == 2) {// 消息
			WebMessageSetExtController webMessageSetExtController = (WebMessageSetExtController) getClientContext()
					.getAttribute(WebMessageSetWhat.CONTROLLER_STRING_FOR_WEBMESSAGE);
			// The message list is checked against getWebMessageSelecteds, not the addressee
			// selection.
			if (webMessageSetExtController.getCache().containsAll(getWebMessageSelecteds())) {
				webMessageSetExtController.getCache().removeAll(getWebMessageSelecteds());
				webMessageSetExtController.getNavigator().setUpdated(false);
				webMessageSetExtController.getNavigator().refresh();
				ArrayList<Item<WebMessage>> all = new ArrayList<Item<WebMessage>>();
				all.addAll(webMessageSetExtController.getCache());
				webMessageSetExtController.getAdapter().setItems(all);
			}
		}

	}

	public void removeAddresseeSelecteds() {
		// The confirm dialog appears only for a non-empty selection. The deletion itself runs in
		// okButtonOnClickListenerForAddressee when the user confirms.
		if (getAddresseeSelecteds() != null && !getAddresseeSelecteds().isEmpty()) {
			ensureContinueDialogForAddressee.show();

		} else {
			noSelectedDialog.show();
		}
	}

	public void removeWebMessageSelecteds() {
		// Same gate as for addressees, and an empty or null selection shows the shared
		// no-selection dialog.
		if (getWebMessageSelecteds() != null && !getWebMessageSelecteds().isEmpty()) {
			ensureContinueDialogForWebMessage.show();
		} else {
			noSelectedDialog.show();
		}
	}

	/**
	 * Dismisses this screen's dialogs and progress, then dismisses the progress of each of the
	 * three list controllers and finishes their activities.
	 */
	public void hideProgressBarForFinish() {

		noSelectedDialog.dismiss();
		ensureContinueDialogForAddressee.dismiss();
		ensureContinueDialogForWebMessage.dismiss();
		mView.dismissProgress();

		AddresseeSetExtControllerForCommon addresseeForNotReadSetExtController = (AddresseeSetExtControllerForCommon) getClientContext()
				.getAttribute("AddresseeSetExtControllerForCommonForNotRead");
		addresseeForNotReadSetExtController.dismissProgress();
		addresseeForNotReadSetExtController.getContext().finish();

		AddresseeSetExtControllerForCommon addresseeForReadedSetExtController = (AddresseeSetExtControllerForCommon) getClientContext()
				.getAttribute("AddresseeSetExtControllerForCommonForRead");
		addresseeForReadedSetExtController.dismissProgress();
		addresseeForReadedSetExtController.getContext().finish();

		WebMessageSetExtController webMessageSetExtController = (WebMessageSetExtController) getClientContext().getAttribute(
				WebMessageSetWhat.CONTROLLER_STRING_FOR_WEBMESSAGE);
		webMessageSetExtController.dismissProgress();
		webMessageSetExtController.getContext().finish();

		// The attributes are cleared only after all three controllers have been fetched and used
		// above.
		getClientContext().setAttribute("AddresseeSetExtControllerForCommonForRead", null);
		getClientContext().setAttribute("AddresseeSetExtControllerForCommonForNotRead", null);
		getClientContext().setAttribute(WebMessageSetWhat.CONTROLLER_STRING_FOR_WEBMESSAGE, null);

	}

	WebMessageSetView<WebMessageSetExtControllerForCommon> view;

	WebMessageSetViewForCommon<WebMessageSetExtControllerForCommon> mView;

	/**
	 * One instance is attached to each dialog's cancel button, and each instance hides all three
	 * dialogs.
	 */
	class noButtonOnClickListener implements DefaultAlertDialogListener {

		@Override
		public void onSubmit() {
			noSelectedDialog.hide();
			ensureContinueDialogForAddressee.hide();
			ensureContinueDialogForWebMessage.hide();

		}

	}

	class okButtonOnClickListenerForAddressee implements DefaultAlertDialogListener {

		@Override
		public void onSubmit() {
			// The dialog is hidden before the progress indicator appears, so the two are never
			// shown together.
			ensureContinueDialogForAddressee.hide();
			mView.showProgress();
			// The service takes plain entities, so each Item is unwrapped. The selection list
			// itself is left as it is until the delete succeeds.
			final List<Addressee> entities = new ArrayList<Addressee>();
			for (Item<Addressee> item : getAddresseeSelecteds()) {
				entities.add(item.getEntity());
			}

			// The current command's Who is passed along with the entities.
			AddresseeServiceUtil.newService().removeAddressee(entities, getCommand().getWho(), new AsyncCallback<Void>() {
				@Override
				public void onSuccess(Void result) {
					// The list is pruned first, while the selection still names the deleted items,
					// and only then is the selection cleared.
					changeSetViewByIndexForRemove(getIndex());

					System.out.println("okButtonOnClickListenerForAddressee  onSuccess");
					mView.hideProgress();
					// The null argument resolves to the more specific List overload, so only the
					// addressee selection is cleared.
					setAddresseeSelecteds(null);

				}

				@Override
				public void onFailure(Throwable caught) {
					System.out.println("okButtonOnClickListenerForAddressee  onFailure");
					// On failure the selection is kept, so confirming again resends the same
					// entities.
					mView.hideProgress();
					Toast.makeText(getContext(), R.string.remove_fail_tips, Toast.LENGTH_SHORT).show();
				}

			});

		}

	}

	class okButtonOnClickListenerForWebMessage implements DefaultAlertDialogListener {

		@Override
		public void onSubmit() {
			ensureContinueDialogForWebMessage.hide();
			mView.showProgress();
			List<WebMessage> entities = new ArrayList<WebMessage>();
			// Unwraps each selected Item into its WebMessage for the removal call.
			for (Item<WebMessage> item : getWebMessageSelecteds()) {
				entities.add(item.getEntity());
			}
			newService().removeWebMessages(entities, getCommand().getWho(), new AsyncCallback<Void>() {

				@Override
				public void onSuccess(Void result) {
					changeSetViewByIndexForRemove(getIndex());
					System.out.println("okButtonOnClickListenerForWebMessage  onSuccess");
					mView.hideProgress();
					// Like the addressee case, null selects the List overload and clears only the
					// message selection.
					setWebMessageSelecteds(null);

				}

				@Override
				public void onFailure(Throwable caught) {
					System.out.println("okButtonOnClickListenerForWebMessage  onFailure");
					// The selection stays unchanged after a failed delete, and the user sees only
					// a short toast.
					mView.hideProgress();
					Toast.makeText(getContext(), R.string.remove_fail_tips, Toast.LENGTH_SHORT).show();
				}

			});

		}

	}

}
