/*
 * Buyer's order history list with two filters: a tab that sets the evaluation flag, and a time
 * dialog that sets the date range and whether to show everything. Every filter change goes through
 * setFilter, which resets paging, clears the collected orders and copies the filter into the
 * navigator. A refresh then loads data that arrives in redraw, where pages are merged into one
 * growing list. Tapping an order either marks a consumed order for evaluation on the server or
 * opens the evaluation page.
 */
package com.galravan.android.subsystem.order.set;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.evaluation.model.EvaluationServiceUtil;
import com.galravan.android.subsystem.order.model.OrderServiceUtil;
import com.galravan.android.subsystem.order.set.adapter.OrderBuyerAdapter;
import com.galravan.android.subsystem.order.set.listener.OrderSelectedListener;
import com.galravan.common.client.subsystem.evaluation.filter.EvaluationFilter;
import com.galravan.common.client.subsystem.evaluation.filter.EvaluationFilterCreator;
import com.galravan.ycjd.share.tools.ListViewHeightToolsConvert;
import com.galravan.ycjd.share.view.DefaultDialog;
import com.galravan.ycjd.share.view.EntityListView;
import com.galravan.ycjd.share.view.HeadView;
import com.galravan.ycjd.share.view.widget.TabBar;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Evaluation;
import web.application.entity.Order;

public class OrderBuyerSetExtView extends EntityListView<Order> implements View.OnClickListener{
	/**
	 * A set kept in insertion order, so each page redraw appends new orders while an order already
	 * present is not added twice; setFilter empties it.
	 */
	protected Collection<Order> entity_list = new LinkedHashSet<Order>(); // 存储列表内容
	private TabBar tabbar;
	/**
	 * Time choice last submitted from the dialog; 0 means show all, and it is passed to the
	 * dialog's initValue when the dialog opens again.
	 */
	private int tabCurrentWidget = 0;
	private int tabCurrentTag2 = 0;
	private boolean ishadEvaluation = true;
	private static String tabbar1Normal1 = "昨天▼", tabbar1Normal2 = "本周▼",tabbar1Normal3 = "更久▼";
	private static String tabbar1Focus1 = "昨天▲", tabbar1Focus2 = "本周▲",tabbar1Focus3 = "更久▲";
	private List<String> normalFonts;
	private List<String> focusFonts;

	/**
	 * nowPage counts pages loaded since the last reset; subPage is the navigator's page total,
	 * read again on each redraw.
	 */
	int nowPage = 1;
	int subPage; // 共有多少页。
	private OrderBuyerAdapter adapter;
	Command command;
	HeadView headView;
	private OrderBuyerSetExtController controller;
	ActivityContext aContext;
	private Date startDate ;
	private Date endDate ;
	private boolean longOlder;
	protected boolean isAll;
	private Dialog  noticeDialog ;

	public OrderBuyerSetExtView(OrderBuyerSetExtController controller) {
		super(controller.getContext());
		this.controller = controller;
		aContext = controller.getContext();
		Date serverDate = controller.getClientContext().getGlobal().getServerTime();
		// Date(int,...) takes years counted from 1900, which getYear also returns, so both dates
		// land at midnight on the server's current day.
		startDate = new Date(serverDate.getYear(), serverDate.getMonth(), serverDate.getDate(),
				0, 0, 0);
		endDate = new Date(serverDate.getYear(), serverDate.getMonth(), serverDate.getDate(),
				0, 0, 0);
		isAll = true;
		setFilter();
	}
	
	@Override
	public void redraw() {
		subPage = controller.getNavigator().getPageTotal();
		setPageTotal(controller.getNavigator().getTotal());
		List<Order> entities = controller.getNavigator().getEntities();
		// Example: two pages of 10 orders give 20 rows here, and a repeated order still counts
		// once.
		entity_list.addAll(entities);
		List<Order> afterList = new ArrayList<Order>();
		afterList.addAll(entity_list);
		// The adapter is created only on the first redraw; later redraws hand the merged list over
		// through setEntitylist.
		if (null == adapter) {
			adapter = new OrderBuyerAdapter(context, afterList);
			adapter.setInterface(this);
			adapter.setController(controller);
			setAdapter(adapter);
			ListViewHeightToolsConvert.setViewHeightFromOtherHeight(controller.getContext(), getListview(), 90);
		}
		setEntitylist(afterList);
		super.redraw();
	}
	
	@Override
	protected void initView() {
		super.initView(R.layout.order_listview, R.id.orderListLoadingView,
				R.id.orderListHeadView, "历史订单");
		normalFonts = new ArrayList<String>();
		focusFonts = new ArrayList<String>();
		normalFonts.add(tabbar1Normal1);
		normalFonts.add(tabbar1Normal2);
		normalFonts.add(tabbar1Normal3);
		focusFonts.add(tabbar1Focus1);
		focusFonts.add(tabbar1Focus2);
		focusFonts.add(tabbar1Focus3);
	}
	@Override
	protected void initWidget() {
		tabbar = (TabBar) findViewById(R.id.orderTabBar2);
		tabbar.setOnCurrentTabChangedListener(new TabBar.OnCurrentTabChangedListener() {	
			@Override
			public void onCurrentTabChanged(int index) {
				// Index 0 sets the evaluation flag true and any other index sets it false, then
				// paging resets and the list reloads.
				if (tabCurrentTag2 != index) {
					tabCurrentTag2 = index;
					if (index == 0) {
						// 满意度待评价
						ishadEvaluation = true;
					} else {
						ishadEvaluation = false;
					}
					tabbar.setCurrentTab(index);
					setFilter();
					controller.getNavigator().refresh();
				}
			}
		});
		headView = getHeadview();
		headView.setOperationVisib(true);
		headView.setOperationButtonImage("时间", 0, R.color.white,
				R.color.brown);

	}
	@Override
	public void onLoad() {
		// With subPage 3, two load-more calls fetch pages 2 and 3 through next(), and a third only
		// marks loading complete.
		if (nowPage < subPage) {
			nowPage++;
			controller.getNavigator().next();
			super.onLoad();
		} else {
			getListview().loadComplete();
		}

	}

	@Override
	public void onBack() {
		aContext.finish();
	}

	@Override
	public void onOperationAll() {
		OrderSelectedSetExtView view = new OrderSelectedSetExtView(aContext);
		view.initValue(tabCurrentWidget);
		// The dialog is assigned below before it is shown, so both buttons can dismiss it; choice
		// 0 turns isAll on and any other choice turns it off.
		view.setInterface(new OrderSelectedListener() {
			
			@Override
			public void onSubmit(Date start, Date end, boolean _longer, int tabCurrent) {
				startDate = start;
				endDate = end;
				longOlder = _longer;
				tabCurrentWidget = tabCurrent;
				if(tabCurrent == 0){
					isAll = true;
				}else{
					isAll = false;
				}
				setFilter();
				noticeDialog.dismiss();
				controller.getNavigator().refresh();			}
			
			@Override
			public void onCancel() {
				noticeDialog.dismiss();			}
		});
		AlertDialog.Builder builder = new AlertDialog.Builder(aContext);
		builder.setView(view);
		builder.setInverseBackgroundForced(true);
		noticeDialog = builder.create();
		noticeDialog.show();
	}
	


	//查看详情
	@Override
	public void onDetail(Order t) {
		
	}

	public void initValue(int index) {

	}

	@Override
	public void onOperation(Order entity, int position) {
		this.command = controller.getCommand();
		Order order = entity;
		// Status picks the action: up to 20000 nothing happens, above 20000 and below 35000 the
		// order is moved to 35000 and saved, and 35000 or more opens the evaluation page; for
		// example 25000 becomes 35000.
		int status = order.getStatus();
		if(status<=10000){
			//未生效订单详情
		}else if(status>10000&&status<=20000){
			//待消费订单 
		}else if(status>20000&&status<35000){
			//已消费订单,修改状态为待评价
			order.setStatus(35000);
			
		    // On success the list is reset and reloaded so the order shows its new status. On
		    // failure an error dialog appears and the local order gets its old status back.
		    OrderServiceUtil.newService().update(order,
		    		controller.getCommand().getWho(), new AsyncCallback<Void>() {
						
						@Override
						public void onSuccess(Void result) {
								adapter.notifyDataSetChanged();
								setFilter();
								controller.getNavigator().refresh();
						}
						
						@Override
						public void onFailure(Throwable caught) {
							// status still holds the value read before the change, so this
							// restores it.
							order.setStatus(status);
							adapter.notifyDataSetChanged();
							DefaultDialog.SimpleErrorDialog(context);
							caught.printStackTrace();
						}
					});
		}else{
			//已评价订单,改变目标，到评价详情页
			Intent intent = new Intent();
			// The whole order is stored under the Evaluation class name as key, and the command
			// targets EvaluationPlace with the current who.
			intent.putExtra("OrderEvalution", false);
			intent.putExtra(Evaluation.class.getName(), entity);
			Command command = new Command(intent);
			command.setWhere("EvaluationPlace");
			command.setWho(controller.getCommand().getWho());
			// A non-negative evaluate value triggers a lookup of one evaluation for this order's
			// id; a negative value opens the page with a null evaluation straight away.
			if(order.getEvaluate()>=0 ){
				EvaluationFilter filter = EvaluationFilterCreator.create();
				filter.getOrder().setValue(order.getId());
				filter.getOrder().setAvailable(true);
				
				String conditionString = filter.buildConditions();
				
				EvaluationServiceUtil.newService().find(conditionString, 0, 1, controller.getCommand().getWho(), new AsyncCallback<List<Evaluation>>() {
					
					@Override
					public void onSuccess(List<Evaluation> result) {
							// No match still opens the page, with a null evaluation extra;
							// otherwise the first result is sent.
							if(null == result || result.isEmpty()){
								//没有查到评价
								Evaluation evaluation = null;
								command.setEntityExtra(evaluation);
								aContext.startActivityForResult(command.getIntent(), 0);
							}else{
								command.setEntityExtra(result.get(0));
								aContext.startActivityForResult(command.getIntent(), 0);
							}
					}
					
					@Override
					public void onFailure(Throwable caught) {
						DefaultDialog.SimpleErrorDialog(aContext);
					}
				});
			}else{
				//没有评价
				Evaluation evaluation = null;
				command.setEntityExtra(evaluation);
				aContext.startActivityForResult(command.getIntent(), 0);
			}
		}
		
	}

	/**
	 * Must run before every reload: it resets paging to page 1, empties the merged list, shows
	 * progress and scrolls to the top. It only writes into the navigator and marks it updated; the
	 * fetch itself comes from a later refresh() or first().
	 */
	public void setFilter(){
		nowPage = 1;
		entity_list.clear();
		ShowProgress();
		getListview().scrollTo(0, 0);
		// The controller builds an OrderExtNavigator, so this cast holds; the dates are copied
		// only when both are non-null, and longOlder goes with them.
		OrderExtNavigator navigator = (OrderExtNavigator) controller.getNavigator().cast();
		if(null != startDate && null != endDate){
			navigator.setStartDate(startDate);
			navigator.setEndDate(endDate);
			navigator.setLongOlder(longOlder);
		}
		navigator.setAll(isAll);
		navigator.sethadEvaluation(ishadEvaluation);
		controller.getNavigator().setUpdated(true);
	}
	
	@Override
	public void getPosition(int position) {
		
	}
	@Override
	public void onReflash() {
		nowPage = 1;
		setFilter();
		controller.getNavigator().setUpdated(true);
		// Resets the filter state and reloads from the first page through first() rather than
		// refresh().
		controller.getNavigator().first();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_shop_btn:
			break;

		case R.id.title_mine_btn:
			break;
		default:
			break;
		}
	}
	
	

}
