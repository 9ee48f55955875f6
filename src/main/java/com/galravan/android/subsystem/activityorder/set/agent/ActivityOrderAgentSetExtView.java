/*
 * Lists orders from the session's active agents as a paged list. The list is filtered by a
 * date-range choice, a status tab and a dialog that picks dining type, company and site. The
 * constructor collects companies and sites from agents with status 1, then calls setFilter.
 * setFilter clears the accumulated orders and copies every current selection into the navigator.
 * After that, refresh, first or next asks the navigator for data, and redraw appends its current
 * entities to entity_list and passes a list copy to the adapter. The tab listener, the dialog
 * callback and setFilter share the filter fields, so each change must set them before setFilter
 * runs.
 */
package com.galravan.android.subsystem.activityorder.set.agent;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.activityorder.set.ActivityOrderAgentExtNavigator;
import com.galravan.android.subsystem.activityorder.set.agent.adapter.ActivityOrderAgentAdapter;
import com.galravan.android.subsystem.activityorder.set.listener.ActivityOrderCourierSelectWidgetListener;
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

import web.application.entity.ActivityOrder;
import web.application.entity.ActivityOrderItem;
import web.application.entity.Agent;
import web.application.entity.Company;
import web.application.entity.DiningType;
import web.application.entity.Site;

public class ActivityOrderAgentSetExtView extends EntityListView<ActivityOrder> implements View.OnClickListener {
	/**
	 * Orders collected across loaded pages. As a LinkedHashSet it keeps arrival order and drops an
	 * order equal to one already held, so pages that overlap show each order once. setFilter
	 * empties it before every new query.
	 */
	protected Collection<ActivityOrder> entity_list = new LinkedHashSet<ActivityOrder>();

	private Command command;

	private ActivityAgentSetExtController controller;

	ActivityContext context;
	private TabBar tabbar1;
	/**
	 * Index of the date-range choice read by setFilter: 0, 1, 2 or 3, set only from the filter
	 * dialog.
	 */
	private int tabCurrentTag1 = 0;

	List<DiningType> diningTypes;
	protected Collection<Company> companys = new LinkedHashSet<Company>();

	protected Collection<Site> sites = new LinkedHashSet<Site>();
	Date now;
	private ActivityOrderAgentAdapter adapter;
	private Date startDate;
	private Date endDate;
	ActivityOrderAgentSelectedWidgetView view;

	private Dialog dialog;
	Dialog noticeDialog;
	private int timeName = 1;
	/**
	 * Index of the selected status tab, mapped by setFilter to a status code.
	 */
	private int statusCount = 0;
	Company company;
	Site site;
	private DiningType diningyType;
	private int status;
	private boolean isFuture;

	private String startTime;
	private String endTime;

	public ActivityOrderAgentSetExtView(ActivityAgentSetExtController controller) {
		super(controller.getContext());
		this.controller = controller;
		this.context = controller.getContext();
		Global global = controller.getClientContext().getGlobal();
		List<Agent> agents = controller.getClientContext().getClientSession().getAgents();
		// Only agents with status 1 contribute. The sets collapse repeated companies and sites so
		// the filter dialog lists each once.
		for (Agent agent : agents) {
			if (agent.getStatus() == 1) {
				companys.add(agent.getCompany());
				sites.add(agent.getSite());
			}
		}
		this.diningTypes = global.getDiningTypes();
		this.now = global.getServerTime();
		// Runs during construction, so the navigator receives the default filter (first range, all
		// statuses) before any load.
		setFilter();
	}

	@Override
	protected void initView() {
		super.initView(R.layout.activityorder_agent_listview, R.id.activityOrderAgentFutureListView, R.id.activityOrderAgentFutureHeadView, "我代理的订单");
	}

	@Override
	protected void initWidget() {
		this.getHeadview().setOperationVisib(true);
		this.getHeadview().setOperationButtonImage("筛选", 0, R.color.white, R.color.brown);
		tabbar1 = (TabBar) mainView.findViewById(R.id.activityOrderAgentFutureTabBar_1);
		tabbar1.setOnRepeatListener(new TabBar.OnRepeat() {

			@Override
			public void onRepeat() {
			}
		});
		tabbar1.setOnCurrentTabChangedListener(new TabBar.OnCurrentTabChangedListener() {
			@Override
			public void onCurrentTabChanged(int index) {
				// Re-selecting the current tab is ignored, so no reload happens.
				if (statusCount != index) {
					statusCount = index;
					tabbar1.setCurrentTab(index);
					setFilter();
					controller.getNavigator().refresh();
				}
			}
		});
	}

	@Override
	public void redraw() {
		setPageTotal(controller.getNavigator().getTotal());
		// Appends rather than replaces, so onLoad's next page adds to what is shown until
		// setFilter clears the set.
		entity_list.addAll(controller.getNavigator().getEntities());

		List<ActivityOrder> list = new ArrayList<ActivityOrder>();
		list.addAll(entity_list);
		// The adapter and list height are set up once. Later redraws only swap in the new list
		// copy.
		if (adapter == null) {
			adapter = new ActivityOrderAgentAdapter(context, list);
			adapter.setInterface(this);
			adapter.setPermission(false);
			this.setAdapter(adapter);
			ListViewHeightToolsConvert.setViewHeightFromOtherHeight(controller.getContext(), this.getListview(), 90);
		}
		// Server time is refreshed on each redraw so rows judge expiry against the current value.
		adapter.setNow(controller.getContext().getClientContext().getGlobal().getServerTime());
		this.setEntitylist(list);
		super.redraw();
	}

	@Override
	public void onLoad() {
		controller.getNavigator().next();
	}

	@Override
	public void onBack() {
		context.finish();
	}

	@Override
	public void onOperationAll() {
		// The dialog is rebuilt on every open and seeded through initValue with the last submitted
		// choices.
		view = new ActivityOrderAgentSelectedWidgetView(context, diningTypes, sites, companys);
		view.setInterface(new ActivityOrderCourierSelectWidgetListener() {

			@Override
			public void onSubmit(DiningType diningType, Company company, Site site, int tabCurrent) {
				// Fields are assigned before setFilter because it copies them into the navigator;
				// refresh then reloads with them. The tabCurrent argument selects the date range tab,
				// not the status code.
				diningyType = diningType;
				tabCurrentTag1 = tabCurrent;
				ActivityOrderAgentSetExtView.this.company = company;
				ActivityOrderAgentSetExtView.this.site = site;
				setFilter();
				controller.getNavigator().refresh();
				dialog.dismiss();
			}

			@Override
			public void onCancel() {
				// dialog is assigned below, before show, so it is set by the time a user can press
				// a button.
				dialog.dismiss();
			}
		});
		view.initValue(diningyType, company, site, tabCurrentTag1);
		dialog = new Dialog(context, R.style.Dialog_noTittle);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		dialog.setContentView(view, params);
		dialog.show();
	}

	@Override
	public void onDetail(ActivityOrder entity) {
		Intent intent = new Intent();
		// The order is stored under ActivityOrderItem's class name as the extra key, so the
		// receiving screen must read that key.
		intent.putExtra(ActivityOrderItem.class.getName(), entity);
		Command command = new Command(intent);
		command.setWhat(10001);
		// The caller identity is carried over from this controller's own command.
		command.setWho(controller.getCommand().getWho());
		command.setWhere("ActivityOrderItemSetPlace");
		controller.getContext().startActivityForResult(command.getIntent(), 0);
	}

	@Override
	public void onOperation(ActivityOrder entity, int position) {
		entity.getStatus();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		}
	}

	@Override
	public void getPosition(int position) {

	}

	@Override
	public void onReflash() {
		setFilter();
		controller.getNavigator().setUpdated(true);
		// Unlike the tab and dialog paths, this marks the navigator updated and restarts from the
		// first page.
		controller.getNavigator().first();
	}

	public void setFilter() {
		ShowProgress();
		entity_list.clear();
		// Navigator state set here is read by the next load, so setFilter must precede refresh,
		// first or next.
		ActivityOrderAgentExtNavigator navigator = (ActivityOrderAgentExtNavigator) controller.getNavigator().cast();
		if (tabCurrentTag1 == 0) { // 今日
			// The deprecated Date constructor normalises overflow. On the 30th of a 30-day month,
			// getDate()+1 = 31 rolls to the 1st of the next month, and +7 rolls further likewise.
			startDate = new Date(now.getYear(), now.getMonth(), now.getDate(), 0, 0, 0);
			endDate = new Date(now.getYear(), now.getMonth(), now.getDate(), 23, 59, 59);
			isFuture = false;
		} else if (tabCurrentTag1 == 1) { // 明日
			startDate = new Date(now.getYear(), now.getMonth(), now.getDate() + 1, 0, 0, 0);
			endDate = new Date(now.getYear(), now.getMonth(), now.getDate() + 1, 23, 59, 59);
			isFuture = false;
		} else if (tabCurrentTag1 == 2) {
			// 本周
			startDate = new Date(now.getYear(), now.getMonth(), now.getDate() + 1, 0, 0, 0);
			// This range covers the seven days starting tomorrow, not a calendar week.
			endDate = new Date(now.getYear(), now.getMonth(), now.getDate() + 7, 23, 59, 59);
			isFuture = false;
		} else if (tabCurrentTag1 == 3) {
			// 无限期
			startDate = new Date(now.getYear(), now.getMonth(), now.getDate() + 8, 0, 0, 0);
			isFuture = true;
		}
		// Tabs 0–4 map to status 0 (all), 10000, 20000, 32000 and 35000. Any other index leaves
		// status at its previous value.
		if (statusCount == 0) {// 全部订单
			status = 0;
		} else if (statusCount == 1) {
			status = 10000;
		} else if (statusCount == 2) {
			status = 20000;
		} else if (statusCount == 3) {
			status = 32000;
		} else if (statusCount == 4) {
			status = 35000;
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

		controller.getNavigator().setUpdated(true);
	}

	/**
	 * Removes one row after a successful remote update. It holds both the order and its adapter
	 * position.
	 */
	class UpdateCallBack implements AsyncCallback<Void> {
		ActivityOrder entity;
		int position;

		public UpdateCallBack(ActivityOrder entity, int position) {
			this.entity = entity;
			this.position = position;
		}

		@Override
		public void onSuccess(Void result) {
			// Both the set and the adapter's list are trimmed, so the next redraw does not bring
			// the row back.
			entity_list.remove(entity);
			adapter.updateView(position);
		}

		@Override
		public void onFailure(Throwable caught) {
			DefaultDialog.SimpleErrorDialog(context);
			caught.printStackTrace();
		}

	}

}
