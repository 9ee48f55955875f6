/*
 * Shows a deletable list of gift recipients, filtered by a status chosen from a tab bar. The
 * controller's navigator loads pages, and each redraw merges its current items into entity_list
 * and hands a copy to the adapter. A tab change or a successful delete clears the merged items,
 * sets the status filter and reloads from the first page. Delete sends the selected items to the
 * service, blocks repeat presses and shows repeating progress toasts until the call returns.
 */
package com.galravan.android.subsystem.giftrecipient.set.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Toast;

import com.galravan.R;
import com.galravan.android.subsystem.giftrecipient.set.GiftRecipientSetExtController;
import com.galravan.android.subsystem.giftrecipient.set.adapter.GiftRecipientAdapter;
import com.galravan.common.client.core.Item;
import com.galravan.ycjd.share.view.EntityListView;
import com.galravan.ycjd.share.view.widget.TabBar;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Timer;

import web.application.entity.GiftRecipient;

public class GiftRecipientSetView extends EntityListView<Item<GiftRecipient>>{

	protected GiftRecipientAdapter adapter;

	/**
	 * The LinkedHashSet keeps arrival order and drops items equal to ones already held, so loaded
	 * pages accumulate without duplicates until a filter change or a refresh clears them.
	 */
	protected Collection<Item<GiftRecipient>> entity_list = new LinkedHashSet<Item<GiftRecipient>>();

	private GiftRecipientSetExtController controller;
	
	public GiftRecipientSetView(Context context) {
		super(context);
	}
	
	public GiftRecipientSetView(Context context, AttributeSet attr){
	    super(context, attr);
	}
	
	public GiftRecipientSetView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * Only this constructor sets controller, which the reload, paging, redraw and delete paths all
	 * use.
	 */
	public GiftRecipientSetView(GiftRecipientSetExtController controller) {
		super(controller.getContext());
		this.controller = controller;
	}
	
	@Override
	public void onReflash() {
		entity_list.clear();
		controller.getNavigator().first();
	}

	@Override
	public void onLoad() {
		// Paging stops once the navigator reports its end.
		if(!controller.getNavigator().isEnd()) controller.getNavigator().next();
	}
	
	@Override
	protected void initView() {
		super.initView(R.layout.giftrecipient_company_listview, R.id.giftRecipientCompaniesListView,
				R.id.giftRecipientCompaniesHeadView,"礼券");
	}

	private TabBar tabbar;
	@Override
	protected void initWidget() {
		super.initWidget();
		
		tabbar = (TabBar) findViewById(R.id.giftRecipientCompaniesTabBar);
		tabbar.setOnCurrentTabChangedListener(new TabBar.OnCurrentTabChangedListener() {
			@Override
		    public void onCurrentTabChanged(int index) {
				tabbar.setCurrentTab(index);
				changeFilterAndRefresh(index);
		    }
		});

		getHeadview().setOperationVisib(true);
		getHeadview().setOperationButtonImage("删除", 16, R.color.white, R.color.brown);
		
		getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// The listener removes itself, so the height is set once, after the first layout.
				getViewTreeObserver().removeGlobalOnLayoutListener(this);
				setListViewHeight();
			}
		});
	}
	
	private void setListViewHeight()
	{
		ViewGroup.LayoutParams listParams1 = this.getListview().getLayoutParams();
		WindowManager wm=(WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
		int height = wm.getDefaultDisplay().getHeight();
		
		// The list gets the screen height minus the head and tab bar, for example 1280 - 96 - 80 =
		// 1104. It runs after the first layout, so the head and tab bar report their real heights.
		listParams1.height = height - getHeadview().getHeight();
		listParams1.height -= tabbar.getHeight();
		this.getListview().setLayoutParams(listParams1);
	}

	@Override
	public void redraw() {	
		// The delete button shows only on tab 0.
		if (tabbar.getCurrentTabIndex() != 0) {
			getHeadview().setOperationVisib(false);			
		}else{
			getHeadview().setOperationVisib(true);
		}
		
		entity_list.addAll(controller.getNavigator().getItems());
		
		// The set is copied into a list for the adapter. The adapter is created once, and later
		// redraws only replace its entity list.
		List<Item<GiftRecipient>> lists = new ArrayList<Item<GiftRecipient>>();
		lists.addAll(entity_list);
		if (adapter == null) {
			adapter = new GiftRecipientAdapter(context,lists);
			adapter.setInterface(this);
			adapter.setListview(this.getListview());
			setAdapter(adapter);
		}
		this.setEntitylist(lists);
		super.redraw();
	}
	
	@Override
	public void onBack() {
		progressDialog.dismiss();
		controller.getContext().finish();
	}

	@Override
	public void onDetail(Item<GiftRecipient> t) {
		
	}
	
	Toast toast;
	Timer toastTimer;
	private boolean headRightButtonClickAble = true;
	@Override
	public void onOperationAll() {
		// The toast appears on every press, but the flag below lets only one remove call run at a
		// time.
		toast = Toast.makeText(controller.getContext(), "正在删除，请稍等", 
		           Toast.LENGTH_LONG);   
		toast.show();
		
		if (headRightButtonClickAble) {
			headRightButtonClickAble = false;
			// The timer starts on the main looper and runs RemindTask at once and every 3000 ms
			// until a callback cancels it.
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable() {
			    public void run() {
			    	toastTimer = new Timer();
					toastTimer.schedule(new RemindTask(toast), 0, 3000);
			    }
			});
			
			
			List<GiftRecipient> selecteds = getSelecteds();
			controller.newService().remove(selecteds, controller.getCommand().getWho(), new AsyncCallback<Void>() {
				@Override
				public void onSuccess(Void arg0) {
					toastTimer.cancel();
					toast = Toast.makeText(controller.getContext(), "已成功删除", Toast.LENGTH_SHORT);
					toast.show();		
					headRightButtonClickAble = true;
					// After success, the current tab is reloaded from its first page so that
					// deleted items disappear.
					changeFilterAndRefresh(tabbar.getCurrentTabIndex());
				}	
				@Override
				public void onFailure(Throwable arg0) {
					headRightButtonClickAble = true;
					toastTimer.cancel();	
					toast = Toast.makeText(controller.getContext(), "删除失败", Toast.LENGTH_SHORT);
					toast.show();				
				}
			});
		}
	}
	
	@Override
	public void onOperation(Item<GiftRecipient> t, int position) {
		
	}
	
	private List<GiftRecipient> getSelecteds() {
		List<GiftRecipient> giftRecipients = new ArrayList<GiftRecipient>();
		for (Item<GiftRecipient> item : entity_list) {
			if (item.isSelected()) {
				giftRecipients.add(item.getEntity());
			}
		}
		return giftRecipients;
	}

	@Override
	public void getPosition(int position) {
		
	}
	
	/**
	 * Indexes 0 to 3 map to the same status value, and any other index maps to 0.
	 */
	private int getStatusByIndex(int index){
		int status = 0;
		if (index == 0) {
			status = 0;
		}else if (index == 1) {
			status = 1;
		}else if (index == 2) {
			status = 2;
		}else if (index == 3) {
			status = 3;
		}
		return status;
	}
	
	private void changeFilterAndRefresh(int index) {
		entity_list.clear();
		// The old items are cleared before the filter changes, so results from two statuses never
		// mix.
		controller.getNavigator().setUpdated(true);
		controller.getNavigator().getFilter().getStatus().setValue(getStatusByIndex(index), true);
		controller.getNavigator().first();
	}
}
