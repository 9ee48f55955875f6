/*
 * Shows a seller courier's activity orders as a paged list, filtered by a date tab and by a
 * dining-type and status dialog, and lets each row move its order forward. setFilter turns the tab
 * index, chosen dining type and status index into navigator criteria and clears the gathered rows.
 * The caller then asks the navigator to refresh, and results come back through redraw, which
 * merges each page into entity_list. onOperation picks an action by order status: it shows a
 * charge-back confirmation, pushes a status update whose result UpdateCallBack handles, or opens
 * the evaluation screen. The field noticeDialog is shared by the filter dialog and the charge-back
 * dialog.
 */
package com.galravan.android.subsystem.activityorder.set.seller.courier;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.activityorder.set.ActivityOrderSellerCourierSetExtNavigator;
import com.galravan.android.subsystem.activityorder.set.buyer.ActivityOrderFutureSelectedWidgetView;
import com.galravan.android.subsystem.activityorder.set.listener.ActivityOrderFutureSelectWidgetListener;
import com.galravan.android.subsystem.activityorder.set.seller.courier.adapter.ActivityOrderSellerCourierAdapter;
import com.galravan.android.subsystem.activityorder.unit.ActivityOrderChargeBackComfirmView;
import com.galravan.android.subsystem.activityorder.unit.listener.ActivityOrderChargeBackListener;
import com.galravan.android.subsystem.evaluation.model.EvaluationServiceUtil;
import com.galravan.android.subsystem.ordertrace.model.OrderTraceServiceUtil;
import com.galravan.common.client.core.Global;
import com.galravan.common.client.subsystem.evaluation.filter.EvaluationFilter;
import com.galravan.common.client.subsystem.evaluation.filter.EvaluationFilterCreator;
import com.galravan.common.client.subsystem.ordertrace.filter.OrderTraceFilter;
import com.galravan.common.client.subsystem.ordertrace.filter.OrderTraceFilterCreator;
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
import web.application.entity.DiningType;
import web.application.entity.Evaluation;
import web.application.entity.OrderTrace;

public class ActivityOrderSellerCourierSetExtView extends EntityListView<ActivityOrder> implements
		android.view.View.OnClickListener {
	/**
	 * Tab captions in tab order: index 0 today, 1 tomorrow, 2 this week, 3 future. The ▼ form is
	 * shown unfocused and the ▲ form when focused, and setFilter relies on this same index order.
	 */
	private static String tabbar1Normal1 = "今天▼";
	private static String tabbar1Normal2 = "明天▼";
	private static String tabbar1Normal3 = "本周▼";
	private static String tabbar1Normal4 = "未来▼";
	private static String tabbar1Focus1 = "今天▲";
	private static String tabbar1Focus2 = "明天▲";
	private static String tabbar1Focus3 = "本周▲";
	private static String tabbar1Focus4 = "未来▲";

	private ActivityOrderSellerCourierAdapter adapter;
	private TabBar tabbar1;
	private List<String> normalFonts;
	private List<String> focusFonts;
	/**
	 * Rows gathered from every page loaded since the last setFilter. Because this is a
	 * LinkedHashSet it keeps arrival order and drops orders already present by ActivityOrder
	 * equality, so paging through onLoad appends rather than replaces.
	 */
	protected Collection<ActivityOrder> entity_list = new LinkedHashSet<ActivityOrder>();
	/**
	 * Index of the selected date tab; the starting value 0 makes the constructor's setFilter build
	 * today's range.
	 */
	private int tabCurrentTag1 = 0;
	private Date startDate, endDate;
	Date now;
	private Command command;
	private DiningType diningyType;
	List<DiningType> diningTypes;
	private String startTime, endTime;
	private boolean isFuture;
	/**
	 * statusCount is the filter dialog's status index (0 to 4), and status is the order code
	 * setFilter maps it to.
	 */
	private int timeName = 1, status, statusCount = 0;
	Dialog noticeDialog;
	ActivityOrderFutureSelectedWidgetView view;
	private ActivitySellerCourierSetExtController controller;
	ActivityContext context;

	public ActivityOrderSellerCourierSetExtView(final ActivitySellerCourierSetExtController controller) {
		super(controller.getContext());
		this.controller = controller;
		context = controller.getContext();
		Global global = controller.getClientContext().getGlobal();
		diningTypes = global.getDiningTypes();
		// The server time is read once here, so every date range setFilter builds is relative to
		// the day this view was created, not the clock at the time of filtering.
		now = global.getServerTime();
		// Fills in navigator criteria before anything loads; with the defaults this means today's
		// range, no dining type and status 0.
		setFilter();
	}

	@Override
	protected void initView() {
		super.initView(R.layout.activityorder_buyer_future_listview, R.id.activityOrderBuyerFutureListView,
				R.id.activityOrderBuyerFutureHeadView, "委托订单");

		normalFonts = new ArrayList<String>();
		focusFonts = new ArrayList<String>();

		normalFonts.add(tabbar1Normal1);
		normalFonts.add(tabbar1Normal2);
		normalFonts.add(tabbar1Normal3);
		normalFonts.add(tabbar1Normal4);

		focusFonts.add(tabbar1Focus1);
		focusFonts.add(tabbar1Focus2);
		focusFonts.add(tabbar1Focus3);
		focusFonts.add(tabbar1Focus4);

	}

	// 初始化控件
	@Override
	protected void initWidget() {
		// 设置标题是否带操作按钮
		getHeadview().setOperationVisib(true);
		// 设置操作按钮的图片或者文字
		getHeadview().setOperationButtonImage("筛选", 0, R.color.white, R.color.brown);
		// 获取一级页面切换标签Tab
		tabbar1 = (TabBar) mainView.findViewById(R.id.activityOrderBuyerFutureTabBar_1);

		// 监听标签的重复点击
		tabbar1.setOnRepeatListener(new TabBar.OnRepeat() {
			@Override
			public void onRepeat() {
			}
		});
		// 已经初始化后添加图片文字的种类 需要时添加
		tabbar1.setFonts(true);
		// 初始化图片文字
		tabbar1.setFonts(normalFonts, focusFonts);
		// 初始化文字上的小标示
		tabbar1.setFontsText(0, tabbar1Normal1);
		// 监听标签切换，重新筛选并刷新
		tabbar1.setOnCurrentTabChangedListener(new TabBar.OnCurrentTabChangedListener() {
			@Override
			public void onCurrentTabChanged(int current) {
				// A callback with the index that is already selected is ignored, so it triggers no
				// reload.
				if (tabCurrentTag1 != current) {
					tabCurrentTag1 = current;
					tabbar1.setCurrentTab(current);
					setFilter();
					controller.getNavigator().refresh();
				}
			}
		});
	};

	@Override
	public void redraw() {
		// Called once a page has been loaded; the new entities are merged into entity_list and a
		// fresh list copy is handed on for display.
		setPageTotal(controller.getNavigator().getTotal());
		entity_list.addAll(controller.getNavigator().getEntities());
		List<ActivityOrder> list = new ArrayList<ActivityOrder>();
		list.addAll(entity_list);
		// The adapter, its callback interface and the list height adjustment are set up on the
		// first redraw only; later redraws just swap the entity list through setEntitylist.
		if (adapter == null) {
			adapter = new ActivityOrderSellerCourierAdapter(context, list);
			adapter.setInterface(this);
			this.setAdapter(adapter);
			ListViewHeightToolsConvert.setViewHeightFromOtherHeight(controller.getContext(), getListview(), 90);
		}
		this.setEntitylist(list);
		super.redraw();
	}

	@Override
	public void onLoad() {
		// Loads the next page; its rows are appended in redraw because only setFilter clears
		// entity_list.
		controller.getNavigator().next();
	}

	@Override
	public void onBack() {
		context.finish();
	}

	@Override
	public void onOperationAll() {
		// A new filter dialog is built each time, prefilled by initValue with the current dining
		// type and status index. Submit stores both, rebuilds the filter and refreshes; Cancel
		// only dismisses.
		view = new ActivityOrderFutureSelectedWidgetView(context, diningTypes);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		view.setInterface(new ActivityOrderFutureSelectWidgetListener() {
			@Override
			public void onSubmit(DiningType diningType, int tabCurrent) {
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
		view.initValue(diningyType, statusCount);
		builder.setView(view);
		builder.setInverseBackgroundForced(true);
		noticeDialog = builder.create();
		noticeDialog.show();
	};

	@Override
	public void onDetail(ActivityOrder t) {
		Intent intent = new Intent();
		// The order itself is stored under the ActivityOrderItem class name key, and the screen's
		// result comes back through the controller's onActivityResult.
		intent.putExtra(ActivityOrderItem.class.getName(), t);
		Command command = new Command(intent);
		command.setWhat(10001);
		command.setWho(102);
		command.setWhere("ActivityOrderItemSetPlace");
		controller.getContext().startActivityForResult(command.getIntent(), 0);
	}

	@Override
	public void onOperation(final ActivityOrder entity, final int position) {
		// Status ranges choose the action: up to 10000 accept, 10001 to 20000 organize dining,
		// 35000 and above evaluation. Statuses 20001 to 34999 match no branch and nothing happens.
		final int orderStatus = entity.getStatus();
		if (orderStatus <= 10000) {
			// 接受订单
			if ((entity.getBuyerIntent() + entity.getSellerIntent()) != 0) {
				final ActivityOrderChargeBackComfirmView view = new ActivityOrderChargeBackComfirmView(
						controller.getContext());
				// When both sides have the same intent, ChargeBackFinfish switches the
				// confirmation view before its content is set.
				if (entity.getSellerIntent() == entity.getBuyerIntent()) {
					view.ChargeBackFinfish();
				}
				// Selects the order's trace records. find asks for one record from offset 0, and
				// that record's description is shown in the dialog, or an empty string if none
				// comes back.
				OrderTraceFilter filter = OrderTraceFilterCreator.create();
				filter.getOrder().setValue(entity.getId(), true);

				view.setInterface(new ActivityOrderChargeBackListener() {
					@Override
					public void onSuccess() {
						noticeDialog.dismiss();
						adapter.notifyDataSetChanged();
					}

					@Override
					public void onCancel() {
						noticeDialog.dismiss();
					}
				});
				// The dialog is built only after the trace lookup returns; on failure an error
				// dialog appears instead of the confirmation.
				ShowProgress();
				OrderTraceServiceUtil.newService().find(filter, 0, 1, controller.getCommand().getWho(),
						new AsyncCallback<List<OrderTrace>>() {
							@Override
							public void onSuccess(List<OrderTrace> result) {
								HideProgress();
								if (result != null && !result.isEmpty()) {
									view.setActivityOrder(entity, result.get(0).getDescription());
								} else {
									view.setActivityOrder(entity, "");
								}
								AlertDialog.Builder builder = new AlertDialog.Builder(controller.getContext());
								builder.setView(view);
								builder.setInverseBackgroundForced(true);
								// noticeDialog is replaced here, so the listener above dismisses
								// whichever dialog was created last.
								noticeDialog = builder.create();
								noticeDialog.show();
							}

							@Override
							public void onFailure(Throwable caught) {
								HideProgress();
								DefaultDialog.SimpleErrorDialog(context);
								caught.printStackTrace();
							}
						});
			}

			else {
				// Accepting moves the order to 20000. The list reloads once the server answers,
				// whether the update succeeded or failed.
				entity.setStatus(20000);
				entity.setAccepted(true);
				controller.newService().update(entity, controller.getCommand().getWho(),
						new UpdateCallBack(entity, position));
			}
		}

		else if (orderStatus > 10000) {
			if (orderStatus <= 20000) {
				// 组织就餐
				if ((entity.getSellerIntent() > 0) || (entity.getBuyerIntent() > 0)) {
					final ActivityOrderChargeBackComfirmView view = new ActivityOrderChargeBackComfirmView(
							controller.getContext());
					if (entity.getSellerIntent() == entity.getBuyerIntent()) {
						view.ChargeBackFinfish();
					}
					OrderTraceFilter filter = OrderTraceFilterCreator.create();
					filter.getOrder().setValue(entity.getId(), true);

					view.setInterface(new ActivityOrderChargeBackListener() {
						@Override
						public void onSuccess() {
							noticeDialog.dismiss();
							adapter.notifyDataSetChanged();
						}

						@Override
						public void onCancel() {
							noticeDialog.dismiss();
						}
					});
					ShowProgress();
					OrderTraceServiceUtil.newService().find(filter, 0, 1, controller.getCommand().getWho(),
							new AsyncCallback<List<OrderTrace>>() {
								@Override
								public void onSuccess(List<OrderTrace> result) {
									HideProgress();
									if (result != null && !result.isEmpty()) {
										view.setActivityOrder(entity, result.get(0).getDescription());
									} else {
										view.setActivityOrder(entity, "");
									}
									AlertDialog.Builder builder = new AlertDialog.Builder(controller.getContext());
									builder.setView(view);
									builder.setInverseBackgroundForced(true);
									noticeDialog = builder.create();
									noticeDialog.show();
								}

								@Override
								public void onFailure(Throwable caught) {
									HideProgress();
									DefaultDialog.SimpleErrorDialog(context);
									caught.printStackTrace();
								}
							});
				}

				else {
					entity.setStatus(32000);
					controller.newService().update(entity, controller.getCommand().getWho(),
							new UpdateCallBack(entity, position));
				}

			}

			else if (orderStatus >= 35000) {
				// For the evaluation screen, the Intent carries the order under the Evaluation
				// class name key. The Evaluation found on the server, or null, is attached as the
				// command's entity extra.
				Intent intent = new Intent();
				intent.putExtra("OrderEvalution", true);
				intent.putExtra(Evaluation.class.getName(), entity);
				command = new Command(intent);

				command.setWhere("EvaluationPlace");
				command.setWho(controller.getCommand().getWho());

				// A non-negative evaluate value means the existing evaluation is fetched first. If
				// the lookup fails or returns nothing, an error dialog is shown and the screen
				// does not open.
				if (entity.getEvaluate() >= 0) {
					EvaluationFilter filter = EvaluationFilterCreator.create();
					filter.getOrder().setValue(entity.getId());
					filter.getOrder().setAvailable(true);

					EvaluationServiceUtil.newService().find(filter, 0, 1, controller.getCommand().getWho(),
							new AsyncCallback<List<Evaluation>>() {

								@Override
								public void onFailure(Throwable caught) {
									DefaultDialog.SimpleErrorDialog(context);
								}

								@Override
								public void onSuccess(List<Evaluation> result) {
									if (result != null && !result.isEmpty()) {
										command.setEntityExtra(result.get(0));
										controller.execute(command);
									} else {
										DefaultDialog.SimpleErrorDialog(context);
									}
								}
							});
				} else {
					Evaluation evaluation = null;
					command.setEntityExtra(evaluation);
					controller.execute(command);
				}

			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}

	@Override
	public void getPosition(int position) {
	}

	@Override
	public void onReflash() {
		// Rebuilds the criteria and reloads from the first page through first() rather than
		// refresh().
		setFilter();
		controller.getNavigator().setUpdated(true);
		controller.getNavigator().first();
	}

	/**
	 * Must run before each navigator refresh. It clears the gathered rows, recomputes the date
	 * range and status code from the current selections, and marks the navigator updated.
	 */
	public void setFilter() {
		ShowProgress();
		entity_list.clear();
		ActivityOrderSellerCourierSetExtNavigator navigator = controller.getNavigator().cast();
		// 根据时间筛选
		if (tabCurrentTag1 == 0) {// 今天
			// Date's deprecated constructor takes the year offset that getYear returns and
			// normalizes overflowing days, so on 31 January the tomorrow tab gives 1 February
			// 00:00:00 to 23:59:59.
			startDate = new Date(now.getYear(), now.getMonth(), now.getDate(), 00, 00, 00);
			endDate = new Date(now.getYear(), now.getMonth(), now.getDate(), 23, 59, 59);
			isFuture = false;
		} else if (tabCurrentTag1 == 1) {// 明天
			startDate = new Date(now.getYear(), now.getMonth(), now.getDate() + 1, 00, 00, 00);
			endDate = new Date(now.getYear(), now.getMonth(), now.getDate() + 1, 23, 59, 59);
			isFuture = false;
		} else if (tabCurrentTag1 == 2) {// 本周
			// This week runs from tomorrow through the seventh day after now; starting on a
			// Monday, it covers Tuesday 00:00:00 to the next Monday 23:59:59.
			startDate = new Date(now.getYear(), now.getMonth(), now.getDate() + 1, 00, 00, 00);
			endDate = new Date(now.getYear(), now.getMonth(), now.getDate() + 7, 23, 59, 59);
			isFuture = false;
		} else if (tabCurrentTag1 == 3) {// 未来
			// Only the start is set here; endDate keeps the value an earlier tab gave it, and
			// isFuture is sent as true alongside it.
			startDate = new Date(now.getYear(), now.getMonth(), now.getDate() + 1, 00, 00, 00);
			isFuture = true;
		}
		// Maps the status index to an order code: 0→0, 1→10000, 2→20000, 3→32000, 4→35000. Any
		// other index leaves status as it was.
		if (statusCount == 0) {// 已选订单
			status = 0;
		} else if (statusCount == 1) {// 待接受
			status = 10000;
		} else if (statusCount == 2) {// 准备就餐
			status = 20000;
		} else if (statusCount == 3) {// 待评价
			status = 32000;
		} else if (statusCount == 4) {// 已评价
			status = 35000;
		}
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
	 * Handles completion of the status updates sent from onOperation. Both outcomes rebuild the
	 * filter and refresh, so the list is reloaded after every update attempt.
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
			setFilter();
			controller.getNavigator().refresh();
		}

		@Override
		public void onFailure(Throwable caught) {
			DefaultDialog.SimpleErrorDialog(context);
			caught.printStackTrace();
			// Reload from the server so the locally changed status is replaced by the saved one.
			setFilter();
			controller.getNavigator().refresh();
		}
	}
}
