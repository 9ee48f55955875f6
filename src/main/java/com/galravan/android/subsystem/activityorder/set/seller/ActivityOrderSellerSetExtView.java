/*
 * Lists a seller's activity orders in four status tabs and lets the seller advance, batch-advance,
 * inspect or review them. Changing tabs and refreshing both go through setFilter, which resets
 * paging, clears the accumulated set and gives the navigator a status and the server time. redraw
 * then merges the navigator's entities into entity_list and hands a fresh copy to the adapter. Row
 * actions do one of three things: update an order through the controller's service, open a
 * charge-back dialog filled from the order's latest trace, or launch evaluation or detail screens
 * through Command intents.
 */
package com.galravan.android.subsystem.activityorder.set.seller;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.activityorder.model.ActivityOrderServiceUtil;
import com.galravan.android.subsystem.activityorder.set.ActivityOrderSetExtNavigator;
import com.galravan.android.subsystem.activityorder.set.seller.adapter.ActivityOrderSellerAdapter;
import com.galravan.android.subsystem.activityorder.unit.ActivityOrderChargeBackComfirmView;
import com.galravan.android.subsystem.activityorder.unit.listener.ActivityOrderChargeBackListener;
import com.galravan.android.subsystem.evaluation.model.EvaluationServiceUtil;
import com.galravan.android.subsystem.ordertrace.model.OrderTraceServiceUtil;
import com.galravan.common.client.subsystem.evaluation.filter.EvaluationFilter;
import com.galravan.common.client.subsystem.evaluation.filter.EvaluationFilterCreator;
import com.galravan.common.client.subsystem.ordertrace.filter.OrderTraceFilter;
import com.galravan.common.client.subsystem.ordertrace.filter.OrderTraceFilterCreator;
import com.galravan.ycjd.share.tools.ListViewHeightToolsConvert;
import com.galravan.ycjd.share.view.DefaultDialog;
import com.galravan.ycjd.share.view.EntityListView;
import com.galravan.ycjd.share.view.HeadView;
import com.galravan.ycjd.share.view.widget.TabBar;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.ActivityOrder;
import web.application.entity.ActivityOrderItem;
import web.application.entity.Evaluation;
import web.application.entity.OrderTrace;

public class ActivityOrderSellerSetExtView extends
		EntityListView<ActivityOrder> {

	/**
	 * Accumulates orders across loaded pages. The LinkedHashSet keeps arrival order and ignores an
	 * order it already holds (by equals), and setFilter clears it so a new query starts empty.
	 */
	protected Collection<ActivityOrder> entity_list = new LinkedHashSet<ActivityOrder>();

	private HeadView headView;
	/**
	 * Page total read from the navigator at the last redraw; onLoad stops requesting pages once
	 * nowPage reaches it.
	 */
	private int pageCount;
	private ActivityOrderSellerSetExtController controller;
	private TabBar tabbar;
	private Button operationButton;
	private ActivityOrderSellerAdapter adapter;
	/**
	 * Selected tab index, 0 to 3; setFilter maps it to a status filter and onOperationAll to a
	 * batch action.
	 */
	private int tabCurrentTag = 0;
	protected AlertDialog noticeDialog;
	/**
	 * Fresh list copy of entity_list built on each redraw; onOperationAll iterates it and sends it
	 * to the service.
	 */
	List<ActivityOrder> lists;
	private int position;
	/**
	 * Polling interval for MyThread in milliseconds: 60 * 1000 = 60,000, one minute.
	 */
	public long refleshTime = 60 * 1000;
	private MyHandler myHandler;
	/**
	 * Read by both MyThread and MyHandler. Once it is true the loop exits and messages already
	 * queued no longer trigger a refresh.
	 */
	public boolean isStop;
	/**
	 * 1-based index of the last page requested; setFilter resets it to 1.
	 */
	private int nowPage = 1;
	private boolean isFirst;

	/**
	 * Receives MyThread's periodic messages and, unless stopped, reapplies the filter and
	 * refreshes the navigator on the handler's looper thread.
	 */
	class MyHandler extends Handler {
		// 创建MyHandler对象
		public MyHandler() {
		}

		public MyHandler(Looper L) {
			super(L);
		}

		// 接受数据
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (!isStop) {

				setFilter();
				controller.getNavigator().refresh();
			}
		}
	}

	// 线程类
	class MyThread implements Runnable {
		public void run() {
			// Sends one message every refleshTime ms until isStop is set. An interrupt is only
			// logged, and the loop carries on.
			while (true && !isStop) {
				try {
					Message msg = new Message();
					msg.what = 1;
					if (myHandler != null) {
						myHandler.sendMessage(msg);// 发送消息
					}
					Thread.sleep(refleshTime);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public ActivityOrderSellerSetExtView(ActivityOrderSellerSetExtController controller) {
		super(controller.getContext());
		this.controller = controller;
		// setFilter writes to operationButton, so the widgets set up in initWidget must exist by
		// this point.
		setFilter();
	}

	@Override
	protected void initView() {
		super.initView(R.layout.activityorder_listview,
				R.id.activityOrderListLoadingView, R.id.activityOrderListHeadView, "当餐订单");

	}

	@Override
	protected void initWidget() {
		headView = getHeadview();
		tabbar = (TabBar) findViewById(R.id.activityOrderListTabBar);
		// Tapping the current tab again is ignored. For a new tab, the index must be stored and
		// setFilter run before refresh, so the navigator queries the new tab's status.
		tabbar.setOnCurrentTabChangedListener(new TabBar.OnCurrentTabChangedListener() {

			@Override
			public void onCurrentTabChanged(int index) {
				if (tabCurrentTag != index) {
					ShowProgress();
					tabCurrentTag = index;
					tabbar.setCurrentTab(index);
					setFilter();
					controller.getNavigator().refresh();
				}
			}
		});
		headView.setOperationVisib(true);
		// The default label matches tab 0; setFilter relabels the button for other tabs.
		headView.setOperationButtonImage("批量受理", 0, R.color.brown, R.color.white);
		operationButton = headView.getOperationButton();
		operationButton.setBackgroundDrawable(context.getResources()
				.getDrawable(R.drawable.button_white_style));
	}

	@Override
	public void redraw() {
		// Merges the newly fetched page into entity_list, then builds a new list for the adapter.
		// The adapter is created only once, from the first list, and later lists reach it through
		// setEntitylist.
		pageCount = controller.getNavigator().getPageTotal();
		setPageTotal(controller.getNavigator().getTotal());
		entity_list.addAll(controller.getNavigator().getEntities());
		lists = new ArrayList<ActivityOrder>();
		lists.addAll(entity_list);
		if (adapter == null) {
			adapter = new ActivityOrderSellerAdapter(context, lists);
			adapter.setInterface(this);
			adapter.setListview(getListview());
			setAdapter(adapter);
			ListViewHeightToolsConvert.setViewHeightFromOtherHeight(controller.getContext(), getListview(), 90);

		}
		adapter.setNow(controller.getContext().getClientContext().getGlobal().getServerTime());
		setEntitylist(lists);
		super.redraw();
	}

	public void setActivity(ActivityOrderSellerSetExtController controller) {
		this.controller = controller;
	}

	@Override
	public void onLoad() {
		// Example: with pageCount 3, the first two loads request pages 2 and 3, and a third load
		// only marks loading complete.
		if (nowPage < pageCount) {
			nowPage++;
			controller.getNavigator().next();
			super.onLoad();
		} else {
			getListview().loadComplete();
		}

	}

	@Override
	public void onReflash() {
		setFilter();
		// Marks the navigator as updated before refreshing, then lets the base class finish its
		// pull-to-refresh handling.
		controller.getNavigator().setUpdated(true);
		controller.getNavigator().refresh();
		super.onReflash();

	}

	@Override
	public void onBack() {
		// Reports result code 1 to the calling activity before closing.
		controller.getContext().setResult(1);
		controller.getContext().finish();
	}

	@Override
	public void onOperationAll() {
		ShowProgress();
		// The batch action depends on the tab. Tab 0 moves every order whose seller and buyer
		// intents sum to 0 to status 20000. Tab 1 moves those that also have no courier to 32000.
		// The whole list, changed or not, goes in one update call, and other tabs send nothing.
		if (tabCurrentTag == 0) {
			for (ActivityOrder order : lists) {
				if (order.getSellerIntent() + order.getBuyerIntent() == 0) {
					order.setStatus(20000);
				}
			}
			ActivityOrderServiceUtil.newService().update(lists, controller.getCommand().getWho(), new AsyncCallback<Void>() {

				@Override
				public void onFailure(Throwable caught) {
					HideProgress();
					DefaultDialog.SimpleErrorDialog(context);
					// On failure the list is queried again, so local status changes that were not
					// saved are replaced by server data.
					setFilter();
					controller.getNavigator().refresh();
				}

				@Override
				public void onSuccess(Void result) {
					setFilter();
					controller.getNavigator().refresh();
					adapter.notifyDataSetChanged();
				}
			});
		} else if (tabCurrentTag == 1) {
			for (ActivityOrder order : lists) {
				if (order.getSellerIntent() + order.getBuyerIntent() == 0 && order.getCourier()==null) {
					order.setStatus(32000);
				}
			}
			ActivityOrderServiceUtil.newService().update(lists, controller.getCommand().getWho(), new AsyncCallback<Void>() {

				@Override
				public void onFailure(Throwable caught) {
					HideProgress();
					DefaultDialog.SimpleErrorDialog(context);
					setFilter();
					controller.getNavigator().refresh();
				}

				@Override
				public void onSuccess(Void result) {
					HideProgress();
					setFilter();
					controller.getNavigator().refresh();
					adapter.notifyDataSetChanged();
				}
			});
		}

	}

	@Override
	public void onDetail(ActivityOrder t) {
		Intent intent = new Intent();
		// The order is stored under the ActivityOrderItem class name as the extra key, so the
		// target place must read it with that key.
		intent.putExtra(ActivityOrderItem.class.getName(), t);
		Command command = new Command(intent);
		command.setWhat(10001);
		command.setWho(controller.getCommand().getWho());
		command.setWhere("ActivityOrderItemSetPlace");
		controller.getContext().startActivityForResult(command.getIntent(), 0);
	}

	@Override
	public void onOperation(final ActivityOrder entity, final int position) {
		// The action depends on status. Up to 10000, an order with intents summing to 0 advances
		// to 20000, otherwise the charge-back dialog opens. From 10001 to 20000, an order with
		// both intents at or below 0 advances to 32000, otherwise the dialog opens. At 35000 and
		// above, evaluation opens; 20001 to 34999 does nothing. Example: seller 1, buyer -1 sums
		// to 0, so it advances in the first range but gets the dialog in the second.
		if (entity.getStatus() <= 10000) {
			if (entity.getBuyerIntent()+entity.getSellerIntent()!=0) {
				final ActivityOrderChargeBackComfirmView view = new ActivityOrderChargeBackComfirmView(
						controller.getContext());
				if (entity.getSellerIntent() == entity.getBuyerIntent()) {
					view.ChargeBackFinfish();
				}
				// Fetches only the first trace for this order (offset 0, count 1). Its description
				// is shown in the dialog, or an empty string when there is none.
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
				OrderTraceServiceUtil.newService().find(
						filter.buildConditions(), 0, 1,
						controller.getCommand().getWho(),
						new AsyncCallback<List<OrderTrace>>() {

							@Override
							public void onSuccess(List<OrderTrace> result) {
								HideProgress();
								if (result != null && !result.isEmpty()) {
									OrderTrace trace = result.get(0);
									view.setActivityOrder(entity,
											trace.getDescription());

								} else {
									view.setActivityOrder(entity, "");
								}
								// The dialog is built only after the trace arrives, so the view
								// already holds the order and description when it is shown.
								AlertDialog.Builder builder = new AlertDialog.Builder(
										controller.getContext());
								builder.setView(view);
								builder.setInverseBackgroundForced(true);
								// noticeDialog is one shared field, so the listener dismisses
								// whichever dialog was built last.
								noticeDialog = builder.create();
								noticeDialog.show();
							}

							@Override
							public void onFailure(Throwable e) {
								HideProgress();
								e.printStackTrace();
								DefaultDialog.SimpleErrorDialog(context);
							}

						});
				
			} else {
				// The status changes locally before the call. UpdateCallBack removes the row on
				// success or reloads the list on failure.
				entity.setStatus(20000);
				controller.newService().update(
						entity,
						controller.getCommand().getWho(), new UpdateCallBack(
								entity, position));
				
			}
		} else if (entity.getStatus() <= 20000) {
			if (entity.getSellerIntent() <= 0 && entity.getBuyerIntent() <= 0) {
				entity.setStatus(32000);
				controller.newService().update(
						entity,
						controller.getCommand().getWho(), new UpdateCallBack(
								entity, position));
			} else {
				// Same charge-back dialog flow as in the first status range.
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
				OrderTraceServiceUtil.newService().find(
						filter.buildConditions(), 0, 1,
						controller.getCommand().getWho(),
						new AsyncCallback<List<OrderTrace>>() {

							@Override
							public void onSuccess(List<OrderTrace> result) {
								HideProgress();
								if (result != null && !result.isEmpty()) {
									OrderTrace trace = result.get(0);
									view.setActivityOrder(entity,
											trace.getDescription());

								} else {
									view.setActivityOrder(entity, "");
								}
								AlertDialog.Builder builder = new AlertDialog.Builder(
										controller.getContext());
								builder.setView(view);
								builder.setInverseBackgroundForced(true);
								noticeDialog = builder.create();
								noticeDialog.show();
							}

							@Override
							public void onFailure(Throwable e) {
								HideProgress();
								e.printStackTrace();
								DefaultDialog.SimpleErrorDialog(context);
							}

						});

			}

		} else if (entity.getStatus() >= 35000) {
			Intent intent = new Intent();
			intent.putExtra("OrderEvalution", true);
			intent.putExtra(Evaluation.class.getName(), entity);
			final Command command = new Command(intent);
			command.setWhere("EvaluationPlace");
			command.setWho(controller.getCommand().getWho());

			// A non-negative evaluate value leads to a lookup of the order's evaluation. The first
			// match is attached before navigating, and no match shows an error instead. A negative
			// value opens the evaluation place with a null evaluation.
			if (entity.getEvaluate() >= 0) {
				EvaluationFilter filter = EvaluationFilterCreator.create();
				filter.getOrder().setValue(entity.getId());
				filter.getOrder().setAvailable(true);
				String conditions = filter.buildConditions();
				EvaluationServiceUtil.newService().find(conditions, 0, 1,
						controller.getCommand().getWho(), new AsyncCallback<List<Evaluation>>() {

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
				command.setEntityExtra((Evaluation) null);
				controller.execute(command);
			}
		}
	}

	/**
	 * Carries the order and its row position so the update result is applied to the right row.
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
			// On success the order is dropped from entity_list and the adapter is asked to update
			// that row.
			entity_list.remove(entity);
			adapter.updateView(position);
		}

		@Override
		public void onFailure(Throwable caught) {
			caught.printStackTrace();
			DefaultDialog.SimpleErrorDialog(context);
			// On failure the filter is reset and the list refreshed, so the local status change is
			// replaced by server data.
			setFilter();
			controller.getNavigator().refresh();
		}

	}

	@Override
	public void getPosition(int position) {
		this.position = position;
	}

	/**
	 * Resets paging and the accumulated set, then maps tabCurrentTag to a status: 0→10000,
	 * 1→20000, 2→32000, 3→35000, and any other index leaves 0. It also relabels the batch button,
	 * or hides it for tabs 2 and 3, and stamps the navigator with the server time. It fetches
	 * nothing itself, so a refresh must follow to load data.
	 */
	public void setFilter() {
		ShowProgress();
		int status = 0;
		nowPage = 1;
		entity_list.clear();
		ActivityOrderSetExtNavigator navigator = (ActivityOrderSetExtNavigator) controller
				.getNavigator().cast();
		if (tabCurrentTag == 0) {
			status = 10000;
			operationButton.setText("批量受理");
			operationButton.setVisibility(View.VISIBLE);
		} else if (tabCurrentTag == 1) {
			operationButton.setText("批量发送");
			operationButton.setVisibility(View.VISIBLE);
			status = 20000;
		} else if (tabCurrentTag == 2) {
			operationButton.setVisibility(View.INVISIBLE);
			status = 32000;
		} else if (tabCurrentTag == 3) {
			operationButton.setVisibility(View.INVISIBLE);
			status = 35000;
		}
		navigator.setNowTime(controller.getClientContext().getGlobal().getServerTime());
		navigator.setStatus(status);
		controller.getNavigator().setUpdated(true);

	}
}
