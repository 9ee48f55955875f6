/*
 * Shows the buyer's cart as a list of orders taken from the shared Cart singleton, with each order
 * item wrapped in a selectable Item that starts selected. The controller calls redraw on load and
 * refresh. redraw gathers the navigator's entities and page total, drops orders that have no
 * items, builds the adapter on the first call only, and hands it the wrappers. The header's delete
 * action removes the selected items after a confirmation dialog, drops orders left empty, and
 * notifies the controller's result listener. The items list is shared by redraw, the adapter and
 * the delete handler, so it has to stay aligned with the cart's order items.
 */
package com.galravan.android.subsystem.activityorder.set.buyer;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.cart.Cart;
import com.galravan.android.shared.view.MenuBar;
import com.galravan.android.subsystem.activityorder.set.buyer.adapter.ActivityOrderCartAdapter;
import com.galravan.common.client.core.Item;
import com.galravan.ycjd.share.tools.ListViewHeightToolsConvert;
import com.galravan.ycjd.share.view.DefaultDialog;
import com.galravan.ycjd.share.view.EntityListView;
import com.galravan.ycjd.share.view.LoadListView;
import com.galravan.ycjd.share.view.listener.DefaultAlertDialogListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.ActivityOrder;
import web.application.entity.ActivityOrderItem;
import web.application.entity.Company;

/***
 * 购物车
 * @ClassName: ActivityOrderCartView
 */
public class ActivityOrderCartView extends EntityListView<ActivityOrder> {

	private Button gotoCompanyButton;//去添加商品
	private Button gotoFavorite;//去收藏夹

	private LinearLayout noCartLayout;//购物车为空显示区域
	/**
	 * A LinkedHashSet, so navigator entities added on each redraw build up across calls in
	 * insertion order, and an entity equal to one already held is not added twice.
	 */
	protected Collection<ActivityOrder> entity_list = new LinkedHashSet<ActivityOrder>();

	ActivityOrderSetCartExtController controller;

	ActivityOrderCartAdapter adapter;
	Cart cart;
	/**
	 * One selectable wrapper per cart order item. redraw fills it, the delete handler shrinks it,
	 * and the adapter receives it through setItem.
	 */
	List<Item<ActivityOrderItem>> items;
	/**
	 * This constructor leaves controller and items null, so redraw and onOperationAll can only run
	 * after the controller constructor.
	 */
	public ActivityOrderCartView(Context context) {
		super(context);

	}

	public ActivityOrderCartView(ActivityOrderSetCartExtController controller) {
		super(controller.getContext());
		this.controller = controller;
		items = new ArrayList<Item<ActivityOrderItem>>();
	}
	/**
	 * The adapter exists only after the first redraw, so this must not be called before then.
	 */
	public void setMenuBar(MenuBar bar) {
		adapter.setMenuBar(bar);
	}

	@Override
	protected void initView() {
		// Passes the layout, the list view id, the head view id and the "购物车" title to the base
		// class.
		super.initView(R.layout.activityorderitem_cart, R.id.activityOrderItemCartListView, R.id.activityOrderItemCartHeadView, "购物车");
	}

	@Override
	protected void initWidget() {
		gotoCompanyButton = (Button) findViewById(R.id.activityOrderItemCartGotoCompanyButton);
		gotoCompanyButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				controller.notifyResultListener(Company.class.getName());
			}
		});

		gotoFavorite = (Button) findViewById(R.id.activityOrderItemCartGotoFavoriteButton);
		gotoFavorite.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Opens the product favorite place, started for a result with request code 1.
				Command command = new Command(104, "ProductFavoriteSetPlace", 102);
				controller.getContext().startActivityForResult(command.getIntent(), 1);
			}
		});

		//没有购物车时显示区域初始化
		noCartLayout = (LinearLayout) findViewById(R.id.activityOrderItemCartNoProductLayout);
		noCartLayout.setVisibility(View.GONE);

		getHeadview().hideBackButton();//购物车无返回按钮
		getHeadview().setOperationVisib(true);
		getHeadview().setOperationButtonImage("删除", 16, R.color.white, R.color.brown);
		setPageShow(false);
	}

	@Override
	public void redraw() {
		DisplayMetrics mDisplayMetrics = new DisplayMetrics();
		controller.getContext().getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
		entity_list.addAll(controller.getNavigator().getEntities());
		setPageTotal(controller.getNavigator().getPageTotal());
		List<ActivityOrder> list = new ArrayList<ActivityOrder>();
		list.addAll(entity_list);
		cart = Cart.getInstance(controller.getContext());
		List<ActivityOrder> removed = new ArrayList<ActivityOrder>();
		// Orders with no items are collected here and removed after the loop instead of inside it.
		// contains uses Item's equals, so a wrapper already in items keeps its earlier selection
		// state. For example, with orders of 3 and 0 items, three wrappers are added and the
		// second order is dropped.
		for (ActivityOrder order : cart.getOrders()) {
			if(order.getItems().size() == 0){
				removed.add(order);
			}
			for(ActivityOrderItem oitem: order.getItems()) {
				Item<ActivityOrderItem> iorderItem = new Item<ActivityOrderItem>();
				iorderItem.setEntity(oitem);
				iorderItem.setSelected(true);
				if (!items.contains(iorderItem)) items.add(iorderItem);
			}
		}
		cart.getOrders().removeAll(removed);
		getListview().setVisibility(View.VISIBLE);
		// The empty-cart layout is shown only when no orders remain after the empty ones are
		// dropped.
		noCartLayout.setVisibility(cart.getOrders().size() == 0 ? View.VISIBLE : View.GONE);
		// The adapter is built only once. Later redraws just hand it the items again, and the
		// empty-cart layout is set above on every redraw.
		if (adapter == null) {
			adapter = new ActivityOrderCartAdapter(context, cart.getOrders());
			adapter.setInterface(this);
			adapter.setActivityContext(controller.getContext());
			setAdapter(adapter);
			getListview().setHeaderDisable(true);
			getListview().setFooterDisable(true);

			if (cart.getOrders().size() != 0) {

				ListViewHeightToolsConvert.setListViewHeightFromOtherHeight(controller.getContext(),getListview(),112);
			
			} else {
				noCartLayout.setVisibility(View.VISIBLE);
			}
		}
		// Runs on every redraw, so the adapter always gets the current wrapper list.
		adapter.setItem(items);
		setEntitylist(cart.getOrders());
		super.redraw();
	}
	/***
	 * 设置listview高度
	 */
	public void setListViewHeight(LoadListView listView) {
		// 取出适配器对象
		ListAdapter adapter = listView.getAdapter();
		if (adapter == null) {
			return;
		}
		// 每一行的高度
		int totalHeight = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			// 创建一个view对象
			View listItem = adapter.getView(i, null, listView);
			// 对view进行大小规划
			listItem.measure(0, 0);
			// 把每一行的高度累加起来
			totalHeight += listItem.getMeasuredHeight();
		}
		// 取得LoadListView的布局参数对象
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// 设置高度,每一行的高度加上每两行之前的分割线的高度
		params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount()));
		// 把新的布局参数设置给listview
		listView.setLayoutParams(params);
	}


	@Override
	public void onReflash() {		
		// Marks the pull refresh as finished before the base class handles the refresh.
		reflashComplete();
		super.onReflash();
	}

	@Override
	public void onLoad() {
		// Only ends the loading state; no further page is fetched here.
		getListview().loadComplete();
	}

	@Override
	public void onBack() {

	}

	@Override
	public void onOperationAll() {
		// Stays true unless at least one wrapper is selected. In that case a hint dialog is shown
		// instead of the delete confirmation.
		boolean notSelectOne = true;
		for (Item<ActivityOrderItem> item : items) {
			if(item.isSelected()){
				notSelectOne =false;
			}
		}
		if(notSelectOne){
			DefaultDialog.SimpleDialog(context, "请至少选择一个商品", "提示", null);
		}
		else{
			DefaultDialog.SimpleDialog1(context, "是否删除选中商品？", "提示", new DefaultAlertDialogListener(){
				@Override
				public void onSubmit() {
					// For each order, the selected items are gathered and removed both from the
					// order and from items. Orders left empty are collected and removed from the
					// cart after the loop.
					Collection<ActivityOrderItem> removesetlist = new LinkedHashSet<ActivityOrderItem>();
					Collection<Item<ActivityOrderItem>> removelist = new LinkedHashSet<Item<ActivityOrderItem>>();
					Collection<ActivityOrder> orderremovelist = new LinkedHashSet<ActivityOrder>();
					if(cart.getOrders().size()>0){
						for(ActivityOrder order : cart.getOrders()) {
							if(order.getItems() == null || order.getItems().isEmpty()){
								cart.getOrders().remove(order);
								continue;
							}
							for(ActivityOrderItem item : order.getItems()){
								Item<ActivityOrderItem> iao = new Item<ActivityOrderItem>(item);
								// A fresh wrapper is built around the order item, and indexOf
								// finds the stored wrapper through Item's equals, because the
								// selection state lives only in items.
								if(items.get(items.indexOf(iao)).isSelected()){
									removesetlist.add(item);
									removelist.add(items.get(items.indexOf(iao)));
								}
							}
							order.getItems().removeAll(removesetlist);
							items.removeAll(removelist);
							if(order.getItems() == null || order.getItems().isEmpty()){
								orderremovelist.add(order);
							}
						}
					}
					cart.getOrders().removeAll(orderremovelist);

					// After the removal, the controller is notified and the adapter redraws. An
					// empty cart hides the list and shows the empty-cart layout.
					controller.notifyResultListener(null);
					adapter.notifyDataSetChanged();
					if(cart.getOrders().size() == 0){
						getListview().setVisibility(View.GONE);
						noCartLayout.setVisibility(View.VISIBLE);
					}
				}
			}, null);
		}
	}

	@Override
	public void onDetail(ActivityOrder t) {
		// Opens ActivityOrderPlace with the current command's who value, passing the order as an
		// extra keyed by the ActivityOrder class name.
		Command newCommand = new Command(controller.getCommand().getWho(), "ActivityOrderPlace", 2000);
		newCommand.getIntent().putExtra(ActivityOrder.class.getName(), t);
		controller.execute(newCommand);
	}
	@Override
	public void onOperation(ActivityOrder t, int position) {
		// Only notifies the controller's result listener, with no result.
		controller.notifyResultListener(null);
	}
}
