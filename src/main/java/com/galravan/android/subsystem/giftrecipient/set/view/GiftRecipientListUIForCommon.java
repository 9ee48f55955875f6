/*
 * Builds a four-page gift recipient screen with a head bar, a tab bar and a ViewPager, and fills
 * each page with a child list controller. Each page is a LinearLayout. GiftRecipientSystem.embed
 * fills each page asynchronously, and its callback stores the child controller in a field.
 * createContentView must run before setController, because the pager adapter is built from the
 * page containers that initWidget creates. Tab taps and page swipes keep each other in sync and
 * update currentIndex. They also trigger a one-time load of the page being shown, and they show
 * the head's operation button only on page 0.
 */
package com.galravan.android.subsystem.giftrecipient.set.view;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.giftrecipient.core.GiftRecipientSystem;
import com.galravan.android.subsystem.giftrecipient.set.GiftRecipientSetExtControllerForCommon;
import com.galravan.android.subsystem.giftrecipient.set.GiftRecipientSetExtControllerForSingle;
import com.galravan.android.subsystem.webmessage.set.adapter.WebMessagePagerAdapter;
import com.galravan.common.client.core.Item;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.ycjd.share.view.HeadView;
import com.galravan.ycjd.share.view.listener.HeadViewListener;
import com.galravan.ycjd.share.view.widget.TabBar;

import java.util.ArrayList;
import java.util.List;

import web.application.entity.GiftRecipient;

public class GiftRecipientListUIForCommon<C extends GiftRecipientSetExtControllerForCommon> extends AbstractGiftRecipientListView<C>{
	/**
	 * Set in createContentView before createMainView runs, which uses it to inflate the main
	 * layout.
	 */
	LayoutInflater inflater;
	private android.view.View mainView;

	private HeadView giftRecipientHeadViewForCommon;
	private TabBar giftRecipientTabBarForCommon;
	private ViewPager giftRecipientSetViewPagerForCommon;
	/**
	 * Index order here (0 CanUse, 1 Used, 2 Expired, 3 Discard) must match the tabs and
	 * getSingleControllerByIndex.
	 */
	private List<LinearLayout> viewPageContainer;//页面容器
	
	private LinearLayout giftRecipientViewForCanUse;
	private LinearLayout giftRecipientViewForUsed;
	private LinearLayout giftRecipientViewForExpired;
	private LinearLayout giftRecipientViewForDiscard;

	private int currentIndex = 0;
	/**
	 * These four stay null until their embed callbacks in embedChildPanel fire.
	 */
	private GiftRecipientSetExtControllerForSingle giftRecipientSetExtControllerForCanUse;
	private GiftRecipientSetExtControllerForSingle giftRecipientSetExtControllerForUsed;
	private GiftRecipientSetExtControllerForSingle giftRecipientSetExtControllerForExpired;
	private GiftRecipientSetExtControllerForSingle giftRecipientSetExtControllerForDiscard;
	
	public GiftRecipientListUIForCommon(ActivityContext context) {
		super(context);
	}
	@Override
	protected android.view.View createContentView() {
		inflater = LayoutInflater.from(context);
		return createMainView();
	}
	
	/**
	 * The layout is inflated only on the first call, but initWidget runs on every call and
	 * rebuilds the page containers and listeners.
	 */
	protected android.view.View createMainView() {	
		if( mainView == null ) {
			mainView = inflater.inflate(R.layout.giftrecipient_set_common_view, null);
		}
		initWidget();
		return mainView;
	}
	
	private void initWidget() {
		
		giftRecipientHeadViewForCommon = (HeadView) mainView.findViewById(R.id.giftRecipientHeadViewForCommon);
		//绑定标题
		giftRecipientHeadViewForCommon.setTittle(getResources().getString(R.string.giftrecipient_title));
		//显示编辑按钮
		giftRecipientHeadViewForCommon.setOperationVisib(true);
		//设置右侧按钮符号，名称，大小，字颜色和背景颜色
		giftRecipientHeadViewForCommon.setOperationButtonImage(getResources().getString(R.string.webmessage_delete), 16, R.color.white, R.color.brown);
		//载入编辑控制按钮触发接口
		giftRecipientHeadViewForCommon.setInterfaces(new HeadViewListener() {
			
			@Override
			public void onOperationAll() {
				// The delete action hands the parent controller the children of page 0 and page 3.
				controller.executeDeleteOperation(giftRecipientSetExtControllerForCanUse, giftRecipientSetExtControllerForDiscard);
			}
			
			@Override
			public void onBack() {
				goBack();
			}
		});
		
		giftRecipientTabBarForCommon = (TabBar) mainView.findViewById(R.id.giftRecipientTabBarForCommon);
		giftRecipientSetViewPagerForCommon = (ViewPager) mainView.findViewById(R.id.giftRecipientSetViewPagerForCommon);
		
		//页面容器初始化
		viewPageContainer = new ArrayList<LinearLayout>();		
		//窗口容器初始化
		giftRecipientViewForCanUse = new LinearLayout(context);
		giftRecipientViewForUsed = new LinearLayout(context);
		giftRecipientViewForExpired = new LinearLayout(context);
		giftRecipientViewForDiscard = new LinearLayout(context);
		
		viewPageContainer.add(giftRecipientViewForCanUse);
		viewPageContainer.add(giftRecipientViewForUsed);
		viewPageContainer.add(giftRecipientViewForExpired);
		viewPageContainer.add(giftRecipientViewForDiscard);

		initListeners();
	}
	
	/**
	 * All four children are finished before the progress is dismissed and the activity closes.
	 */
	public void goBack(){
		giftRecipientSetExtControllerForCanUse.finishController();
		giftRecipientSetExtControllerForUsed.finishController();
		giftRecipientSetExtControllerForExpired.finishController();
		giftRecipientSetExtControllerForDiscard.finishController();
		controller.dismissProgress();
		controller.getContext().finish();
	}
	
	/**
	 * Index 0 shows the operation button. Any other index hides it and clears the selections in
	 * the page 0 child.
	 */
	private void  changeOperationVisibility(int index){
		if (index == 0) {
			//显示编辑按钮
			giftRecipientHeadViewForCommon.setOperationVisib(true);			
		}else{
			giftRecipientHeadViewForCommon.setOperationVisib(false);
			giftRecipientSetExtControllerForCanUse.setSelectItemsUnselect();
		}
	}
	
	private void initListeners() {
		//TAB栏点击
		TabBar.OnCurrentTabChangedListener tabListener = new TabBar.OnCurrentTabChangedListener() {  
            public void onCurrentTabChanged(int index) {
            	// The index must lie in [0, page count) and differ from the pager's current item.
            	// Tapping the tab already shown does nothing. If setCurrentTab in onPageSelected
            	// reports back here, this check ends the loop.
            	if (index > -1 && index < giftRecipientSetViewPagerForCommon.getAdapter().getCount() && index != giftRecipientSetViewPagerForCommon.getCurrentItem()) {
            		// Switching with setCurrentItem also fires onPageSelected, which refreshes
            		// again, but the first-load flag makes that second call a no-op.
            		executeSingleControllerReflesh(index);
            		currentIndex = index;
                	giftRecipientSetViewPagerForCommon.setCurrentItem(index,true);
                	changeOperationVisibility(index);
				}
            }
		};
		
		//页面滑动切换
		ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int index) {
				// Swipes update the tab bar so that it follows the pager.
				executeSingleControllerReflesh(index);
				giftRecipientTabBarForCommon.setCurrentTab(index);
				currentIndex = index;
				changeOperationVisibility(index);
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {}
		};
		
		giftRecipientTabBarForCommon.setOnCurrentTabChangedListener(tabListener);                                                                                         
		giftRecipientSetViewPagerForCommon.setOnPageChangeListener(pageListener);

	}
	
	@Override
	protected android.view.View createItemView(android.view.View convertView, Item<GiftRecipient> item,
			ActivityContext context) {
		// convertView is ignored, so each call builds a new horizontal row holding one label with
		// 16-pixel margins.
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(16, 16, 16, 16);
		
		android.view.View label = createLabel(item);
		label.setLayoutParams(layoutParams);
		layout.addView(label);
		
		return layout;
	}

	protected android.view.View createLabel(Item<GiftRecipient> item) {
		TextView textView = new TextView(context);
		// The label text is whatever the item's toString returns, shown at size 10.
		textView.setText(item.toString());
		textView.setTextSize(10);
		
		return textView;
	}
	
	@Override
	public void setController(C controller) {
		super.setController(controller);
		// The adapter takes viewPageContainer, so the pages appear in the list's order.
		WebMessagePagerAdapter webMessagePagerAdapter = new WebMessagePagerAdapter(viewPageContainer);
		giftRecipientSetViewPagerForCommon.setAdapter(webMessagePagerAdapter);
		embedChildPanel(controller);
	}

	private void embedChildPanel(final C controller) {
		// The first page is shown without any tab or page change firing, so its callback starts
		// its first load itself.
		GiftRecipientSystem.getInstance().embed(controller.getCommandByWhat(20001), context, giftRecipientViewForCanUse, new ResultCallback() {
			
			@Override
			public void onResult(Object obj) {
				giftRecipientSetExtControllerForCanUse = (GiftRecipientSetExtControllerForSingle) obj;
				executeSingleControllerReflesh(0);
			}
		});
		
		// The other three pages load only when the user first switches to them.
		GiftRecipientSystem.getInstance().embed(controller.getCommandByWhat(20004), context, giftRecipientViewForDiscard, new ResultCallback() {
			
			@Override
			public void onResult(Object obj) {
				giftRecipientSetExtControllerForDiscard = (GiftRecipientSetExtControllerForSingle) obj;
			}
		});
		
		GiftRecipientSystem.getInstance().embed(controller.getCommandByWhat(20003), context, giftRecipientViewForExpired, new ResultCallback() {
			
			@Override
			public void onResult(Object obj) {
				giftRecipientSetExtControllerForExpired = (GiftRecipientSetExtControllerForSingle) obj;
			}
		});
		
		GiftRecipientSystem.getInstance().embed(controller.getCommandByWhat(20002), context, giftRecipientViewForUsed, new ResultCallback() {
			
			@Override
			public void onResult(Object obj) {
				giftRecipientSetExtControllerForUsed = (GiftRecipientSetExtControllerForSingle) obj;
			}
		});
	}
	

	@Override
	protected void setEvents() {
		
	}
	
	/**
	 * Loads a page only the first time it is shown. The flag is cleared before refresh, so later
	 * visits keep the loaded data. For example, visiting page 2 twice refreshes its navigator
	 * once.
	 */
	private void executeSingleControllerReflesh(int index){
		GiftRecipientSetExtControllerForSingle singleController = getSingleControllerByIndex(index);

		if (singleController.getFirstLoad()) {
			singleController.setFirstLoad(false);
			singleController.getNavigator().refresh();

		}
	}
	
	/**
	 * Maps page indexes 0 to 3 to their child controllers, and any other index to null.
	 */
	private GiftRecipientSetExtControllerForSingle getSingleControllerByIndex(int index){
		GiftRecipientSetExtControllerForSingle singleController = null;
		if (index == 0) {
			singleController = giftRecipientSetExtControllerForCanUse;
		}else if (index == 1) {
			singleController = giftRecipientSetExtControllerForUsed;
		}else if (index == 2) {
			singleController = giftRecipientSetExtControllerForExpired;
		}else if (index == 3) {
			singleController = giftRecipientSetExtControllerForDiscard;
		}
		return singleController;
	}
}
