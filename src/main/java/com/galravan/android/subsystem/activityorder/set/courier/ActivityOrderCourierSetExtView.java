/*
 * Lists the activity orders for the signed-in courier, filtered by status tab, date range, dining
 * type, company and site, and lets the courier move an order along its delivery states. setFilter
 * turns the current selections into navigator criteria and clears the collected rows. The
 * controller's navigator then fetches pages, and redraw merges each page into entity_list and
 * hands a fresh list to the adapter. Status tab changes, the filter dialog, pull refresh and the
 * timed handler all run setFilter before asking the navigator to reload. Row buttons call back
 * into onDetail and onOperation, which dial a phone or send a status update whose callback drops
 * the row.
 */
package com.galravan.android.subsystem.activityorder.set.courier;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.activityorder.model.ActivityOrderServiceUtil;
import com.galravan.android.subsystem.activityorder.set.ActivityOrderCourierExtNavigator;
import com.galravan.android.subsystem.activityorder.set.courier.adapter.ActivityOrderCourierAdapter;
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
import web.application.entity.Company;
import web.application.entity.Courier;
import web.application.entity.DiningType;
import web.application.entity.Site;

public class ActivityOrderCourierSetExtView extends EntityListView<ActivityOrder>
        implements View.OnClickListener {
    ActivityContext context;
    private ActivityCourierSetExtController controller;
    private Command command;
    private ActivityOrderCourierAdapter adapter;
    /**
     * Collects rows across loaded pages. As a LinkedHashSet it keeps arrival order and drops an
     * order that is equal to one already held, and setFilter empties it so a new query starts from
     * nothing.
     */
    protected Collection<ActivityOrder> entity_list = new LinkedHashSet<ActivityOrder>();
    private TabBar tabbar1;
    List<DiningType> diningTypes;
    private DiningType diningyType;
    Company company;
    Site site;
    /**
     * Derived in setFilter from tabCurrentTag1 and statusCount and copied onto the navigator
     * there.
     */
    private Date startDate;
    private Date endDate;
    private boolean isFuture;
    /**
     * Passed to the navigator in setFilter as they are held.
     */
    private String startTime;
    private String endTime;
    private int status;
    /**
     * This is the date range index, 0 to 3, as read by setFilter. The filter dialog writes it
     * through its tabCurrent argument.
     */
    private int tabCurrentTag1 = 0;
    /**
     * Snapshot of entity_list in arrival order; item clicks index into it, so it must match the
     * rows the adapter shows.
     */
    List<ActivityOrder> list;
    /**
     * Filled once in the constructor and offered as choices in the filter dialog.
     */
    protected Collection<Company> companys = new LinkedHashSet<Company>();
    protected Collection<Site> sites = new LinkedHashSet<Site>();
    ActivityOrderCourierSelectedWidgetView view;
    private Dialog dialog;
    private int timeName = 1;
    /**
     * Index of the selected status tab; setFilter maps 0, 1 and 2 to status 20000, 25000 and
     * 32000.
     */
    private int statusCount = 0;

    Dialog noticeDialog;
    /**
     * Server time read once at construction; every date range in setFilter is built from this day,
     * not from the device clock.
     */
    Date now;

    public ActivityOrderCourierSetExtView(ActivityCourierSetExtController controller) {

        super(controller.getContext());

        this.controller = controller;

        context = controller.getContext();

        Global global = controller.getClientContext().getGlobal();
        List<Courier> couriers = controller.getClientContext().getClientSession().getCouriers();
        // Only couriers with status 1 contribute, and duplicates collapse in the sets, so each
        // company or site is offered once.
        for (Courier courier : couriers) {
            if (courier.getStatus() == 1) {
                companys.add(courier.getCompany());
                sites.add(courier.getSite());
            }
        }
        diningTypes = global.getDiningTypes();
        now = global.getServerTime();
        // Puts the initial criteria on the navigator before any page is fetched.
        setFilter();
    }

    @Override
    protected void initView() {
        super.initView(R.layout.activityorder_courier_listview, R.id.activityOrderCourierFutureListView,
                R.id.activityOrderCourierFutureHeadView, "委托订单");
    }

    @Override
    protected void initWidget() {
        /**
         * 设置筛选
         */
        getHeadview().setOperationVisib(true);
        getHeadview().setOperationButtonImage("筛选", 0, R.color.white, R.color.brown);

        tabbar1 = (TabBar) mainView.findViewById(R.id.activityOrderCourierFutureTabBar_1);
        tabbar1.setOnRepeatListener(new TabBar.OnRepeat() {

            @Override
            public void onRepeat() {
            }
        });
        tabbar1.setOnCurrentTabChangedListener(new TabBar.OnCurrentTabChangedListener() {

            @Override
            public void onCurrentTabChanged(int index) {
                // Re-selecting the current tab does nothing, so only a real change triggers a
                // query; setFilter runs before refresh so that the reload uses the new status.
                if (statusCount != index) {
                    statusCount = index;
                    tabbar1.setCurrentTab(index);
                    setFilter();
                    controller.getNavigator().refresh();
                }

            }
        });

        getListview().setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is skipped and the rest shift by one, so row n of the list view maps
                // to list index n - 1. The order is sent with what code 10001 and the current
                // command's who.
                if (position > 0) {
                    Intent intent = new Intent();

                    intent.putExtra(ActivityOrderItem.class.getName(), list.get(position - 1));

                    Command command = new Command(intent);

                    command.setWhat(10001);
                    command.setWho(controller.getCommand().getWho());
                    command.setWhere("ActivityOrderItemSetPlace");

                    controller.getContext().startActivityForResult(command.getIntent(), 0);
                }
            }

        });

    }

    /**
     * Created by redraw on the calling thread; the no-argument Handler constructor binds it to
     * that thread's looper, so handleMessage runs there.
     */
    private MyHandler myHandler;
    public boolean isStop;
    /**
     * Interval between automatic reloads: 1000 * 60 ms, one minute.
     */
    public long refleshTime = 1000 * 60;

    class MyHandler extends Handler {
        public MyHandler() {
        }

        public MyHandler(Looper l) {
            super(l);
        }

        /**
         * Runs a reload with the current criteria each time MyThread posts a message.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            setFilter();
            controller.getNavigator().refresh();
        }
    }

    class MyThread implements Runnable {
        @Override
        public void run() {
            // Posts one message and then sleeps refleshTime, so the first reload comes at once and
            // later ones a minute apart. Setting isStop ends the loop after the current sleep, and
            // an interrupt is only logged, so the loop carries on.
            while (!isStop) {
                try {
                    Message msg = new Message();
                    msg.what = 1;
                    if (myHandler != null)
                        myHandler.sendMessage(msg);
                    Thread.sleep(refleshTime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        }
    };

    private boolean isFirst;

    @Override
    public void redraw() {
        HideProgress();

        // The timer starts only while isFirst is true, and the flag is cleared first so a later
        // redraw does not start a second thread.
        if (isFirst) {
            isFirst = false;
            // 自动刷新
            myHandler = new MyHandler();
            MyThread mRunnable = new MyThread();
            new Thread(mRunnable).start();
        }
        this.setPageTotal(controller.getNavigator().getTotal());
        // Adds the newly fetched page to the rows already collected; orders already present are
        // not added again.
        entity_list.addAll(controller.getNavigator().getEntities());

        // A new list is built on each redraw so the adapter receives every collected row in
        // arrival order.
        list = new ArrayList<ActivityOrder>();
        list.addAll(entity_list);
        // The adapter is made only once; later redraws pass the new list through setEntitylist.
        if (adapter == null) {
            adapter = new ActivityOrderCourierAdapter(context, list);
            adapter.setInterface(this);
            setAdapter(adapter);
            /** 计算listView */
            ListViewHeightToolsConvert.setViewHeightFromOtherHeight(controller.getContext(), getListview(), 90);
        }
        setEntitylist(list);
        super.redraw();
    }

    @Override
    public void onLoad() {
        // Asks the navigator for the following page; redraw then appends it to the collected rows.
        controller.getNavigator().next();
    }

    @Override
    public void onBack() {
        context.finish();
    }

    @Override
    public void onOperationAll() {
        // A fresh dialog view is built on each call, and initValue seeds it with the last chosen
        // dining type, company, site and date range.
        view = new ActivityOrderCourierSelectedWidgetView(context, diningTypes, sites, companys);
        view.setInterface(new ActivityOrderCourierSelectWidgetListener() {

            @Override
            public void onSubmit(DiningType diningType, Company company, Site site, int tabCurrent) {
                diningyType = diningType;
                // The dialog's tabCurrent value selects the date range, not the order status tab.
                tabCurrentTag1 = tabCurrent;
                ActivityOrderCourierSetExtView.this.company = company;
                ActivityOrderCourierSetExtView.this.site = site;
                setFilter();
                controller.getNavigator().refresh();
                // dialog is assigned below before show, so it is already set by the time either
                // callback can run.
                dialog.dismiss();

            }

            @Override
            public void onCancel() {
                dialog.dismiss();

            }

        });
        view.initValue(diningyType, company, site, tabCurrentTag1);
        dialog = new Dialog(context, R.style.Dialog_noTittle);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        dialog.setContentView(view, params);
        dialog.show();
    }

    @Override
    public void onDetail(ActivityOrder entity) {
        Uri phoneNumber = null;
        int orderStatus = entity.getStatus();
        // An order at or below 20000 dials the shop's phone; a higher status, such as 25000 or
        // 32000, dials the phone stored on the order. ACTION_DIAL opens the dialer with the number
        // filled in and does not place the call.
        if (orderStatus <= 20000) {
            phoneNumber = Uri.parse("tel:" + entity.getCompany().getPhone());
        } else if (orderStatus <= 32000) {
            phoneNumber = Uri.parse("tel:" + entity.getPhone());
        } else {
            phoneNumber = Uri.parse("tel:" + entity.getPhone());
        }

        Intent intent = new Intent(Intent.ACTION_DIAL, phoneNumber);
        controller.getContext().startActivity(intent);
    }

    @Override
    public void onOperation(final ActivityOrder entity, final int position) {

        // Status 20000 moves to 25000, and any other status at or below 25000 (for example 22000)
        // moves to 32000; an order above 25000 is left alone. The entity is changed before the
        // call, and its old status goes to UpdateCallBack so a failure can restore it. Only the
        // first branch shows the progress indicator.
        int orderStatus = entity.getStatus();
        if (orderStatus == 20000) {
            entity.setStatus(25000);
            ShowProgress();
            ActivityOrderServiceUtil.newService().update(entity, controller.getCommand().getWho(),
                    new UpdateCallBack(entity, position, orderStatus));
        } else if (orderStatus <= 25000) {
            entity.setStatus(32000);
            ActivityOrderServiceUtil.newService().update(entity, controller.getCommand().getWho(),
                    new UpdateCallBack(entity, position, orderStatus));
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

        }

    }

    /**
     * Holds the order, its adapter position and the status it had before onOperation changed it.
     */
    class UpdateCallBack implements AsyncCallback<Void> {

        ActivityOrder entity;
        int position;
        int oldStatus;

        public UpdateCallBack(ActivityOrder entity, int position, int oldStatus) {
            this.entity = entity;
            this.position = position;
            this.oldStatus = oldStatus;
        }

        @Override
        public void onSuccess(Void result) {
            HideProgress();
            // On success the order leaves the collected rows, and the adapter drops the row at
            // position so the list stops showing it.
            entity_list.remove(entity);
            adapter.updateView(position);
        }

        @Override
        public void onFailure(Throwable caught) {
            HideProgress();
            // Restores the status the order had before onOperation changed it.
            entity.setStatus(oldStatus);
            DefaultDialog.SimpleErrorDialog(context);
            caught.printStackTrace();
        }

    }

    @Override
    public void getPosition(int position) {

    }

    @Override
    public void onReflash() {

        // Unlike the other reload paths, this marks the navigator updated and then asks it for the
        // first page.
        setFilter();
        controller.getNavigator().setUpdated(true);
        controller.getNavigator().first();

    }

    public void setFilter() {

        ShowProgress();
        // Clearing entity_list here means the next redraw starts the row set over instead of
        // appending to rows fetched under the old criteria.
        entity_list.clear();
        ActivityOrderCourierExtNavigator navigator = (ActivityOrderCourierExtNavigator) controller.getNavigator()
                .cast();

        // tabCurrentTag1 picks the date range: 0 is today, 1 is tomorrow, 2 is the seven days
        // starting tomorrow, and 3 is everything from eight days ahead. The Date constructor rolls
        // an overflowing day into the next month, so on the 28th of a 30-day month, day + 7
        // becomes the 5th of the following month.
        if (tabCurrentTag1 == 0) {
            startDate = new Date(now.getYear(), now.getMonth(), now.getDate(), 0, 0, 0);
            endDate = new Date(now.getYear(), now.getMonth(), now.getDate(), 23, 59, 59);
            isFuture = false;
        }
        if (tabCurrentTag1 == 1) {
            startDate = new Date(now.getYear(), now.getMonth(), now.getDate() + 1, 0, 0, 0);
            endDate = new Date(now.getYear(), now.getMonth(), now.getDate() + 1, 23, 59, 59);
            isFuture = false;
        }

        if (tabCurrentTag1 == 2) {
            startDate = new Date(now.getYear(), now.getMonth(), now.getDate() + 1, 0, 0, 0);
            endDate = new Date(now.getYear(), now.getMonth(), now.getDate() + 7, 23, 59, 59);
            isFuture = false;
        }
        if (tabCurrentTag1 == 3) {
            // Only the start is set here and isFuture marks the range as open ended; endDate keeps
            // whatever it last held.
            startDate = new Date(now.getYear(), now.getMonth(), now.getDate() + 8, 0, 0, 0);
            isFuture = true;
        }
        // Any other tab index leaves status at its previous value.
        if (statusCount == 0)
            status = 20000;
        else if (statusCount == 1)
            status = 25000;
        else if (statusCount == 2)
            status = 32000;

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

}
