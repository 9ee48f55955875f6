/*
 * Shows the buyer's orders as a paged list, filtered by a date tab, a dining type and a status,
 * and runs an action for each order. A reload goes in a fixed order: setFilter() clears
 * entity_list and writes the criteria into the navigator, and then the navigator's refresh()
 * fetches. redraw() appends each fetched page to entity_list and gives the adapter a copy, so
 * onLoad() paging grows the list until the next setFilter(). Row actions update orders through the
 * controller's service and then refresh the rows or open the evaluation screen. A handler and
 * thread pair can repeat the reload on a timer while isStop is false.
 */
package com.galravan.android.subsystem.activityorder.set.buyer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.activityorder.set.ActivityOrderBuyerFutureSetExtNavigator;
import com.galravan.android.subsystem.activityorder.set.buyer.adapter.ActivityOrderBuyerFutureAdapter;
import com.galravan.android.subsystem.activityorder.set.listener.ActivityOrderFutureSelectWidgetListener;
import com.galravan.android.subsystem.evaluation.model.EvaluationServiceUtil;
import com.galravan.common.client.core.Global;
import com.galravan.common.client.subsystem.evaluation.filter.EvaluationFilter;
import com.galravan.common.client.subsystem.evaluation.filter.EvaluationFilterCreator;
import com.galravan.ycjd.share.tools.ListViewHeightToolsConvert;
import com.galravan.ycjd.share.view.DefaultDialog;
import com.galravan.ycjd.share.view.EntityListView;
import com.galravan.ycjd.share.view.listener.DefaultAlertDialogListener;
import com.galravan.ycjd.share.view.widget.TabBar;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.ActivityOrder;
import web.application.entity.DiningType;
import web.application.entity.Evaluation;

public class ActivityOrderBuyerFutureSetExtView extends
		EntityListView<ActivityOrder> implements View.OnClickListener {

	/**
	 * type must hold this value for MyThread to post reload messages.
	 */
	static final int RUNNING = 2;

	/* 设置用该值控制销毁线程 */
	public boolean isStop;
	/**
	 * Pause between timed reloads in milliseconds: 1000 * 60 * 5 = 300000, which is five minutes.
	 * isStop is set by onBack(); it ends the MyThread loop and makes MyHandler ignore messages.
	 */
	public long refleshTime = 1000 * 60 * 5;// 设置刷新时间

	private ActivityOrderBuyerFutureAdapter adapter;

	/**
	 * Insertion-ordered set, so pages keep their fetch order and an order fetched twice (by
	 * ActivityOrder's equals and hashCode) appears once. Only setFilter() empties it.
	 */
	protected Collection<ActivityOrder> entity_list = new LinkedHashSet<ActivityOrder>();// 满足过滤条件的所有订单集合

	private MyHandler myHandler;// 用于刷新订单列表

	private TabBar tabbar1;// 方便分类

	private List<String> normalFonts;
	private List<String> focusFonts;
	private static String tabbar1Normal1 = "今天▼";
	private static String tabbar1Normal2 = "明天▼";
	private static String tabbar1Normal3 = "本周▼";
	private static String tabbar1Normal4 = "未来▼";

	private static String tabbar1Focus1 = "今天▲";
	private static String tabbar1Focus2 = "明天▲";
	private static String tabbar1Focus3 = "本周▲";
	private static String tabbar1Focus4 = "未来▲";

	int type;// 为访问定义一个值
	private Date startDate;// 订单开始时间
	private Date endDate;// 订单结束时间
	private String startTime;
	private String endTime;

	private DiningType diningyType;// 菜系
	private int status;// 状态
	private boolean isFuture;// 是否是未来时间

	/**
	 * Selected date tab: 0 is today, 1 is tomorrow, 2 is the next seven days and 3 is later.
	 * setFilter() reads it.
	 */
	private int tabCurrentTag1 = 0;// 标记TabBar1
	private int timeName = 1;
	/**
	 * Status choice from 0 to 4 made in the filter dialog. setFilter() maps it to a status value,
	 * and the dialog gets it back when it reopens.
	 */
	private int statusCount = 0;// 用于记录进入筛选窗前的选择

	private boolean isFirst = true;
	private Command command;
	// 状态过滤列表对话框
	Dialog noticeDialog;
	private ActivityFutureBuyerSetExtController controller;

	ActivityContext context;
	ActivityOrderFutureSelectedWidgetView view;
	List<DiningType> diningTypes;
	/**
	 * Server time is read once at construction, and every date range in setFilter() is computed
	 * from it.
	 */
	Date now;

	public ActivityOrderBuyerFutureSetExtView(
			ActivityFutureBuyerSetExtController controller) {
		super(controller.getContext());

		this.controller = controller;
		context = controller.getContext();
		Global global = controller.getClientContext().getGlobal();
		diningTypes = global.getDiningTypes();
		now = global.getServerTime();
		// controller and now are assigned above because setFilter() reads both. The navigator
		// starts with the today tab and all statuses.
		setFilter();

	}

	@Override
	protected void initView() {
		super.initView(R.layout.activityorder_buyer_future_listview,
				R.id.activityOrderBuyerFutureListView,
				R.id.activityOrderBuyerFutureHeadView, "我的订单");
		/* 添加TabBar切换的选项 */
		normalFonts = new ArrayList<String>();
		focusFonts = new ArrayList<String>();

		// Index i in both lists is the label of tab i: ▼ when unselected and ▲ when selected.
		normalFonts.add(tabbar1Normal1);
		normalFonts.add(tabbar1Normal2);
		normalFonts.add(tabbar1Normal3);
		normalFonts.add(tabbar1Normal4);
		// focusFonts
		focusFonts.add(tabbar1Focus1);
		focusFonts.add(tabbar1Focus2);
		focusFonts.add(tabbar1Focus3);
		focusFonts.add(tabbar1Focus4);

	}

	@Override
	protected void initWidget() {
		getHeadview().setOperationVisib(true);
		getHeadview().setOperationButtonImage("筛选", 0, R.color.white,
				R.color.brown);

		tabbar1 = (TabBar) mainView
				.findViewById(R.id.activityOrderBuyerFutureTabBar_1);
		// 重复点击当前选项时不做处理
		tabbar1.setOnRepeatListener(new TabBar.OnRepeat() {

			@Override
			public void onRepeat() {

			}
		});
		// 这里因为每个筛选项末尾添加了箭头所以需将boolean值设置为true，否则有箭头为false
		tabbar1.setFonts(true);
		// 点击至所选效果的text字体
		tabbar1.setFonts(normalFonts, focusFonts);
		tabbar1.setFontsText(0, tabbar1Normal1);
		tabbar1
				.setOnCurrentTabChangedListener(new TabBar.OnCurrentTabChangedListener() {

					@Override
					public void onCurrentTabChanged(int index) {
						// Nothing is done when the reported index is already current. Otherwise
						// the index is stored before setFilter() runs, so the new date range is
						// used.
						if (tabCurrentTag1 != index) {
							tabCurrentTag1 = index;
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

		// 将获得的数据加入entity_list集合中
		entity_list.addAll(controller.getNavigator().getEntities());
		List<ActivityOrder> list = new ArrayList<ActivityOrder>();

		// The adapter gets a fresh copy each time, so later additions to entity_list do not reach
		// it until the next redraw().
		list.addAll(entity_list);
		// 适配器为空时新建
		if (adapter == null) {

			// Built on the first redraw only; later redraws swap the list through setEntitylist().
			adapter = new ActivityOrderBuyerFutureAdapter(context, list);
			adapter.setInterface(this);
			adapter.setController(controller);
			setAdapter(adapter);
			ListViewHeightToolsConvert.setViewHeightFromOtherHeight(controller
					.getContext(), getListview(), 90);
		}

		// Server time is read again on each redraw, unlike now, which keeps its construction
		// value.
		adapter.setNow(controller.getContext().getClientContext().getGlobal()
				.getServerTime());
		setEntitylist(list);

		super.redraw();

	}

	@Override
	public void onLoad() {
		// Requests the next page; the following redraw() appends it to entity_list without
		// clearing.
		controller.getNavigator().next();
	}

	@Override
	public void onBack() {
		// Resetting type and setting isStop end the timed reloads before the activity finishes.
		type = 0;
		isStop = true;
		context.finish();
	}

	@Override
	public void onOperationAll() {

		// A new dialog view is built on each press of the filter button.
		view = new ActivityOrderFutureSelectedWidgetView(context, diningTypes);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		// 在筛选窗点确定时的监听
		view
				.setInterface(new ActivityOrderFutureSelectWidgetListener() {
					@Override
					public void onSubmit(DiningType diningType, int tabCurrent) {
						// noticeDialog is assigned below before show(), so it is set by the time
						// either button fires.
						noticeDialog.dismiss();

						diningyType = diningType;
						statusCount = tabCurrent;

						setFilter();
						controller.getNavigator().refresh();
					}

					@Override
					public void onCancel() {
						noticeDialog.dismiss();
					}
				});
		// 初始化固有数据
		view.initValue(diningyType, statusCount);
		builder.setView(view);
		builder.setInverseBackgroundForced(true);
		noticeDialog = builder.create();
		noticeDialog.show();

	}

	@Override
	public void onDetail(ActivityOrder t) {

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {

		default:
			break;
		}

	}

	@Override
	public void getPosition(int i) {

	}

	@Override
	public void onOperation(final ActivityOrder entity, final int position) {
		int orderStatus = entity.getStatus();
		// Status bands pick the action. Up to 10000 and up to 20000 both undo a one-sided intent,
		// below 35000 confirms receipt, and 35000 or more opens the evaluation screen.
		if (orderStatus <= 10000) {
			// Example: buyer 1 and seller 0 sum to 1 and differ, so undo runs. 1 and 1 are equal
			// and 1 and -1 sum to 0, so both skip it.
			if (entity.getBuyerIntent() + entity.getSellerIntent() != 0
					&& entity.getBuyerIntent() != entity.getSellerIntent()) {
				entity.undo();
				controller.newService().update(entity,
						controller.getCommand().getWho(),
						new AsyncCallback<Void>() {

							@Override
							public void onSuccess(Void result) {
								// On success only the rows are redrawn; the list is not fetched
								// again.
								adapter.notifyDataSetChanged();
							}

							@Override
							public void onFailure(Throwable caught) {
								caught.printStackTrace();
								DefaultDialog.SimpleErrorDialog(context);
								// On failure the list is fetched again with the current filter.
								setFilter();
								controller.getNavigator().refresh();

							}
						});
			}

		} else if (orderStatus <= 20000) {
			if (entity.getBuyerIntent() + entity.getSellerIntent() != 0
					&& entity.getBuyerIntent() != entity.getSellerIntent()) {
				entity.undo();
				controller.newService().update(entity,
						controller.getCommand().getWho(),
						new AsyncCallback<Void>() {

							@Override
							public void onSuccess(Void result) {
								adapter.notifyDataSetChanged();
							}

							@Override
							public void onFailure(Throwable caught) {
								caught.printStackTrace();
								DefaultDialog.SimpleErrorDialog(context);
								setFilter();
								controller.getNavigator().refresh();

							}
						});

			}

		} else if (orderStatus < 35000) {// 确认收货
			DefaultDialog.SimpleDialog(context,
					"您是否确定收货？请在收货后才确认，以免造成不必要的损失哦~", "提示",
					new DefaultAlertDialogListener() {

						@Override
						public void onSubmit() {
							// The status is changed locally before the call. onFailure() restores
							// it and then falls through to UpdateCallBack's error dialog.
							final int oldStatus = entity.getStatus();
							entity.setStatus(35000);
							controller.newService().update(
									entity,
									controller.getCommand().getWho(),
									new UpdateCallBack(entity, position) {
										@Override
										public void onFailure(Throwable caught) {
											entity.setStatus(oldStatus);
											adapter.notifyDataSetChanged();
											super.onFailure(caught);
										}
									});
						}
					});
		} else {// 跳到评价页面
			Intent intent = new Intent();
			intent.putExtra("OrderEvalution", true);// 标记这是从需要进行评价的订单进入的
			// 给订单放到intent中
			intent.putExtra(Evaluation.class.getName(), entity);
			command = new Command(intent);
			command.setWhere("EvaluationPlace");
			command.setWho(controller.getCommand().getWho());

			// A non-negative evaluate value triggers a lookup of at most one evaluation (offset 0,
			// count 1) for this order's id before the screen opens. A negative value opens the
			// screen with no evaluation.
			if (entity.getEvaluate() >= 0) {// 可能已有评价，先查询该订单的评价
				EvaluationFilter filter = EvaluationFilterCreator.create();
				filter.getOrder().setValue(entity.getId());
				filter.getOrder().setAvailable(true);
				String conditions = filter.buildConditions();
				EvaluationServiceUtil.newService().find(conditions, 0, 1,
						controller.getCommand().getWho(),
						new AsyncCallback<List<Evaluation>>() {

							@Override
							public void onFailure(Throwable caught) {
								DefaultDialog.SimpleErrorDialog(context);
							}

							@Override
							public void onSuccess(List<Evaluation> result) {
								if (result != null && !result.isEmpty()) {// 说明有评价
									// The first match is attached as the entity extra, or null
									// when the result is empty or null. The screen opens with
									// request code 0 either way.
									command.setEntityExtra(result.get(0));
									// 附带打开所选的订单
									context
											.startActivityForResult(command
													.getIntent(), 0);
								} else {
									command.setEntityExtra((Evaluation) null);
									context
											.startActivityForResult(command
													.getIntent(), 0);
								}

							}
						});
			} else {// 表示从来没有被评价过
				command.setEntityExtra((Evaluation) null);
				// 附带打开所选的订单
				context.startActivityForResult(command.getIntent(), 0);
			}
		}

	}

	@Override
	public void onReflash() {
		setFilter();
		controller.getNavigator().refresh();
	}

	/* 设置订单列表的过滤条件 */
	public void setFilter() {
		// The criteria take effect only when the caller then calls the navigator's refresh().
		ShowProgress();
		// Clearing here drops rows fetched under the old criteria, so redraw() starts accumulating
		// again.
		entity_list.clear();
		ActivityOrderBuyerFutureSetExtNavigator navigator = (ActivityOrderBuyerFutureSetExtNavigator) controller
				.getNavigator().cast();
		// 对日期的筛选
		if (tabCurrentTag1 == 0) {// 今天
			// The deprecated Date constructors normalise overflowing days, so now.getDate() + 7 on
			// day 30 of a 31-day month gives day 6 of the next month.
			startDate = new Date(now.getYear(), now.getMonth(), now.getDate(),
					0, 0, 0);
			endDate = new Date(now.getYear(), now.getMonth(), now.getDate(), 23,
					59, 59);
			isFuture = false;
		} else if (tabCurrentTag1 == 1) {// 明天
			startDate = new Date(now.getYear(), now.getMonth(),
					now.getDate() + 1, 0, 0, 0);
			endDate = new Date(now.getYear(), now.getMonth(),
					now.getDate() + 1, 23, 59, 59);
			isFuture = false;

		} else if (tabCurrentTag1 == 2) {// 本周
			startDate = new Date(now.getYear(), now.getMonth(),
					now.getDate() + 1, 0, 0, 0);
			endDate = new Date(now.getYear(), now.getMonth(),
					now.getDate() + 7, 23, 59, 59);

			isFuture = false;
		} else if (tabCurrentTag1 == 3) {// 未来
			// Only the start moves, to the eighth day ahead, and isFuture is set; endDate is not
			// reassigned in this branch.
			startDate = new Date(now.getYear(), now.getMonth(),
					now.getDate() + 8, 0, 0, 0);
			isFuture = true;
		}
		// 对状态的筛选(默认全部)
		if (statusCount == 0) {
			// statusCount values 0 to 4 map to 0, 10000, 20000, 32000 and 35000; any other value
			// leaves status unchanged.
			status = 0;// 全部
		} else if (statusCount == 1) {
			status = 10000;// 待接单
		} else if (statusCount == 2) {
			status = 20000;// 已接单(发货)
		} else if (statusCount == 3) {
			status = 32000;// 收货之前
		} else if (statusCount == 4) {
			status = 35000;// 收货之后
		}
		// Every criterion is written. diningyType stays null until the filter dialog submits one,
		// and startTime and endTime are not assigned anywhere in this view.
		navigator.setDiningType(diningyType);
		navigator.setStartDate(startDate);
		navigator.setEndDate(endDate);
		navigator.setStatus(status);
		navigator.setFuture(isFuture);
		navigator.setStartTime(startTime);
		navigator.setEndTime(endTime);
		controller.getNavigator().setUpdated(true);
	}

	/* 定义一个消息处理机制的类用来刷新订单状态 */
	class MyHandler extends Handler {
		public MyHandler() {
		}

		public MyHandler(Looper L) {
			super(L);
		}

		// 子类必须重写此方法，接受数据
		@Override
		public void handleMessage(Message msg) {
			// 此方法在ui线程运行
			super.handleMessage(msg);
			// Runs on the thread of the handler's looper. Message 1 reloads with the current
			// filter unless onBack() has set isStop.
			if (msg.what == 1 && isStop != true) {
				setFilter();
				controller.getNavigator().refresh();

			}

		}
	}

	/* 定义一个死线程每隔一段时间刷新界面 */
	class MyThread implements Runnable {

		@Override
		public void run() {
			while (!isStop) {
				try {
					// Nothing is posted or slept until isFirst becomes false, and a cycle posts
					// message 1 only when type equals RUNNING.
					if (!isFirst) {
						if (type == RUNNING) {
							// A reload message is posted only when type is RUNNING and a handler exists.
							Message msg = new Message();
							msg.what = 1;
							if (myHandler != null) {
								myHandler.sendMessage(msg);
							}
						}
						// Sleeps refleshTime between cycles. An interrupt is printed and the loop
						// checks isStop again.
						Thread.sleep(refleshTime);
					}
				} catch (InterruptedException e) {

					e.printStackTrace();
				}
			}
		}

	}

	/* Service进行修改回调的类(确认收货) */
	class UpdateCallBack implements AsyncCallback<Void> {
		ActivityOrder entity;
		int position;

		public UpdateCallBack(ActivityOrder entity, int position) {
			this.entity = entity;
			this.position = position;
		}

		@Override
		public void onSuccess(Void result) {
			// A confirmed receipt reloads with the current filter, so the order's new status
			// decides whether it stays in the list.
			setFilter();
			controller.getNavigator().refresh();
		}

		@Override
		public void onFailure(Throwable caught) {
			DefaultDialog.SimpleErrorDialog(context);
			caught.printStackTrace();
		}

	}

}
