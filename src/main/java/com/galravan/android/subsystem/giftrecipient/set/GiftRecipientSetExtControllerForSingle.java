/*
 * Single-status gift recipient list used by the index screen. It loads nothing itself. On start it
 * passes itself to the result listener, and refreshView pushes the navigator's items into its
 * view. The selection is read from the adapter, which must be set through setAdapter before
 * getSelectItems is called. The status comes from the intent extra read by
 * GiftRecipientExtNavigator.
 */
package com.galravan.android.subsystem.giftrecipient.set;

import android.view.View;

import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.subsystem.giftrecipient.set.view.GiftRecipientListUIForSingle;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.List;

import web.application.entity.GiftRecipient;

/**
 * 礼券模块-单一状态礼券列表-Controller类
 */
public class GiftRecipientSetExtControllerForSingle extends AbstractGiftRecipientSetController {
	
	//获取礼券列表UI
	protected GiftRecipientListUIForSingle<GiftRecipientSetExtControllerForSingle> mView;
	
	protected GiftRecipientSetView<GiftRecipientSetExtControllerForSingle> view;
	
	//首次加载标识
	private Boolean firstLoad = true;
	
	
	private EntitySetAdapter<GiftRecipient> adapter;
	private List<Item<GiftRecipient>> selectItems;

	public EntitySetAdapter<GiftRecipient> getAdapter() {
		return adapter;
	}

	public void setAdapter(EntitySetAdapter<GiftRecipient> adapter) {
		this.adapter = adapter;
	}

	//获取选中项(用于删除选中)
	public List<Item<GiftRecipient>> getSelectItems(){
		// With a null or empty adapter list, the previous result is returned unchanged, which is
		// null before any non-empty call.
		if((getAdapter().getItems() != null) && !(getAdapter().getItems().isEmpty())){
			selectItems = new ArrayList<Item<GiftRecipient>>();
			for (Item<GiftRecipient> item : getAdapter().getItems()) {
				if(item.isSelected()){
					selectItems.add(item);
				}
			}
		}
		return selectItems;
	}
	
	public void setSelectItemsUnselect(){
		// Works on the last list built by getSelectItems rather than on a fresh scan of the
		// adapter.
		if((selectItems != null) && !(selectItems.isEmpty())){
			for (Item<GiftRecipient> item : selectItems) {
				item.setSelected(false);
			}
		}
	}
	
	@Override
	protected View createView() {
		mView = new GiftRecipientListUIForSingle<GiftRecipientSetExtControllerForSingle>(
				context);
		mView.setController(this);
		view = mView;
		return mView;
	}
	
	@Override
	protected void start() {
		super.start();
		// The controller itself is the result, so the listener gets access to its adapter and
		// selection methods.
		this.notifyResultListener(this);
	}

	@Override
	protected void load() {
	  
	}

	@Override
	protected void refreshView() {
		view.setItems(getNavigator().getItems());
	}

	public Boolean getFirstLoad() {
		return firstLoad;
	}

	public void setFirstLoad(Boolean firstLoad) {
		this.firstLoad = firstLoad;
	}
	
	@Override
	protected GiftRecipientNavigator newNavigator() {
		return new GiftRecipientExtNavigator();
	}
	
	public void finishController(){
			// The view's progress dialog is dismissed before the hosting activity is finished.
			mView.dismissProgressDialog();
			this.getContext().finish();
	}
}
