/*
 * Shows a paged list of past orders for the current courier and lets the user narrow it with a
 * filter dialog. Orders come from the controller's navigator: setFilter pushes the chosen company,
 * site, dining type, date range and flags into the navigator and clears the local list; a refresh
 * or first() call then reloads, and each redraw adds the navigator's latest entities to the list.
 * Companies and sites offered in the dialog are taken from the session's couriers once, in the
 * constructor. Taps on a row become a command run by the controller.
 */
package com.galravan.android.subsystem.order.set.courier;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.activityorder.set.listener.ActivityOrderCourierSelectWidgetListener;
import com.galravan.android.subsystem.order.set.OrderCourierExtNavigator;
import com.galravan.android.subsystem.order.set.courier.adapter.OrderCourierAdapter;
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

import web.application.entity.Company;
import web.application.entity.Courier;
import web.application.entity.DiningType;
import web.application.entity.Order;
import web.application.entity.OrderItem;
import web.application.entity.Site;

public class OrderCourierSetExtView extends EntityListView<Order> implements View.OnClickListener {

    /**
     * Orders gathered across pages; as a LinkedHashSet it keeps arrival order and drops an order
     * that equals one already held. setFilter empties it, so a changed filter starts from an empty
     * list.
     */
    protected Collection<Order> entity_list = new LinkedHashSet<Order>();
    private TabBar tabbar1;
    /**
     * Date-range choice from the filter dialog; 0 means all orders, 1 to 3 pick the ranges built
     * in setFilter.
     */
    private int tabCurrentTag1 = 0;

    protected Collection<Company> companys = new LinkedHashSet<Company>();
    protected Collection<Site> sites = new LinkedHashSet<Site>();

    private Command command;
    private int timeName = 1;
    private boolean isFuture;
    /**
     * Index of the selected status tab; setFilter maps it to the status sent to the navigator.
     */
    private int statusCount = 0;
    private String startTime;
    private String endTime;
    protected boolean ishadEvaluation = true;
    private int status;
    private boolean longOlder;

    Company company;
    Site site;
    private OrderCourierSetExtController controller;
    ActivityContext context;
    List<DiningType> diningTypes;

    Date now;
    private Date startDate;
    private Date endDate;

    Dialog noticeDialog;
    OrderCourierSelectedWidgetView view;
    private Dialog dialog;
    protected boolean isAll;
    private DiningType diningyType;
    private OrderCourierAdapter adapter;

    public OrderCourierSetExtView(OrderCourierSetExtController controller) {
        super(controller.getContext());
        this.controller=controller;
        context=controller.getContext();

        Global global = controller.getClientContext().getGlobal();
        List<Courier> couriers = controller.getClientContext().getClientSession().getCouriers();

        // Only couriers with status 1 contribute, and the sets keep one copy of each company and
        // site for the dialog.
        for (Courier courier : couriers) {
            if (courier.getStatus() == 1) {
                companys.add(courier.getCompany());
                sites.add(courier.getSite());
            }
        }
        diningTypes=global.getDiningTypes();
        // Server time taken once at construction; every date range in setFilter is counted from
        // this value, not from the device clock.
        now=global.getServerTime();
        isAll=true;
        // Runs before any load so the navigator already holds the default filter, with isAll true,
        // when the list first pages.
        setFilter();
    }

    @Override
    protected void initView() {
        super.initView(R.layout.order_listview,R.id.orderListLoadingView,R.id.orderListHeadView,"委托历史订单");
    }
    
    @Override
    protected void initWidget() {
        getHeadview().setOperationVisib(true);
        getHeadview().setOperationButtonImage("筛选", 0f, R.color.white, R.color.brown);
        tabbar1=(TabBar)mainView.findViewById(R.id.orderTabBar2);
        tabbar1.setOnRepeatListener(new TabBar.OnRepeat() {
            
            @Override
            public void onRepeat() {
            }
        });
        tabbar1.setOnCurrentTabChangedListener(new TabBar.OnCurrentTabChangedListener() {
            
            @Override
            public void onCurrentTabChanged(int currentTab) {
                // Ignores a repeat of the current tab. Tab 0 asks for evaluated orders and any
                // other tab for the rest, and the list reloads after the filter is rebuilt.
                if(statusCount != currentTab){
                    statusCount = currentTab;
                    if (currentTab == 0) {
                        ishadEvaluation = true;
                    } else {
                        ishadEvaluation = false;
                    }
                    tabbar1.setCurrentTab(currentTab);
                    setFilter();
                    controller.getNavigator().refresh();
                }
            }
        });
        // The tab bar starts hidden, so statusCount stays 0 unless other code shows it.
        tabbar1.setVisibility(View.GONE);
        
    }

    @Override
    public void redraw() {
        setPageTotal(controller.getNavigator().getTotal());
        // Adds the newest page to the accumulated set, then copies it into a fresh list for the
        // adapter.
        entity_list.addAll(controller.getNavigator().getEntities());
        List<Order> list=new ArrayList<Order>();
        list.addAll(entity_list);
        // The adapter is built and attached only on the first redraw; later redraws only hand it
        // the new list.
        if (adapter==null) {
            adapter=new OrderCourierAdapter(context, list);
            adapter.setInterface(this);
            setAdapter(adapter);
            ListViewHeightToolsConvert.setViewHeightFromOtherHeight(controller.getContext(), getListview(), 50);
        }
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
        // A new selector is built on each open from the dining types, sites and companies gathered
        // in the constructor.
        view = new OrderCourierSelectedWidgetView(context,diningTypes,sites, companys);
        view.setInterface(new ActivityOrderCourierSelectWidgetListener() {

            @Override
            public void onSubmit(DiningType diningType, Company company,
                                 Site site, int tabCurrentTag1) {
                OrderCourierSetExtView.this.diningyType=diningType;
                OrderCourierSetExtView.this.tabCurrentTag1=tabCurrentTag1;
                OrderCourierSetExtView.this.company=company;
                OrderCourierSetExtView.this.site=site;
                // Choice 0 in the dialog means all orders, which sets isAll; any other choice
                // restricts the query.
                if (OrderCourierSetExtView.this.tabCurrentTag1==0) {
                    isAll=true;              //全部
                    
                }else {
                    isAll=false;
                }
                setFilter();
                controller.getNavigator().refresh();
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        // Seeds the selector with the last submitted choices, so it reopens showing the current
        // filter.
        view.initValue(diningyType,company,site,tabCurrentTag1);
        
        // The submit and cancel callbacks read this field when they run, so it is set here before
        // the dialog can be used.
        dialog = new Dialog(context, R.style.Dialog_noTittle);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(view,params);
        dialog.show();
        
    }
    @Override
    public void onDetail(Order entity) {      //详细信息
        Intent intent=new Intent();
        intent.putExtra(OrderItem.class.getName(), entity);
        // The order goes in the intent under OrderItem's class name, with action code 10001,
        // target "OrderItemSetPlace" and the sender taken from the controller's own command.
        Command command=new Command(intent);
        command.setWhat(10001);
        command.setWho(controller.getCommand().getWho());
        command.setWhere("OrderItemSetPlace");
        controller.execute(command);
    }
    @Override
    public void onOperation(Order entity, int position) {
        
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {

        default:
            break;
        }
    }

    @Override
    public void getPosition(int position) {
        
    }

    @Override
    public void onReflash() {
        // Rebuilds the filter and restarts paging at the first page instead of refreshing.
        setFilter();
        controller.getNavigator().setUpdated(true);
        controller.getNavigator().first();
    }
    public void  setFilter(){
        entity_list.clear();
        OrderCourierExtNavigator navigator =(OrderCourierExtNavigator) controller.getNavigator().cast();
        // Default range is a single second at midnight: with now on the 15th, start is the 14th at
        // 23:59:59 and end is the 15th at 00:00:00. Date's deprecated constructor rolls a day of 0
        // back to the last day of the previous month.
        startDate =new Date(now.getYear(), now.getMonth(), now.getDate()-1,23,59,59);
        endDate = new Date(now.getYear(), now.getMonth(), now.getDate(),0,0,0);
        longOlder = false;
        if (tabCurrentTag1 == 1) {
            startDate =new Date(now.getYear(), now.getMonth(), now.getDate()-1,0,0,0);
            endDate = new Date(now.getYear(), now.getMonth(), now.getDate(),0,0,0);
            longOlder = false;
        }else if (tabCurrentTag1 == 2){
            // Choice 2 spans seven days, e.g. from the 8th at 00:00 up to the 15th at 00:00.
            startDate =new Date(now.getYear(), now.getMonth(), now.getDate()-7,0,0,0);
            endDate = new Date(now.getYear(), now.getMonth(), now.getDate(),0,0,0);
            longOlder =false;
        }else if (tabCurrentTag1 == 3){
            // Choice 3 moves the start to seven days back, keeps the default end at today's
            // midnight, and sets longOlder for the navigator.
            startDate =new Date(now.getYear(), now.getMonth(), now.getDate()-7,0,0,0);
            longOlder = true;
        }
        
        // Tab 0 sends status -1 and tab 1 sends 0; for any other tab the previous status stays.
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
        navigator.setLongOlder(longOlder);
        navigator.sethadEvaluation(ishadEvaluation);
        navigator.setAll(isAll);
        // Marks the navigator as changed so its next load fetches again rather than reusing cached
        // data.
        controller.getNavigator().setUpdated(true);
    }
    /**
     * Result handler for an update of one row; it holds the order and its row index so success can
     * drop both.
     */
    class UpdateCallBack implements AsyncCallback<Void>{
        Order entity;
        int position;
        public UpdateCallBack(Order entity, int position) {
            this.entity=entity;
            this.position=position;
        }
        @Override
        public void onSuccess(Void result) {
            // Removes the order from the accumulated set and the row at the saved index from the
            // adapter's list, keeping the two in step.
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
