/*
 * Index screen that hosts the status lists and handles deleting from the usable list. createView
 * reads the global state and builds the two dialogs and the list UI; load and refreshView do
 * nothing here. executeDeleteOperation records the usable and discarded single-status controllers,
 * then shows either the confirm dialog or the no-selection dialog. Confirming sends the usable
 * list's selected entities to the service's remove call. On success, those items are marked
 * discarded with the server time, moved to the top of the discarded adapter and dropped from the
 * usable one. getCommandByWhat builds the command for each status list.
 */
package com.galravan.android.subsystem.giftrecipient.set;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.giftrecipient.set.view.GiftRecipientListUIForCommon;
import com.galravan.android.subsystem.shared.view.dialog.DefaultDialogFactory;
import com.galravan.common.client.core.Global;
import com.galravan.common.client.core.Item;
import com.galravan.ycjd.share.view.listener.DefaultAlertDialogListener;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.ArrayList;
import java.util.List;

import web.application.entity.GiftRecipient;

/**
 * 礼券模块-礼券选择index-Controller类
 */
public class GiftRecipientSetExtControllerForCommon extends AbstractGiftRecipientSetController{
	
	/**
	 * Extra keys are made from Command's class name plus a suffix. getCommandByWhat writes the
	 * what and who values under them before wrapping the intent in a Command.
	 */
	protected static final String WHAT = new StringBuilder().append(Command.class.getName()).append(".what").toString();
	protected static final String WHO = new StringBuilder().append(Command.class.getName()).append(".who").toString();

	protected Global global;
	
	//礼券列表
	protected GiftRecipientListUIForCommon<GiftRecipientSetExtControllerForCommon> mView;
	
	protected GiftRecipientSetView<GiftRecipientSetExtControllerForCommon> view;
	
	//可使用、已废弃礼券列表的Controller
    protected GiftRecipientSetExtControllerForSingle giftRecipientSetExtControllerForCanUse;
    /**
     * These are assigned in executeDeleteOperation and later read by the confirm listener and both
     * redraw methods. Deleting before that call finds them null.
     */
    protected GiftRecipientSetExtControllerForSingle giftRecipientSetExtControllerForDiscard;
	
	//无选择对话框
	Dialog noSelectedDialog;
	//确认继续对话框（可使用）
	Dialog ensureContinueDialogForCanUse;
	
	protected ProgressDialog progressDialog;
	
	protected DefaultDialogFactory factory;
	
	private Boolean giftRecipientLoad;

	@Override
	protected View createView() {
		global = getClientContext().getGlobal();
		// The dialogs must exist before onKeyDown, executeDeleteOperation or dismissProgress touch
		// them.
		createAlertDialog();
		
		mView = new GiftRecipientListUIForCommon<GiftRecipientSetExtControllerForCommon>(
				context);
		
		mView.setController(this);
		view = mView;
		return mView;
	}

	private void createAlertDialog() {
		factory = new DefaultDialogFactory();
		noSelectedDialog = factory.SimpleDialog(getContext(), R.string.giftrecipient_title, R.string.giftrecipient_no_select, new noButtonOnClickListener());
		ensureContinueDialogForCanUse = factory.SimpleDialog1(getContext(), R.string.giftrecipient_title, R.string.giftrecipient_is_continue_delete, new okButtonOnClickListenerForCanUse(), new noButtonOnClickListener());
	}

	@Override
	protected void load() {
	}
	
	/**
     * 物理返回键监听
     */
   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {  
       // Both dialogs are dismissed on every key, not only on back.
       noSelectedDialog.dismiss();
       ensureContinueDialogForCanUse.dismiss();
       if (android.view.KeyEvent.KEYCODE_BACK == keyCode) {
    	   mView.goBack();
       }
       // After the view's goBack, the key still goes to the superclass, so its default handling is
       // kept.
       return super.onKeyDown(keyCode, event);
   }

	@Override
	protected void refreshView() {
	}

	/**
	 * 「删除」按钮监听
	 */
	public void executeDeleteOperation(GiftRecipientSetExtControllerForSingle giftRecipientSetExtControllerForCanUse,
			GiftRecipientSetExtControllerForSingle giftRecipientSetExtControllerForDiscard){
		this.giftRecipientSetExtControllerForCanUse=giftRecipientSetExtControllerForCanUse;
		this.giftRecipientSetExtControllerForDiscard=giftRecipientSetExtControllerForDiscard;
		// Each getSelectItems call rebuilds the selection from the adapter's ticked items, so this
		// check sees the current ticks.
		if((giftRecipientSetExtControllerForCanUse.getSelectItems() != null) && !(giftRecipientSetExtControllerForCanUse.getSelectItems().isEmpty())){
			ensureContinueDialogForCanUse.show();
}else{
			noSelectedDialog.show();
		}
	}
	
	/**
	 * 无选择监听
	 */
	class noButtonOnClickListener implements DefaultAlertDialogListener{
		@Override
		public void onSubmit() {
			// hide keeps the dialog instance so it can be shown again, whereas dismissProgress
			// dismisses it.
			noSelectedDialog.hide();
		}
	}
	
	class okButtonOnClickListenerForCanUse implements DefaultAlertDialogListener{
		
		@Override
		public void onSubmit() {
			ensureContinueDialogForCanUse.hide();
			// The entities are collected before the request, so it carries the selection as it was
			// at confirm time.
			List<GiftRecipient> list=getSelecteds();
			
			showProgress();
			newService().remove(list, getCommand().getWho(), new AsyncCallback<Void>(){
				@Override
				public void onSuccess(Void result) {
					hideProgress();
					Toast.makeText(getContext(), "已成功删除", Toast.LENGTH_SHORT).show();
					
					//重新绘制「已废弃」、「可使用」相关View
					redrawDiscardView();
					// The order matters. The discard redraw reads the still-selected items from
					// the usable adapter. This call then removes them, after which a later
					// getSelectItems would find none; run first, it would leave nothing to move.
					redrawCanUseView();
				}
				@Override
				public void onFailure(Throwable caught) {
					hideProgress();
					// On failure, both lists and the selection stay as they were.
					Toast.makeText(getContext(), "删除失败", Toast.LENGTH_SHORT).show();
				}
			});
		}
	}
	
	/**
	 * 重新绘制可使用View
	 */
	private void redrawCanUseView(){
		//先移除已选择项
		giftRecipientSetExtControllerForCanUse.getAdapter().getItems().removeAll(giftRecipientSetExtControllerForCanUse.getSelectItems());
		//重新刷新Adapter数据，使listview前端重新绘制
		ArrayList<Item<GiftRecipient>> items = new ArrayList<Item<GiftRecipient>>();
		items.addAll(giftRecipientSetExtControllerForCanUse.getAdapter().getItems());
		giftRecipientSetExtControllerForCanUse.getAdapter().setItems(items);
		// This getSelectItems call rebuilds from the pruned adapter, so it clears a fresh list of
		// any items still ticked, not the removed items.
		giftRecipientSetExtControllerForCanUse.getSelectItems().clear();
	}
	
	/**
	 * 重新绘制废弃View
	 */
	private void redrawDiscardView(){
		//重新设置作废标识，作废时间
		for (Item<GiftRecipient> item : giftRecipientSetExtControllerForCanUse.getSelectItems()) {
			// The entities are changed in place, so the same Item objects show as discarded, with
			// the server time, without reloading from the server.
			item.getEntity().setStatus(GiftRecipient.DISCARD);
			item.getEntity().setAbandonedTime(global.getServerTime());
		}
		//重新刷新Adapter数据，使listview前端重新绘制
		ArrayList<Item<GiftRecipient>> items = new ArrayList<Item<GiftRecipient>>();
		// Moved items come first, ahead of the discarded list's existing items; a null existing
		// list is skipped.
		items.addAll(giftRecipientSetExtControllerForCanUse.getSelectItems());
		if (giftRecipientSetExtControllerForDiscard.getAdapter().getItems() != null) {
			items.addAll(giftRecipientSetExtControllerForDiscard.getAdapter().getItems());
		}
		giftRecipientSetExtControllerForDiscard.getAdapter().setItems(items);
	}

	@Override
	protected void showProgress() {
		// The dialog is created on first use and reused afterwards; hideProgress only hides it.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}
			progressDialog.show();
	}

	@Override
	protected void hideProgress() {
		if (progressDialog != null) {
			progressDialog.hide();
		}
	}
	
	/**
	 * 对话框消失
	 */
	public void dismissProgress(){
		// The null checks let this run before the progress dialog or the dialogs exist.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		
		if (noSelectedDialog != null) {
			noSelectedDialog.dismiss();
		}
	}
	
	private List<GiftRecipient> getSelecteds() {
		List<GiftRecipient> itemList = new ArrayList<GiftRecipient>();
		// Unwraps the Item wrappers into bare entities for the service call, keeping the adapter's
		// order.
		for (Item<GiftRecipient> item : giftRecipientSetExtControllerForCanUse.getSelectItems()) {
			itemList.add(item.getEntity());
		}
		return itemList;
	}

	public Boolean getGiftRecipientLoad() {
		return giftRecipientLoad;
	}

	public void setGiftRecipientLoad(Boolean giftRecipientLoad) {
		this.giftRecipientLoad = giftRecipientLoad;
	}
	
	/**
	 * For example, what 20004 yields an intent with action "GiftRecipientSetPlace", what 20004,
	 * identify "giftRecipientControllerForDiscard" and status 3, which GiftRecipientExtNavigator
	 * reads to load. Any other code carries only the action and who, so the status defaults to 0.
	 */
	public Command getCommandByWhat(int what){
		Intent intent = new Intent();
		intent.putExtra(WHO,getCommand().getWho());
		
		intent.setAction("GiftRecipientSetPlace");// 礼券列表
		
		if(what == 20001){
			intent.putExtra( WHAT,20001);
			intent.putExtra("giftRecipient_Controller_For_Identify", "giftRecipientControllerForCanUse");
			intent.putExtra("giftRecipient_Controller_For_Status",0);
		}else if(what == 20004){
			intent.putExtra( WHAT,20004);
			intent.putExtra("giftRecipient_Controller_For_Identify", "giftRecipientControllerForDiscard");
			intent.putExtra("giftRecipient_Controller_For_Status",3);
		}else if(what == 20003){
			intent.putExtra( WHAT,20003);
			intent.putExtra("giftRecipient_Controller_For_Identify", "giftRecipientControllerForExpired");
			intent.putExtra("giftRecipient_Controller_For_Status",2);
		}else if(what == 20002){
			intent.putExtra( WHAT,20002);
			intent.putExtra("giftRecipient_Controller_For_Identify", "giftRecipientControllerForUsed");
			intent.putExtra("giftRecipient_Controller_For_Status",1);
		}
		
		return new Command(intent);
	}
	
}
