/*
 * Shows a paged, filterable list of orders for the session's agents. The constructor collects the
 * companies and sites of agents with status 1, plus the server's dining types and time, then calls
 * setFilter. setFilter turns the filter fields (date tab, status tab, company, site, dining type)
 * into navigator settings and clears the collected orders. The navigator's first, next or refresh
 * then loads pages, and redraw appends each one. The dialog built in onOperationAll writes its
 * choices back into those fields before reloading.
 */
package com.galravan.android.subsystem.order.set.agent;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.activityorder.set.listener.ActivityOrderCourierSelectWidgetListener;
import com.galravan.android.subsystem.order.set.OrderAgentExtNavigator;
import com.galravan.android.subsystem.order.set.agent.adapter.OrderAgentAdapter;
import com.galravan.common.client.core.Global;
import com.galravan.ycjd.share.tools.ListViewHeightToolsConvert;
import com.galravan.ycjd.share.view.DefaultDialog;
import com.galravan.ycjd.share.view.EntityListView;
import com.galravan.ycjd.share.view.widget.TabBar;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Agent;
import web.application.entity.Company;
import web.application.entity.DiningType;
import web.application.entity.Order;
import web.application.entity.OrderItem;
import web.application.entity.Site;

public class OrderAgentSetExtView extends EntityListView<Order> implements
		View.OnClickListener {

	private OrderAgentSetExtController controller;

	/**
	 * Collects orders across pages; as a LinkedHashSet it keeps load order and holds one copy of
	 * equal orders. setFilter empties it so that a new query starts fresh.
	 */
	protected Collection<Order> entity_list = new LinkedHashSet<Order>();

	List<DiningType> diningTypes;

	/**
	 * Server time is read once at construction, and every date range in setFilter is counted from
	 * it.
	 */
	Date now;

	ActivityContext context;

	OrderAgentSelectedWidgetView view;

	private Dialog dialog;

	private Date startDate;
	private Date endDate;
	private String startTime;
	private String endTime;
	protected boolean isAll;

	private int status;

		/**
		 * Date tab chosen in the filter dialog; setFilter turns 0, 1, 2 and 3 into date ranges.
		 */
		private int tabCurrentTag1 = 0;

		protected Collection<Company> companys = new LinkedHashSet<Company>();
		protected Collection<Site> sites = new LinkedHashSet<Site>();
		private int timeName = 1;
		Company company;
		Site site;

		private TabBar tabbar1;
		private boolean isFuture;
		/**
		 * Index of the status tab in tabbar1; setFilter maps 0 to status -1 and 1 to status 0.
		 */
		private int statusCount = 0;
		private boolean longOlder;
		protected boolean ishadEvaluation = true;
		private OrderAgentAdapter adapter;
		Dialog noticeDialog;
		private DiningType diningyType;
		private Command command;

	public OrderAgentSetExtView(OrderAgentSetExtController controller) {
		super(controller.getContext());
		this.controller = controller;

		context = controller.getContext();
		Global global = controller.getClientContext().getGlobal();
		List<Agent> agents = controller.getClientContext().getClientSession()
				.getAgents();
		for (Agent agent : agents) {
			// Only agents with status 1 contribute, and the sets keep one copy of equal companies
			// or sites.
			if (agent.getStatus() == 1) {
				companys.add(agent.getCompany());
				sites.add(agent.getSite());
			}
		}
		this.diningTypes = global.getDiningTypes();
		this.now = global.getServerTime();

		isAll = true;
		setFilter();
	}

	@Override
	protected void initView() {
		super.initView(R.layout.order_listview, R.id.orderListLoadingView,
				R.id.orderListHeadView, "历史订单");
	}

	@Override
	protected void initWidget() {
		getHeadview().setOperationVisib(true);
		getHeadview().setOperationButtonImage("筛选", 0, R.color.white, R.color.brown);

		tabbar1 = (TabBar) mainView.findViewById(R.id.orderTabBar2);

		tabbar1.setOnRepeatListener(new TabBar.OnRepeat() {

					@Override
					public void onRepeat() {
					}
				});
		tabbar1.setOnCurrentTabChangedListener(new TabBar.OnCurrentTabChangedListener() {

					@Override
					public void onCurrentTabChanged(int index) {
						// Reacting only to a real change avoids a reload when the same tab is
						// reported again.
						if (statusCount != index) {
							statusCount = index;
							if (index == 0) {
								ishadEvaluation = true;
							} else {
								ishadEvaluation = false;
							}
							tabbar1.setCurrentTab(index);
							setFilter();
							controller.getNavigator().refresh();
						}
					}
				});
	}

	// 底部加载时
	@Override
	public void redraw() {
		setPageTotal(controller.getNavigator().getTotal());
		// Adds the navigator's current page to what earlier pages already added.
		entity_list.addAll(controller.getNavigator().getEntities());
		List<Order> list = new ArrayList<Order>();
		list.addAll(entity_list);
		// The adapter is built once, from the first list; later pages reach it through
		// setEntitylist.
		if (adapter == null) {
			adapter = new OrderAgentAdapter(context, list);
			adapter.setInterface(this);
			setAdapter(adapter);
			ListViewHeightToolsConvert.setViewHeightFromOtherHeight(controller.getContext(), getListview(), 90);
		}
		setEntitylist(list);
		super.redraw();
	}

	// 底部加载下一页。
	@Override
	public void onLoad() {
		controller.getNavigator().next();
	}

	// 头部返回时
	@Override
	public void onBack() {
		this.context.finish();
	}

	// 头部筛选点击时
	@Override
	public void onOperationAll() {
		// A new widget is built for each dialog from the current sets, so its buttons follow the
		// same order as this view's collections.
		view = new OrderAgentSelectedWidgetView(context, diningTypes, sites, companys);
		view.setInterface(new ActivityOrderCourierSelectWidgetListener() {

			@Override
			public void onSubmit(DiningType timeName, Company selectedCompany,
					Site selectedSite, int tabCurrent) {
				diningyType = timeName;
				tabCurrentTag1 = tabCurrent;
				company = selectedCompany;
				site = selectedSite;
				// Tab 0 sets isAll; any other tab clears it.
				if (tabCurrentTag1 == 0) {
					isAll = true;
				} else {
					isAll = false;
				}
				// setFilter runs before refresh so that the navigator loads with the new choices.
				setFilter();
				controller.getNavigator().refresh();
				dialog.dismiss();
			}

			@Override
			public void onCancel() {
				dialog.dismiss();

			}
		});
		// Restores the last submitted choices so that the dialog reopens as it was left.
		view.initValue(diningyType, company, site, tabCurrentTag1);
		dialog = new Dialog(context, R.style.Dialog_noTittle);
		android.widget.LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		dialog.setContentView(view, params);
		dialog.show();
	}

	@Override
	public void onDetail(Order entity) {
		Intent intent=new Intent();
		// The order travels in the intent under the OrderItem class name as key.
		intent.putExtra(OrderItem.class.getName(), entity);
		Command command = new Command(intent);
		command.setWhat(10001);
		command.setWho(controller.getCommand().getWho());
		command.setWhere("OrderItemSetPlace");
		controller.execute(command);
	}

	@Override
	public void onOperation(Order entity, int position) {
	}


	/**
	 * Async update callback: on success it drops the order from the collected set and has the
	 * adapter update that row; on failure it shows a generic error dialog and prints the stack
	 * trace.
	 */
	class UpdateCallBack implements AsyncCallback<Void> {

		Order entity;
		int position;

		public UpdateCallBack(Order entity, int position) {
			this.entity = entity;
			this.position = position;
		}

		@Override
		public void onSuccess(Void result) {
			entity_list.remove(entity);
			adapter.updateView(position);
		}

		@Override
		public void onFailure(Throwable caught) {
			DefaultDialog.SimpleErrorDialog(context);
			caught.printStackTrace();
		}

	}

	@Override
	public void onClick(View v) {
		v.getId();
	}

	@Override
	public void getPosition(int i) {

	}

	// 上方刷新时。
	@Override
	public void onReflash() {
		// 重新获取
		setFilter();
		// setFilter has just cleared the collected list, so first() reloads from page one into an
		// empty set.
		controller.getNavigator().setUpdated(true);
		controller.getNavigator().first();
	}

	public void setFilter() {
		entity_list.clear();
		OrderAgentExtNavigator navigator = (OrderAgentExtNavigator) controller
				.getNavigator().cast();
		// Default range, used for tab 0: from 23:59:59 yesterday to 00:00:00 today. The deprecated
		// Date constructor rolls day numbers over, so on the 1st of a month day 0 becomes the last
		// day of the previous month.
		startDate = new Date(now.getYear(), now.getMonth(), now.getDate() - 1,
				23, 59, 59);
		endDate = new Date(now.getYear(), now.getMonth(), now.getDate(), 0, 0,
				0);
		longOlder = false;

		// 昨天
		if (tabCurrentTag1 == 1) {
			// Tab 1 covers the whole of yesterday, from midnight to midnight.
			startDate = new Date(now.getYear(), now.getMonth(),
					now.getDate() - 1, 0, 0, 0);
			endDate = new Date(now.getYear(), now.getMonth(), now.getDate(), 0,
					0, 0);
			longOlder = false;
			// 近七天
		} else if (tabCurrentTag1 == 2) {
			// Tab 2 covers seven days up to today's midnight; on the 10th, for example, it runs
			// from the 3rd at 00:00 to the 10th at 00:00.
			startDate = new Date(now.getYear(), now.getMonth(),
					now.getDate() - 7, 0, 0, 0);
			endDate = new Date(now.getYear(), now.getMonth(), now.getDate(), 0,
					0, 0);
			longOlder = false;
			// 更早
		} else if (tabCurrentTag1 == 3) {
			// Tab 3 keeps the default endDate and sets longOlder, passing the start of the
			// seven-day window as startDate.
			startDate = new Date(now.getYear(), now.getMonth(),
					now.getDate() - 7, 0, 0, 0);
			longOlder = true;
		}
		// Any other status tab leaves status at its previous value.
		if (statusCount == 0) {
			status = -1;
		} else if (statusCount == 1) {
			status = 0;
		}
		navigator.setCompany(company);
		navigator.setSite(site);
		navigator.setDiningType(diningyType);
		navigator.setStartDate(startDate);
		navigator.setEndDate(endDate);
		navigator.setStatus(status);
		navigator.setFuture(isFuture);
		navigator.setStartTime(startTime);
		navigator.setEndTime(endTime);
		navigator.setAll(isAll);
		navigator.setLongOlder(longOlder);
		navigator.sethadEvaluation(ishadEvaluation);
		// This only marks the navigator as changed; the caller still has to call refresh or first
		// to load.
		controller.getNavigator().setUpdated(true);
	}

}
