/*
 * Shows a three-page screen: a tab bar and a swipeable pager over an unread-addressee page, a
 * read-addressee page and a message page, kept in step with each other. The page contents are
 * filled in by embedding subsystem views into the three empty containers, one after another, once
 * setController supplies the controller. The shared currentIndex field records the page shown and
 * decides which selection the header's delete button removes. createContentView must run before
 * setController, because the containers and the pager it builds are what setController fills and
 * attaches the adapter to.
 */
package com.galravan.android.subsystem.webmessage.set.view;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.addressee.core.AddresseeSystem;
import com.galravan.android.subsystem.addressee.set.AddresseeSetExtControllerForCommon;
import com.galravan.android.subsystem.webmessage.core.WebMessageSystem;
import com.galravan.android.subsystem.webmessage.set.ResultCallbackForWebMessage;
import com.galravan.android.subsystem.webmessage.set.WebMessageSetExtController;
import com.galravan.android.subsystem.webmessage.set.WebMessageSetExtControllerForCommon;
import com.galravan.android.subsystem.webmessage.set.adapter.WebMessagePagerAdapter;
import com.galravan.common.client.core.Item;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.ycjd.share.view.HeadView;
import com.galravan.ycjd.share.view.listener.HeadViewListener;
import com.galravan.ycjd.share.view.widget.TabBar;

import java.util.ArrayList;
import java.util.List;

import web.application.entity.WebMessage;

/**
 *Description:包含地址控制和消息控制的View
 */
public class WebMessageSetViewForCommon<C extends  WebMessageSetExtControllerForCommon> extends
		AbstractWebMessageListView<C>  {
	
	private HeadView webMessageSetHeadView;
	private TabBar webMessageSetTabBar;
	private ViewPager webMessageSetViewPager;
	private LinearLayout addresseeViewForNotRead;
	private LinearLayout addresseeViewForRead;
	private LinearLayout webMessageView;
	/**
	 * Created in createContentView and needed by createMainView, so that method only works after
	 * createContentView has run.
	 */
	LayoutInflater inflater;
	private android.view.View mainView;
	private List<LinearLayout> viewPageContainer;
	private WebMessageSetExtControllerForCommon controller;
	/**
	 * Page being shown: 0 unread addressees, 1 read addressees, 2 messages; written by the tab and
	 * pager listeners and read by the delete button and changeChildOperationViewWhenIndexChange.
	 */
	private int currentIndex;
	/**
	 * Counts finished embed steps so each later embed starts at most once: it goes 0 to 1 when the
	 * unread page reports, then 1 to 2 when the read page reports, after which repeat callbacks do
	 * nothing.
	 */
	int embedCount=0;

	public WebMessageSetViewForCommon(ActivityContext context) {
		super(context);
	}

	@Override
	protected android.view.View createContentView() {
		inflater=LayoutInflater.from(context);
		return createMainView();
	}

	protected android.view.View createMainView() {
		// The layout is inflated only on the first call, but initWidget still runs on every call
		// and builds new page containers each time.
		if( null == mainView ){
			mainView = inflater.inflate(R.layout.webmessage_set_common_view, null);
		}
		initWidget();
		return mainView;
	}
	/**
	 * 初始化组件
	 */
	private void initWidget(){
		webMessageSetHeadView=(HeadView)mainView.findViewById(R.id.webMessageSetHeadView);
		webMessageSetHeadView.setTittle(getResources().getString(R.string.webmessage_headTitle));
		webMessageSetHeadView.setOperationVisib(true);
		webMessageSetHeadView.setOperationButtonImage(getResources().getString(R.string.webmessage_delete),
				16.0F,R.color.white, R.color.brown);
		webMessageSetHeadView.setInterfaces(new HeadViewListener(){
			@Override
			public void onOperationAll() {
				// Pages 0 and 1 both hold addressee lists, so they share one removal call; page 2
				// removes the selected messages.
				if(currentIndex==0||currentIndex==1){
					controller.removeAddresseeSelecteds();
				}else if(currentIndex==2){
					controller.removeWebMessageSelecteds();
				}
			}
			@Override
			public void onBack() {
				// The progress bar is hidden first so it is not left showing while the activity
				// finishes.
				controller.hideProgressBarForFinish();
				controller.getContext().finish();
			}
		});
		webMessageSetTabBar=(TabBar)mainView.findViewById(R.id.webMessageSetTabBar);
		webMessageSetTabBar.setOnCurrentTabChangedListener(new TabBar.OnCurrentTabChangedListener() {
			@Override
			public void onCurrentTabChanged(int index) {
				webMessageSetTabBar.setCurrentTab(index);
			}
		});
		//获取ViewPager对象
		webMessageSetViewPager=(ViewPager)mainView.findViewById(R.id.webMessageSetViewPager);
		// The order of the adds fixes the page indexes that currentIndex, the delete button and
		// changeChildOperationViewWhenIndexChange rely on.
		viewPageContainer=new ArrayList<LinearLayout>();
		addresseeViewForNotRead= new LinearLayout(context);
		addresseeViewForRead = new LinearLayout(context);
		webMessageView = new LinearLayout(context);
		viewPageContainer.add(addresseeViewForNotRead);
		viewPageContainer.add(addresseeViewForRead);
		viewPageContainer.add(webMessageView);
		initListeners();
	}
	
	@Override
	public void showProgress() {
		super.showProgress();
	}
	
	@Override
	public void hideProgress() {
		super.hideProgress();
	}
	
	/**
	 * Unlike hideProgress, this dismisses the inherited dialog directly and does nothing when no
	 * dialog exists.
	 */
	public  void dismissProgress(){
		if(progressDialog!=null){
			progressDialog.dismiss();
		}
	}
	
	private void initListeners(){
		//监听TabBar，切换ViewPager页面
		TabBar.OnCurrentTabChangedListener tabListener = new TabBar.OnCurrentTabChangedListener() {
			@Override
			public void onCurrentTabChanged(int index) {
				// Only a valid index that differs from the shown page moves the pager, so a tab
				// tap on the current page does nothing; this needs the adapter that setController
				// installs.
				if (index >-1 && index < webMessageSetViewPager.getAdapter().getCount() && index != webMessageSetViewPager.getCurrentItem()) {
					controller.setIndex(index);
					currentIndex=index;
					webMessageSetViewPager.setCurrentItem(index,true);
				}
			}
		};
		//处理滑动效果
		ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int index) {
				// Called before currentIndex is updated, so it hides the operation container of
				// the page being left, not the one just selected.
				changeChildOperationViewWhenIndexChange();
				webMessageSetTabBar.setCurrentTab(index);
				currentIndex=index;
				controller.setIndex(index);
			}
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				
			}
			@Override
			public void onPageScrollStateChanged(int state) {
				
			}
		};
		webMessageSetTabBar.setOnCurrentTabChangedListener(tabListener);
		webMessageSetViewPager.setOnPageChangeListener(pageListener);
	}
	
	private void changeChildOperationViewWhenIndexChange(){
		if(currentIndex==0){
			// The child controllers are fetched by name from the shared client context, so the
			// embedded subsystems must have stored them under these keys; a missing key gives a
			// null and the hide call fails.
			AddresseeSetExtControllerForCommon addresseeSetExtController =  (AddresseeSetExtControllerForCommon)controller.getClientContext().getAttribute("AddresseeSetExtControllerForCommonForNotRead");
			addresseeSetExtController.hideOperationContainerForViewPager();
		}else if(currentIndex==1){
			AddresseeSetExtControllerForCommon addresseeSetExtController =   (AddresseeSetExtControllerForCommon)controller.getClientContext().getAttribute("AddresseeSetExtControllerForCommonForRead");
			addresseeSetExtController.hideOperationContainerForViewPager();
		}else if(currentIndex==2){
			WebMessageSetExtController webMessageSetExtController =  (WebMessageSetExtController)controller.getClientContext().getAttribute("WebMessageSetExtController");
			webMessageSetExtController.hideOperationContainerForViewPager();
		}
	}
	
	public WebMessageSetExtControllerForCommon getController() {
		return controller;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void setController(C controller) {
		// Stored before embedding starts because the callbacks and AbsResultCallbackForWebMessage
		// read this field.
		this.controller= controller;
		/** 嵌入地址生成View,false取notRead的数据*/
		AddresseeSystem.getInstance().embed(controller.getCommandByStatus(false),context,addresseeViewForNotRead,new AbsResultCallbackForWebMessage(){
			@Override
			public void onResult(Object result) {
				// The read-addressee page is embedded only after the unread page reports a result,
				// and the message page only after that, so the three loads run one at a time in
				// page order.
				if(embedCount<2){
					embedCount++;
					/** 嵌入地址生成View,true取Read的数据*/
					AddresseeSystem.getInstance().embed(getController().getCommandByStatus(true),context,addresseeViewForRead,new AbsResultCallbackForWebMessage(){
						@Override
						public void onResult(Object result) {
							if(embedCount<2){
								embedCount++;
								// A null status asks for the command of the message page, as false
								// and true do for the unread and read addressee pages.
								WebMessageSystem.getInstance().embed(getController().getCommandByStatus(null), context, webMessageView,new ResultCallback(){
									@Override
									public void onResult(Object result) {
										// Each result from the message page replaces the
										// controller's selected messages, which onOperationAll
										// removes when page 2 is shown.
										getController().setWebMessageSelecteds(result);
									}
								});
							}
						}
					});
				}
			}
		});
		// The adapter is attached here rather than in initWidget, so tab changes cannot move the
		// pager before a controller exists.
		WebMessagePagerAdapter webMessagePagerAdapter = new WebMessagePagerAdapter(viewPageContainer);
		webMessageSetViewPager.setAdapter(webMessagePagerAdapter);
		Toast.makeText(context, "长按消息可进行更多操作，亲！", Toast.LENGTH_LONG).show();
	}
	
	@Override
	protected void setEvents() {
		super.setEvents();
	}
	
	/**空的实现*/
	@Override
	protected android.view.View createItemView(android.view.View convertView, Item<WebMessage> item, ActivityContext context) {
		return null;
	}
    
	/**
	 * Addressee selections from either addressee page go to the same controller list; the Boolean
	 * type argument is not used.
	 */
	abstract class  AbsResultCallbackForWebMessage implements ResultCallbackForWebMessage{
		@Override
		public void onResultForAddressee(Object result, Boolean type) {
			controller.setAddresseeSelecteds(result);
		}
	}
}
