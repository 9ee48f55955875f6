package com.galravan.android.subsystem.order.set;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.evaluation.model.EvaluationServiceUtil;
import com.galravan.android.subsystem.order.set.adapter.OrderSellerAdapter;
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
import web.application.entity.OrderItem;

/**
 * Seller's order history list. A tab switches between evaluated and unevaluated orders, and a
 * dialog sets the time range. Loaded pages pile up in entity_list until setFilter clears it.
 */
public class OrderSellerSetExtView extends EntityListView<Order> implements View.OnClickListener {
    /**
     * LinkedHashSet keeps orders in arrival order across appended pages and drops any order that
     * Order.equals finds already present.
     */
    protected Collection<Order> entity_list = new LinkedHashSet<Order>();
    private OrderSellerSetExtController controller;
    private OrderSellerAdapter adapter;
    HeadView headView;
    
    private Dialog noticeDialog;
    private TabBar tabbar;
    /**
     * The normal and focus labels differ only in the arrow, and both lists must keep the same
     * index order.
     */
    private static String tabbar1Normal1 = "昨天▼";
    private static String tabbar1Normal2 = "本周▼";
    private static String tabbar1Normal3 = "更久▼";
    private static String tabbar1Focus1 = "昨天▲";
    private static String tabbar1Focus2 = "本周▲";
    private static String tabbar1Focus3 = "更久▲";
    private List<String> normalFonts;
    private List<String> focusFonts;
    /**
     * This is the range choice last picked in the dialog; 0 means all time.
     */
    private int tabCurrentWidget = 0;
    /**
     * Tab 0 means evaluated orders; any other tab means not evaluated.
     */
    private int tabCurrentTag2 = 0;
    ActivityContext aContext;
    private Date startDate;
    private Date endDate;
    private boolean longOlder;
    protected boolean isAll;
    private boolean ishadEvaluation = true;
    
    int nowPage = 1;
    int subPage;

    public OrderSellerSetExtView(OrderSellerSetExtController controller) {
        super(controller.getContext());
        this.controller = controller;
        aContext = controller.getContext();
        Date now = aContext.getClientContext().getGlobal().getServerTime();
        // Both dates are midnight of today by server time. getYear() is already offset from 1900,
        // so passing it back keeps the year (124 stays 124).
        startDate = new Date(now.getYear(),now.getMonth(),now.getDate(),0,0,0);
        endDate = new Date(now.getYear(),now.getMonth(),now.getDate(),0,0,0);
        isAll=true;
        // The navigator gets its first filter here, before any load, so the first page already
        // matches the default tab and range.
        setFilter();
    }
    
    @Override
    public void redraw() {
        // Each redraw appends the navigator's current page to the set, then hands the adapter a
        // fresh list copy.
        subPage = controller.getNavigator().getPageTotal();
        setPageTotal(controller.getNavigator().getTotal());
        entity_list.addAll(controller.getNavigator().getEntities());
        List<Order> list = new ArrayList<Order>();
        list.addAll(entity_list);
        // The adapter is built only once; later redraws just swap in the new list.
        if (adapter == null) {
            adapter = new OrderSellerAdapter(context, list);
            adapter.setInterface(this);
            setAdapter(adapter);
            ListViewHeightToolsConvert.setViewHeightFromOtherHeight(controller.getContext(), getListview(),90);
        }
        setEntitylist(list);
        super.redraw();
    }

	@Override
	protected void initView() {
		super.initView(R.layout.order_listview, R.id.orderListLoadingView,
				R.id.orderListHeadView,"历史订单");
		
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
        tabbar = (TabBar) this.findViewById(R.id.orderTabBar2);
        tabbar.setOnCurrentTabChangedListener(new TabBar.OnCurrentTabChangedListener() {
            @Override
            public void onCurrentTabChanged(int currentTab_Tag) {
                // Tapping the tab that is already selected does nothing, so the list is not
                // reloaded.
                if (tabCurrentTag2 != currentTab_Tag) {
                	tabCurrentTag2 = currentTab_Tag;
                	if(currentTab_Tag == 0){
                		ishadEvaluation=true;
                	}else{
                		ishadEvaluation=false;
                	}
                    tabbar.setCurrentTab(currentTab_Tag);
                    // setFilter clears the old rows and resets paging before refresh, so orders
                    // from the previous tab do not mix in.
                    setFilter();
                    controller.getNavigator().refresh();
                }
            }
        });
        headView = getHeadview();
        headView.setOperationVisib(true);
        headView.setOperationButtonImage("时间", 0, R.color.white, R.color.brown);
    }

    @Override
    public void onLoad() {
        // Another page is fetched only while nowPage is below the navigator's page total;
        // otherwise the loading footer is closed.
        if(nowPage < subPage){
            nowPage++;
            controller.getNavigator().next();
            super.onLoad();
        }else{
            getListview().loadComplete();
        }
    }

    @Override
    public void onBack() {
        aContext.finish();
    }
    
    @Override
    public void onOperationAll() {
        OrderSelectedSetExtView v = new OrderSelectedSetExtView(aContext);
        // The dialog opens on the range chosen last time.
        v.initValue(tabCurrentWidget);
        v.setInterface(new OrderSelectedListener() {
            public void onSubmit(Date startDate,Date endDate,boolean longOlder,int tabCurrentWidget) {
                OrderSellerSetExtView.this.startDate = startDate;
                OrderSellerSetExtView.this.endDate = endDate;
                OrderSellerSetExtView.this.longOlder = longOlder;
                OrderSellerSetExtView.this.tabCurrentWidget = tabCurrentWidget;
                // Choice 0 in the dialog is the all-time range.
                if(tabCurrentWidget ==0){
                	isAll = true;
                }else{
                	isAll = false;
                }
                setFilter();
                // noticeDialog is assigned below before the dialog is shown, so it is set by the
                // time the user can press a button.
                noticeDialog.dismiss();
                controller.getNavigator().refresh();
            }

            public void onCancel() {
                noticeDialog.dismiss();
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(aContext);

        builder.setView(v);

        builder.setInverseBackgroundForced(true);
        noticeDialog = builder.create();
        noticeDialog.show();

    }

    public void initValue(int tabCurrentWidget) {
			
    }

    @Override
    public void onDetail(Order entity) {
        Intent i = new Intent();
        i.putExtra(OrderItem.class.getName(), entity);
        Command c= new Command(i);
        c.setWhat(10001);
        c.setWho(controller.getCommand().getWho());
        c.setWhere("OrderItemSetPlace");
        controller.execute(c);
    }

    @Override
    public void onOperation(Order entity, int position) {
        // 具体的操作在这里
        int orderStatus = entity.getStatus();
        // The nested checks come down to status >= 35000; only those orders open the evaluation
        // page, and lower statuses are ignored.
        if (orderStatus > 10000) {
        	if (orderStatus > 20000) {
        		if (orderStatus >= 35000) {
        			gotoEvaluation(entity);
        		}
        	}
        }
    }
    
    private void gotoEvaluation(Order entity) {
        final Intent i = new Intent();
        i.putExtra("OrderEvalution", false);
        i.putExtra(Evaluation.class.getName(), entity);
        final Command command = new Command(i);
        command.setWhere("EvaluationPlace");
        command.setWho(controller.getCommand().getWho());
        // A negative evaluate value skips the lookup and opens the page with no evaluation.
        if(entity.getEvaluate()>=0){
        	EvaluationFilter filter=EvaluationFilterCreator.create();
        	filter.getOrder().setValue(entity.getId());
        	filter.getOrder().setAvailable(true);
        	String filtercondtion = filter.buildConditions();
        	// Page 0 with size 1 means at most the first matching evaluation is attached.
        	EvaluationServiceUtil.newService().find(filtercondtion, 0, 1, controller.getCommand().getWho(),new AsyncCallback<List<Evaluation>>(){

        		@Override
        		public void onFailure(Throwable caught) {
        			// On failure only an error dialog shows, and the evaluation page is not
        			// opened.
        			DefaultDialog.SimpleErrorDialog(aContext);
        		}

        		@Override
        		public void onSuccess(List<Evaluation> result) {
        			// A null result is handled the same as an empty one: the page opens with no
        			// evaluation.
        			if (result==null||result.isEmpty()) {
        				command.setEntityExtra((Evaluation) null);
        				aContext.startActivityForResult(command.getIntent(),0);
        			}else {
        				command.setEntityExtra(result.get(0));
        				aContext.startActivityForResult(command.getIntent(),0);
        			}

        		}
        	});
        }else{
        	command.setEntityExtra((Evaluation) null);
        	aContext.startActivityForResult(command.getIntent(),0);
        }
    }
    
    @Override
    public void getPosition(int position) {
    }

    /**
     * Clears the collected orders, returns to page 1 and the top, and pushes the tab and date
     * filter into the navigator. The caller still has to trigger the load.
     */
    public void setFilter() {
        entity_list.clear();
        ShowProgress();
        nowPage = 1;
        getListview().scrollTo(0, 0);
        OrderSellerExtNavigator n = (OrderSellerExtNavigator)controller.getNavigator().cast();
        // Dates are passed on only when both are set.
        if(startDate != null && endDate != null){
        	n.setStartDate(startDate);
        	n.setEndDate(endDate);
        	n.setLongOlder(longOlder);
        }
        n.sethadEvaluation(ishadEvaluation);
        n.setAll(isAll);
        controller.getNavigator().setUpdated(true);
    }
    
    /**
     * When an update succeeds, the list reloads from the first page under the current filter.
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
            setFilter();
            controller.getNavigator().refresh();
        }

        @Override
        public void onFailure(Throwable caught) {
            caught.printStackTrace();
        }

    }

    @Override
    public void onReflash() {
        setFilter();
    	controller.getNavigator().setUpdated(true);
    	nowPage=1;
    	controller.getNavigator().first();
    }

	@Override
	public void onClick(View v) {
		v.getId();
	}

}
