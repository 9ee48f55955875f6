/*
 * Shows the seller's activity orders as a paged list and lets the seller act on each order; the
 * list is filtered by a date tab, a dining type and a status. setFilter turns the tab index,
 * status index and dining type into navigator settings and clears the accumulated list, then
 * callers refresh or page the navigator. redraw merges each returned page into entity_list and
 * hands a copy to the adapter. onOperation picks an action from the order's status: a direct
 * status update through UpdateCallBack, a charge-back dialog filled from the latest order trace,
 * or the evaluation screen. The filter dialog and the charge-back dialogs share the noticeDialog
 * field.
 */
package com.galravan.android.subsystem.activityorder.set.seller;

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
import com.galravan.android.subsystem.activityorder.set.ActivityOrderSellerFutureSetExtNavigator;
import com.galravan.android.subsystem.activityorder.set.buyer.ActivityOrderFutureSelectedWidgetView;
import com.galravan.android.subsystem.activityorder.set.listener.ActivityOrderFutureSelectWidgetListener;
import com.galravan.android.subsystem.activityorder.set.seller.adapter.ActivityOrderSellerFutureAdapter;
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

public class ActivityOrderSellerFutureSetExtView extends EntityListView<ActivityOrder> implements View.OnClickListener{

	/**
	 * Tab labels in index order 0 to 3: the ▼ forms go into normalFonts and the ▲ forms into
	 * focusFonts.
	 */
	private static String tabbar1Normal1 = "今天▼";
	private static String tabbar1Normal2 = "明天▼";
	private static String tabbar1Normal3 = "本周▼";
	private static String tabbar1Normal4 = "未来▼";
	private static String tabbar1Focus1 = "今天▲";
	private static String tabbar1Focus2 = "明天▲";
	private static String tabbar1Focus3 = "本周▲";
	private static String tabbar1Focus4 = "未来▲";
	private TabBar tabbar1;
	private List<String> normalFonts;
	private List<String> focusFonts;
	/**
	 * Pages fetched since the last setFilter. The LinkedHashSet keeps arrival order and drops an
	 * order equal to one already held, so an overlapping page is not shown twice.
	 */
	protected Collection<ActivityOrder> entity_list=new LinkedHashSet<ActivityOrder>();
	private ActivityOrderSellerFutureAdapter adapter;
	private ActivityFutureSellerSetExtController controller;
	/**
	 * Selected date tab, 0 to 3, read by setFilter to pick the date range.
	 */
	private int tabCurrentTag1 = 0;
	private int timeName=1;
	private int statusCount  = 0 ;//筛选状态的选项序号
	private Date startDate;
	private Date endDate;
	private String startTime;
	private String endTime;
	private boolean isFuture;
	private int status;
	private DiningType  diningyType;
	/**
	 * Ends MyThread's loop and makes MyHandler ignore messages still queued.
	 */
	public boolean isStop;
	/**
	 * Milliseconds between auto-refresh messages from MyThread; 60000 is one minute.
	 */
	public long refleshTime=60000;
	private MyHandler myHandler;
	/**
	 * Holds whichever dialog was shown last, the filter dialog or a charge-back dialog, so their
	 * listeners can dismiss it.
	 */
	Dialog noticeDialog;
	ActivityContext context;
	ActivityOrderFutureSelectedWidgetView view;
	List<DiningType> diningTypes;
	/**
	 * Server time read once in the constructor; every date range in setFilter is built from it,
	 * while the adapter gets a fresh server time on each redraw.
	 */
	Date now;
	private Command command;
	boolean isFirst;

	/**
	 * Dining types and server time must be read before setFilter, which needs now and the
	 * controller's navigator to set up the first query.
	 */
	public ActivityOrderSellerFutureSetExtView(ActivityFutureSellerSetExtController controller) {
		super(controller.getContext());
		this.controller = controller;
		this.context = controller.getContext();
		Global global = controller.getClientContext().getGlobal();
		diningTypes = global.getDiningTypes();
		now=global.getServerTime();
		setFilter();
	}

	@Override
	protected void initView() {
		super.initView(R.layout.activityorder_buyer_future_listview, R.id.activityOrderBuyerFutureListView,
				R.id.activityOrderBuyerFutureHeadView, "预订单");
		// Both lists are filled in tab order, so index i in normalFonts and focusFonts describes
		// the same tab.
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


	@Override
	protected void initWidget() {

		getHeadview().setOperationVisib(true);
		getHeadview().setOperationButtonImage("筛选",0,R.color.white,R.color.brown);

		tabbar1 = (TabBar) mainView.findViewById(R.id.activityOrderBuyerFutureTabBar_1);
		tabbar1.setOnRepeatListener(new TabBar.OnRepeat() {

			@Override
			public void onRepeat() {

			}
		});

		tabbar1.setFonts(true);
		tabbar1.setFonts(normalFonts, focusFonts);
		tabbar1.setFontsText(0, tabbar1Normal1);
		tabbar1
				.setOnCurrentTabChangedListener(new TabBar.OnCurrentTabChangedListener() {

					public void onCurrentTabChanged(int index) {
						// Selecting the tab already current does nothing. A new index is stored,
						// the filter is rebuilt and the navigator refreshed.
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
		this.setPageTotal(controller.getNavigator().getTotal());
		// Adds the navigator's current page to entity_list instead of replacing it, so pages
		// loaded through onLoad pile up until setFilter clears the set. The list passed on is a
		// fresh copy of the whole set.
		entity_list.addAll(controller.getNavigator().getEntities());
		List<ActivityOrder> list=new ArrayList<ActivityOrder>();
		list.addAll(entity_list);
		// The adapter and the list height setting are made only on the first redraw; later redraws
		// pass the new list through setEntitylist.
		if(adapter==null){
			adapter=new ActivityOrderSellerFutureAdapter(context, list);
			adapter.setInterface(this);
			adapter.setController(controller);
			setAdapter(adapter);
			ListViewHeightToolsConvert.setViewHeightFromOtherHeight(controller.getContext(), getListview(), 90);
		}
		// Updates the adapter's clock on every redraw, unlike now, which keeps the constructor's
		// time.
		adapter.setNow(controller.getContext().getClientContext().getGlobal().getServerTime());
		setEntitylist(list);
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
		// A new widget and dialog are built on each tap, seeded with the current dining type and
		// status index so the dialog opens on the active filter.
		view = new ActivityOrderFutureSelectedWidgetView(context, diningTypes);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		view.setInterface(new ActivityOrderFutureSelectWidgetListener() {
			@Override
			public void onSubmit(DiningType diningType, int tabCurrent) {
				// The choice is stored in diningyType.
				noticeDialog.dismiss();
				diningyType = diningType;
				// tabCurrent becomes the status index that setFilter maps to a status value, and
				// then the list is rebuilt and refreshed. Cancel only closes the dialog.
				statusCount = tabCurrent;
				setFilter();
				controller.getNavigator().refresh();
			}
			@Override
			public void onCancel() {
				noticeDialog.dismiss();
			}
		});
		view.initValue(diningyType,statusCount);
		builder.setView(view);
		builder.setInverseBackgroundForced(true);
		noticeDialog = builder.create();
		noticeDialog.show();
	}


	@Override
	public void onDetail(ActivityOrder t) {
		Intent intent = new Intent();
		// The order goes into the intent under the ActivityOrderItem class name, and the command's
		// what, who and where are set before its intent is started with request code 0.
		intent.putExtra(ActivityOrderItem.class.getName(), t);
		Command command = new Command(intent);
		command.setWhat(10001);
		command.setWho(102);
		command.setWhere("ActivityOrderItemSetPlace");
		controller.getContext().startActivityForResult(command.getIntent(),0);
	}



	@Override
	public void onOperation(final ActivityOrder entity,final int position) {
		// Branches on status ranges: up to 10000, 10001 to 20000, and 35000 or above. A status
		// from 20001 to 34999 gets no action.
		int orderStatus = entity.getStatus();
		if (orderStatus <= 10000) {
			// When buyer and seller intents sum to 0, the order moves straight to 20000 and is
			// marked accepted. Example: status 5000 with intents 0 and 0 becomes 20000. The entity
			// is changed locally before the server call.
			if (entity.getBuyerIntent()+entity.getSellerIntent()==0) {
				entity.setStatus(20000);
				entity.setAccepted(true);
				controller.newService().update(entity,
						controller.getCommand().getWho(), new UpdateCallBack(entity,position));
			} else {
				final ActivityOrderChargeBackComfirmView view = new ActivityOrderChargeBackComfirmView(controller.getContext());
				// When both intents are equal, ChargeBackFinfish is called on the confirm view
				// before it is filled and shown.
				if (entity.getSellerIntent()==entity.getBuyerIntent()) {
					view.ChargeBackFinfish();
				}
				// Asks for one order trace of this order, offset 0 and count 1. Its description
				// fills the confirm view, or an empty string when none comes back, and the dialog
				// opens only after the reply.
				OrderTraceFilter filter=OrderTraceFilterCreator.create();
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
				// Progress is hidden in both callbacks, so a failed lookup shows an error dialog
				// instead of the confirm dialog.
				ShowProgress();
				OrderTraceServiceUtil.newService().find(filter,0,1,controller.getCommand().getWho(), new AsyncCallback<List<OrderTrace>>() {
					@Override
					public void onSuccess(List<OrderTrace> result) {
						HideProgress();
						if (result!=null && !result.isEmpty()) {
							view.setActivityOrder(entity,result.get(0).getDescription());
						}else {
							view.setActivityOrder(entity,"");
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
		} else if (orderStatus <= 20000) {
			// In this range any positive intent from either side leads to the charge-back dialog,
			// built as above. Otherwise the order moves to 32000 and is saved, so status 20000
			// with intents 0 and 0 becomes 32000.
			if (entity.getSellerIntent()>0 || entity.getBuyerIntent()>0) {
				final ActivityOrderChargeBackComfirmView view = new ActivityOrderChargeBackComfirmView(controller.getContext());
				if (entity.getSellerIntent()==entity.getBuyerIntent()) {
					view.ChargeBackFinfish();
				}
				OrderTraceFilter filter=OrderTraceFilterCreator.create();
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
				OrderTraceServiceUtil.newService().find(filter.buildConditions(),0,1,controller.getCommand().getWho(), new AsyncCallback<List<OrderTrace>>() {
					@Override
					public void onSuccess(List<OrderTrace> result) {
						HideProgress();
						if (result!=null && !result.isEmpty()) {
							view.setActivityOrder(entity,result.get(0).getDescription());
						}else {
							view.setActivityOrder(entity,"");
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
			}else {
				entity.setStatus(32000);
				controller.newService().update(entity,
						controller.getCommand().getWho(), new UpdateCallBack(entity,position));
			}
		} else if(orderStatus >= 35000){
			Intent intent = new Intent();
			intent.putExtra("OrderEvalution", true);
			intent.putExtra(Evaluation.class.getName(), entity);
			// The command is kept in a field so the async callback below can attach the evaluation
			// before executing it.
			command = new Command(intent);
			command.setWhere("EvaluationPlace");
			command.setWho(controller.getCommand().getWho());
			// An evaluate value of 0 or more fetches the order's evaluation first, and an empty
			// reply shows an error instead of opening the screen. A negative value opens the
			// screen with a null evaluation extra.
			if(entity.getEvaluate()>=0){
				EvaluationFilter filter=EvaluationFilterCreator.create();
				filter.getOrder().setValue(entity.getId());
				filter.getOrder().setAvailable(true);
				EvaluationServiceUtil.newService().find(filter, 0, 1, controller.getCommand().getWho(), new AsyncCallback<List<Evaluation>>() {
					@Override
					public void onFailure(Throwable caught) {
						DefaultDialog.SimpleErrorDialog(context);
					}
					@Override
					public void onSuccess(List<Evaluation> result) {
						if (result==null || result.isEmpty()) {
							DefaultDialog.SimpleErrorDialog(context);
						}else {
							command.setEntityExtra(result.get(0));
							controller.execute(command);
						}
					}
				});
			}else {
				Evaluation evaluation=null;
				command.setEntityExtra(evaluation);
				controller.execute(command);
			}
		}
	}

	@Override
	public void onClick(View v) {
		v.getId();
	}

	@Override
	public void onReflash() {
		// Unlike the other reloads, this one goes back to the first page through first() after
		// marking the navigator updated.
		setFilter();
		controller.getNavigator().setUpdated(true);
		controller.getNavigator().first();
	}


	/**
	 * Used by both direct status updates in onOperation. On success it reapplies the current
	 * filter and refreshes, so the list shows the server's data.
	 */
	class UpdateCallBack implements AsyncCallback<Void> {

		ActivityOrder entity;
		int position;
		
		public UpdateCallBack(ActivityOrder entity ,int position) {
			this.entity=entity;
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
	
	
	/**
	 * Sends a message with what 1 every refleshTime milliseconds until isStop is set. An interrupt
	 * only cuts the current sleep short and the loop continues. Nothing is sent while myHandler is
	 * null.
	 */
	class MyThread implements Runnable {

		@Override
		public void run() {
			while (!isStop) {
				try {
					Message msg = new Message();
					msg.what = 1;
					if (myHandler != null) {
						myHandler.sendMessage(msg);// 通过handler发送消息
					}
					Thread.sleep(refleshTime);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}
	/**
	 * The no-argument constructor binds the handler to the looper of the thread that creates it,
	 * and handleMessage touches the view and navigator on that thread.
	 */
	class MyHandler extends Handler {
		public MyHandler() {
		}
		public MyHandler(Looper L) {
			super(L);
		}
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// isStop is checked again because a message may already be queued when the loop stops.
			if (!isStop) {
				setFilter();
				controller.getNavigator().refresh();
			}
		}
	}
	/**
	 * Run before each refresh or first-page load. It clears the accumulated list, computes the
	 * date range and status, writes them with the dining type into the navigator, and marks the
	 * navigator updated.
	 */
	public void setFilter() {
		ShowProgress();
		entity_list.clear();
		ActivityOrderSellerFutureSetExtNavigator navigator = (ActivityOrderSellerFutureSetExtNavigator) controller.getNavigator().cast();
		if (tabCurrentTag1==0) {
			// Tab 0 spans now's day from 00:00:00 to 23:59:59. The deprecated Date constructor is
			// lenient, so a day past the month's end rolls over: with now on 31 January, tab 1
			// gives 1 February.
			startDate=new Date(now.getYear(), now.getMonth(),now.getDate(), 0, 0, 0);
			endDate=new Date(now.getYear(), now.getMonth(), now.getDate(), 23, 59, 59);
			isFuture=false;
		}else if(tabCurrentTag1==1){
			startDate=new Date(now.getYear(), now.getMonth(),now.getDate()+1, 0, 0, 0);
			endDate=new Date(now.getYear(), now.getMonth(), now.getDate()+1, 23, 59, 59);
			isFuture=false;
		}else if(tabCurrentTag1==2){
			// Tab 2 runs from tomorrow to the end of the seventh day ahead; with now on 10 March
			// it spans 11 March 00:00:00 to 17 March 23:59:59. Tab 3 sets only a start eight days
			// ahead and flags the query as future.
			startDate=new Date(now.getYear(), now.getMonth(),now.getDate()+1, 0, 0, 0);
			endDate=new Date(now.getYear(), now.getMonth(), now.getDate()+ 7, 23, 59, 59);
			isFuture=false;
		}else if(tabCurrentTag1==3){
			startDate=new Date(now.getYear(), now.getMonth(),now.getDate()+8, 0, 0, 0);
			isFuture=true;
		}
		// Maps status indexes 0 to 4 onto 0, 10000, 20000, 32000 and 35000. Any other index leaves
		// status at its previous value.
		if (statusCount==0) {
			status=0;
		}else if (statusCount==1) {
			status=10000;
		}else if (statusCount==2) {
			status=20000;
		}else if (statusCount==3) {
			status=32000;
		}else if (statusCount==4) {
			status=35000;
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

	@Override
	public void getPosition(int position) {
	}

}
