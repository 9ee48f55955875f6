/*
 * Shows a seller's evaluations in a paged list and lets the seller reply to them. redraw takes the
 * navigator's page total and current entities, merges them into an ordered set, builds the adapter
 * once and passes the merged list to the base class. onLoad asks the navigator for the next page,
 * and onReflash clears the set and returns to the first page. onOperation is reached from a row's
 * reply button: it rejects an empty reply, otherwise sends the evaluation to the evaluation
 * service, then refreshes the rows on success or clears the reply on failure.
 */
package com.galravan.android.subsystem.evaluation.set;

import android.widget.RatingBar;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.subsystem.evaluation.model.EvaluationServiceUtil;
import com.galravan.android.subsystem.evaluation.set.adapter.EvaluationAdapter;
import com.galravan.ycjd.share.tools.ListViewHeightToolsConvert;
import com.galravan.ycjd.share.view.DefaultDialog;
import com.galravan.ycjd.share.view.EntityListView;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Evaluation;

/**
 * 描述：卖家/供应商的评价列表
 */
public class EvaluationSetSellerListView extends EntityListView<Evaluation> {

    EvaluationAdapter adapter;

    /**
     * The LinkedHashSet keeps the order in which evaluations arrive and, by equals, drops one it
     * already holds, so a page delivered twice adds no duplicate rows.
     */
    protected Collection<Evaluation> entity_list = new LinkedHashSet<Evaluation>();

    EvaluationSellerSetController controller;

    TextView serviceTextView;

    TextView priceTextView;

    TextView tasteTextView;

    TextView speedTextView;

    RatingBar serviceBar;

    RatingBar priceBar;

    RatingBar tasteBar;

    RatingBar speedBar;

    /**
     * Goes from 0 to 1 on the first redraw and no further, so the controller's result callback is
     * notified once per view.
     */
    private int count;

    public EvaluationSetSellerListView(EvaluationSellerSetController controller) {
        super(controller.getContext());
        this.controller = controller;
        this.context = controller.getContext();
    }

    @Override
    protected void initView() {
        super.initView(R.layout.evaluation_set_listview_seller, R.id.evaluationSetSellerListView, 0, null);
    }

    @Override
    protected void initWidget() {

    }

    @Override
    public void redraw() {
        setPageTotal(controller.getNavigator().getTotal());
        // Entities are added here; onReflash clears entity_list first, so a refresh starts
        // again from page one.
        entity_list.addAll(controller.getNavigator().getEntities());
        // A new list copy is made on each redraw; the adapter is built with the first copy, and
        // later copies reach the view through setEntitylist.
        List<Evaluation> lists = new ArrayList<Evaluation>();
        lists.addAll(entity_list);
        if (adapter == null) {
            adapter = new EvaluationAdapter(context, lists);

            // Registers this view as the rows' listener, so a reply button click ends in
            // onOperation below.
            adapter.setInterface(this);

            // With false, a row that has no reply shows the reply input instead of hiding both
            // reply areas.
            adapter.setForPublic(false);

            adapter.setListview(getListview());

            this.setAdapter(adapter);
            ListViewHeightToolsConvert.setViewHeightFromOtherHeight(controller.getContext(), getListview(), 90);

        }
        setEntitylist(lists);
        super.redraw();
        if (count == 0) {
            count++;
            controller.notifyResultCallback(null);
        }
    }

    @Override
    public void onLoad() {
        controller.getNavigator().next();
    }

    @Override
    public void onReflash() {
        controller.getNavigator().setUpdated(true);
        entity_list.clear();
        controller.getNavigator().first();

    }

    @Override
    public void onBack() {
        controller.getContext().finish();
    }

    @Override
    public void onOperationAll() {

    }

    @Override
    public void onDetail(Evaluation t) {

    }

    @Override
    public void onOperation(final Evaluation entity, int position) {
        // A null or empty reply only shows a dialog, and no service call is made.
        if (entity.getReply() == null || entity.getReply().equals("")) {
            // 不能为空
            DefaultDialog.SimpleDialog(getContext(), "回复不能为空，请重新输入", "", null);
        } else {
            ShowProgress();
            // The reply text was already stored on entity by the row's button; getWho() from the
            // controller's command is passed with the update.
            EvaluationServiceUtil.newService().update(entity, controller.getCommand().getWho(), new AsyncCallback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    HideProgress();
                    // The entity now carries its reply, so on redraw its row switches from the
                    // input layout to the reply text.
                    adapter.reflesh();

                }

                @Override
                public void onFailure(Throwable caught) {
                    HideProgress();
                    // Resetting the reply to null makes the row show the input again on redraw
                    // instead of a reply that was not saved.
                    entity.setReply(null);
                    DefaultDialog.SimpleErrorDialog(getContext());

                }
            });
        }
    }

    @Override
    public void getPosition(int position) {

    }

}
