/*
 * Shows current orders as a paged list with a tab bar that selects one order status, and
 * accumulates loaded pages into an ordered set. Tab changes, refresh and load-more clear the set
 * or move the controller's navigator, and loaded pages arrive back through redraw. Row actions
 * save a new status through the controller's service and drop the order from the list on success.
 * The controller must hold an ActivityOrderSetExtNavigator, because setFilter casts to it.
 */
package com.galravan.android.subsystem.activityorder.set;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;

import com.galravan.R;
import com.galravan.android.subsystem.activityorder.set.seller.adapter.ActivityOrderSellerAdapter;
import com.galravan.ycjd.share.view.EntityListView;
import com.galravan.ycjd.share.view.widget.TabBar;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.ActivityOrder;
import web.application.entity.Evaluation;

public class ActivityOrderSetExtView extends EntityListView<ActivityOrder> {
    private TabBar tabbar;
    /**
     * Insertion-ordered set of every order loaded since the last clear. An order that a later page
     * repeats is not added a second time.
     */
    protected Collection<ActivityOrder> entity_list = new LinkedHashSet<ActivityOrder>();
    private int tabCurrentTag=0;
    private ActivityOrderSellerAdapter adapter;
    private ActivityOrderSetExtController controller;
    private int position;

    public ActivityOrderSetExtView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public ActivityOrderSetExtView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ActivityOrderSetExtView(Context context) {
        super(context);
    }

    /**
     * The only constructor that sets controller. A view built with the other three has none until
     * setActivity runs, and every navigator call here depends on it.
     */
    public ActivityOrderSetExtView(ActivityOrderSetExtController controller) {
        super(controller.getContext());
        this.controller = controller;
    }

    @Override
    protected void initView() {
        super.initView(R.layout.activityorder_listview, R.id.activityOrderListLoadingView, R.id.activityOrderListHeadView, "当前订单");
    }

    @Override
    protected void initWidget() {
        tabbar=(TabBar)findViewById(R.id.activityOrderListTabBar);
        tabbar.setOnCurrentTabChangedListener(new TabBar.OnCurrentTabChangedListener() {

            @Override
            public void onCurrentTabChanged(int currentTab) {
                tabCurrentTag=currentTab;
                tabbar.setCurrentTab(currentTab);
                setFilter();
            }
        });
    }

    /**
     * The accumulated set is cleared before the first page is requested, so a refresh replaces the
     * rows instead of appending to them.
     */
    @Override
    public void onReflash() {
        controller.getNavigator().setUpdated(true);
        entity_list.clear();
        controller.getNavigator().first();
        super.onReflash();
    }

    @Override
    public void onLoad() {
        controller.getNavigator().next();
        super.onLoad();
    }

    @Override
    public void onOperationAll() {

    }

    @Override
    public void onBack() {

    }

    /**
     * Appends the navigator's current page to the set, then copies the whole set into a fresh
     * list. The adapter is created only once, with the first list, and later redraws pass each new
     * list through setEntitylist. Example: a first page of 10 orders and a second page of 10 that
     * shares 2 of them leave 18 rows.
     */
    @Override
    public void redraw() {
        setPageTotal(controller.getNavigator().getTotal());
        entity_list.addAll(controller.getNavigator().getEntities());
        List<ActivityOrder> lists = new ArrayList<ActivityOrder>();
        lists.addAll(entity_list);
        if (adapter == null) {
            adapter = new ActivityOrderSellerAdapter(context, lists);
            adapter.setInterface(this);
            adapter.setListview(getListview());
            setAdapter(adapter);
        }
        setEntitylist(lists);
        super.redraw();
    }

    @Override
    public void onDetail(ActivityOrder t) {

    }

    public void setActivity(ActivityOrderSetExtController controller) {
        this.controller = controller;
    }

    /**
     * The row action moves 10000 to 20000 and 32000 back to 10000, then saves with the command's
     * who. The status is changed locally before the call; a failed call reloads the current tab.
     */
    @Override
    public void onOperation(ActivityOrder entity, int position) {
        int orderStatus = entity.getStatus();
        if (orderStatus == 10000) {
            entity.setStatus(20000);
            controller.newService().update(entity, controller.getCommand().getWho(), new UpdateCallBack(entity, position));
        } else if (orderStatus == 32000) {
            entity.setStatus(10000);
            controller.newService().update(entity, controller.getCommand().getWho(), new UpdateCallBack(entity, position));
        } else if (orderStatus == 35000) {
            Intent intent = new Intent();
            intent.putExtra(Evaluation.class.getName(), true);
            intent.putExtra(Evaluation.class.getName(), entity);
        }
    }

    @Override
    public void getPosition(int i) {
        position = i;
        Log.i("text", "getPosition" + String.valueOf(position));
    }

    // 根据当前标签切换订单状态并重新加载
    private void setFilter() {
        // Tabs 0 to 3 map to 10000, 20000, 32000 and 35000, and any other tab sends 0. Example:
        // tab 2 sets 32000, clears the set and reloads from the first page.
        int status = 0;
        entity_list.clear();
        ActivityOrderSetExtNavigator navigator = controller.getNavigator().cast();
        if (tabCurrentTag == 0) status = 10000;
        else if (tabCurrentTag == 1) status = 20000;
        else if (tabCurrentTag == 2) status = 32000;
        else if (tabCurrentTag == 3) status = 35000;
        navigator.setStatus(status);
        // Uses the same order of steps as onReflash: mark the navigator updated, then request the
        // first page.
        controller.getNavigator().setUpdated(true);
        controller.getNavigator().first();
    }

    /**
     * On success the updated order leaves the current list without a reload. On failure the
     * current tab is reloaded, so the locally changed status is replaced by the saved one.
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
            // 可以不用刷新数据，直接修改界面元素就行了
            entity_list.remove(entity);
            // The index given to onOperation is passed to the adapter, not the view's position
            // field.
            adapter.updateView(position);
        }

        @Override
        public void onFailure(Throwable caught) {
            caught.printStackTrace();
            setFilter();
        }

    }

}
