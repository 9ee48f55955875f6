/*
 * Shows a paged, filterable list of orders and routes row actions to detail and evaluation
 * screens. setFilter pushes the dates, age flag, all mode and evaluation flag into the
 * controller's navigator, empties the accumulated orders and refreshes. redraw, reached through
 * the controller's refreshView, appends the navigator's current page to a LinkedHashSet and hands
 * a copy to the adapter. onLoad asks for further pages until the navigator's page total is
 * reached. Row buttons reach onDetail and onOperation through the adapter's listener, and the
 * controller's onActivityResult reapplies the filter when an opened screen returns.
 */
package com.galravan.android.subsystem.order.set.seller.agent;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.evaluation.model.EvaluationServiceUtil;
import com.galravan.android.subsystem.order.set.OrderSelectedSetExtView;
import com.galravan.android.subsystem.order.set.OrderSellerAgentExtNavigator;
import com.galravan.android.subsystem.order.set.listener.OrderSelectedListener;
import com.galravan.android.subsystem.order.set.seller.agent.adapter.OrderSellerAgentAdapter;
import com.galravan.common.client.subsystem.evaluation.filter.EvaluationFilter;
import com.galravan.common.client.subsystem.evaluation.filter.EvaluationFilterCreator;
import com.galravan.ycjd.share.tools.ListViewHeightToolsConvert;
import com.galravan.ycjd.share.view.DefaultDialog;
import com.galravan.ycjd.share.view.EntityListView;
import com.galravan.ycjd.share.view.HeadView;
import com.galravan.ycjd.share.view.widget.TabBar;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Evaluation;
import web.application.entity.Order;
import web.application.entity.OrderItem;

public class OrderSellerAgentSetExtView extends EntityListView<Order> implements View.OnClickListener {

	private OrderSellerAgentAdapter adapter;

	HeadView headView;

	/**
	 * Accumulates orders across loaded pages. As a LinkedHashSet it drops an order equal to one
	 * already held and keeps arrival order, and setFilter empties it so a new filter starts from
	 * nothing.
	 */
	protected Collection<Order> entity_list = new LinkedHashSet<Order>();

	private TabBar tabbar;
	private int tabCurrentWidget = 0;
	private static String tabbar1Normal1 = "昨天▼";
	private static String tabbar1Normal2 = "本周▼";
	private static String tabbar1Normal3 = "更久▼";
	private static String tabbar1Focus1 = "昨天▲";
	private static String tabbar1Focus2 = "本周▲";
	private static String tabbar1Focus3 = "更久▲";

	private List<String> normalFonts;
	private List<String> focusFonts;
	private Dialog noticeDialog;

	private boolean ishadEvaluation = true;

	/**
	 * Set from the date dialog, where tab 0 means all. The dates and longOlder are forwarded only
	 * when both dates are non-null.
	 */
	private boolean isAll;
	private Date startDate;
	private Date endDate;
	private boolean longOlder;

	private int tabCurrentTag2 = 0;

	/**
	 * Pages loaded so far, starting at 1 and reset to 1 whenever the filter is reapplied.
	 */
	int nowPage = 1;

	int subPage;

	private OrderSellerAgentSetExtController controller;

	ActivityContext aContext;

	public OrderSellerAgentSetExtView(OrderSellerAgentSetExtController controller) {
		super(controller.getContext());
		this.controller = controller;
		this.aContext = controller.getContext();
		Date now = new Date();
		// The deprecated Date constructor is lenient, so seven days before the 3rd rolls back into
		// the previous month. Start and end are both midnight seven days ago, the view starts in
		// all mode, and setFilter then loads the first page.
		startDate = new Date(now.getYear(), now.getMonth(), now.getDate() - 7, 0, 0, 0);
		endDate = new Date(now.getYear(), now.getMonth(), now.getDate() - 7, 0, 0, 0);
		isAll = true;
		setFilter();
	}

	@SuppressWarnings("deprecation")
	@Override
	public void redraw() {
		// The navigator's page total is kept as the page limit that onLoad compares nowPage against.
		subPage = controller.getNavigator().getPageTotal();
		setPageTotal(controller.getNavigator().getTotal());
		// Adding the page to the set before copying means the adapter sees every page loaded since
		// the last setFilter, in arrival order.
		entity_list.addAll(controller.getNavigator().getEntities());
		List<Order> list = new ArrayList<Order>();
		list.addAll(entity_list);
		// The adapter and list height are set up only on the first redraw. Later redraws pass a
		// fresh copy through setEntitylist.
		if (adapter == null) {
			adapter = new OrderSellerAgentAdapter(context, list);
			adapter.setInterface(this);
			setAdapter(adapter);
			ListViewHeightToolsConvert.setViewHeightFromOtherHeight(controller.getContext(), getListview(), 90);
		}
		setEntitylist(list);
		super.redraw();
	}

	@Override
	protected void initView() {
		super.initView(R.layout.order_listview, R.id.orderListLoadingView, R.id.orderListHeadView, "委托历史订单");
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
		// Selecting a different tab turns the evaluation flag on for tab 0 and off for any other
		// tab, then reloads. Tapping the current tab does nothing.
		tabbar.setOnCurrentTabChangedListener(new TabBar.OnCurrentTabChangedListener() {
			@Override
			public void onCurrentTabChanged(int index) {
				if (tabCurrentTag2 != index) {
					tabCurrentTag2 = index;
					if (index == 0) {
						ishadEvaluation = true;
					} else {
						ishadEvaluation = false;
					}
					tabbar.setCurrentTab(index);
					setFilter();
				}
			}
		});
		headView = this.getHeadview();
		headView.setOperationVisib(true);
		headView.setOperationButtonImage("时间", 0.0f, R.color.white, R.color.brown);
	}

	@Override
	public void onLoad() {
		// The next page is requested only while nowPage is below the page total; otherwise the
		// list's loading state is closed.
		if (nowPage < subPage) {
			// For example, with a page total of 3, two loads request pages 2 and 3, and the third
			// closes the loading state.
			nowPage++;
			controller.getNavigator().next();
			super.onLoad();
		} else {
			this.getListview().loadComplete();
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
		// The listener is attached before the dialog exists, but it only runs on a user tap after
		// show, by which time noticeDialog is assigned.
		view.setInterface(new OrderSelectedListener() {

			@Override
			public void onSubmit(Date start, Date end, boolean _longer, int tabCurrent) {
				startDate = start;
				endDate = end;
				longOlder = _longer;
				tabCurrentWidget = tabCurrent;
				// Tab 0 in the dialog selects all mode, and any other tab uses the chosen dates.
				// setFilter applies the choice before the dialog is dismissed.
				if (tabCurrent == 0) {
					isAll = true;
				} else {
					isAll = false;
				}
				setFilter();
				noticeDialog.dismiss();
			}

			@Override
			public void onCancel() {
				noticeDialog.dismiss();
			}
		});
		AlertDialog.Builder builder = new AlertDialog.Builder(aContext);
		builder.setView(view);
		builder.setInverseBackgroundForced(true);
		noticeDialog = builder.create();
		noticeDialog.show();

	}

	@Override
	public void onDetail(Order entity) {
		Intent intent = new Intent();
		// The order is stored under the OrderItem class name and sent with what 10001 to
		// OrderItemSetPlace, keeping the caller's who. The cast needs Order to be Serializable.
		intent.putExtra(OrderItem.class.getName(), (Serializable) entity);
		Command command = new Command(intent);
		command.setWhat(10001);
		command.setWho(controller.getCommand().getWho());
		command.setWhere("OrderItemSetPlace");
		controller.execute(command);
	}

	public void initValue(int index) {
	}

	@Override
	public void onOperation(Order entity, int position) {
		int orderStatus = entity.getStatus();
		// Only statuses of 35000 or more open evaluation; lower ones do nothing.
		if (orderStatus > 10000) {
			if (orderStatus > 20000) {
				if (orderStatus >= 35000) {
					gotoEvaluation(entity);
				}
			}
		}
	}

	private void gotoEvaluation(Order entity) {
		Intent intent = new Intent();
		intent.putExtra("OrderEvalution", false);
		intent.putExtra(Evaluation.class.getName(), (Serializable) entity);
		final Command command = new Command(intent);
		command.setWhere("EvaluationPlace");
		command.setWho(controller.getCommand().getWho());
		// A non-negative evaluate value triggers a lookup of the order's existing evaluation. The
		// first result, or null when there is none, is attached before the screen starts with
		// request code 0. A negative value skips the lookup and attaches null, and a failed lookup
		// only shows an error dialog.
		if (entity.getEvaluate() >= 0.0) {
			EvaluationFilter filter = EvaluationFilterCreator.create();
			filter.getOrder().setValue(entity.getId());
			filter.getOrder().setAvailable(true);
			String conditions = filter.buildConditions();
			EvaluationServiceUtil.newService().find(conditions, 0, 1, controller.getCommand().getWho(),
					new AsyncCallback<List<Evaluation>>() {

						@Override
						public void onFailure(Throwable caught) {
							DefaultDialog.SimpleErrorDialog(aContext);
						}

						@Override
						public void onSuccess(List<Evaluation> result) {
							if (result != null && !result.isEmpty()) {
								command.setEntityExtra(result.get(0));
								aContext.startActivityForResult(command.getIntent(), 0);
							} else {
								Evaluation evaluation = null;
								command.setEntityExtra(evaluation);
								aContext.startActivityForResult(command.getIntent(), 0);
							}
						}
					});
		} else {
			Evaluation evaluation = null;
			command.setEntityExtra(evaluation);
			aContext.startActivityForResult(command.getIntent(), 0);
		}
	}

	public void setFilter() {
		// Clearing before reloading keeps orders from the old filter out of the next redraw. The
		// navigator must be the OrderSellerAgentExtNavigator that the controller supplies, or the
		// cast fails.
		entity_list.clear();
		ShowProgress();
		nowPage = 1;
		getListview().scrollTo(0, 0);
		OrderSellerAgentExtNavigator navigator = (OrderSellerAgentExtNavigator) controller.getNavigator().cast();
		// When either date is null, the navigator keeps the dates and age flag it already held.
		if (startDate != null && endDate != null) {
			navigator.setStartDate(startDate);
			navigator.setEndDate(endDate);
			navigator.setLongOlder(longOlder);
		}
		navigator.setAll(isAll);
		navigator.sethadEvaluation(ishadEvaluation);
		controller.getNavigator().setUpdated(true);
		controller.getNavigator().refresh();
	}

	@Override
	public void getPosition(int i) {
	}

	@Override
	public void onReflash() {
		// After setFilter has refreshed, the navigator is marked updated again and asked for its
		// first page, with nowPage back at 1.
		setFilter();
		controller.getNavigator().setUpdated(true);
		nowPage = 1;
		controller.getNavigator().first();
	}

	@Override
	public void onClick(View v) {
		v.getId();
	}

	/**
	 * On success the order leaves the accumulated set, and the row at position is removed from the
	 * adapter's own list. On failure the stack trace is printed and both lists stay unchanged.
	 */
	class UpdateCallBack implements AsyncCallback<Void> {

		Order entity;

		int position;

		public UpdateCallBack(Order entity, int position) {
			super();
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
			caught.printStackTrace();
		}

	}

}
