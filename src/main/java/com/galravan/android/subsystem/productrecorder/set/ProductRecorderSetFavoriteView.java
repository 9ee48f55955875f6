/*
 * Paged list of favorite ProductRecorder entries, built like the comment list but with a
 * favorite-seller adapter. Each redraw merges the navigator's entities into an insertion-ordered
 * set and copies the set into lists for the adapter. Reaching the end of the list loads the next
 * page, and a refresh clears the set and starts again at the first page. Tapping a row does
 * nothing.
 */
package com.galravan.android.subsystem.productrecorder.set;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.galravan.R;
import com.galravan.android.subsystem.productrecorder.set.adapter.ProductRecorderProductFavoriteSellerAdapter;
import com.galravan.ycjd.share.tools.ListViewHeightToolsConvert;
import com.galravan.ycjd.share.view.EntityListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.ProductRecorder;

public class ProductRecorderSetFavoriteView extends
        EntityListView<ProductRecorder> {

    ProductRecorderProductFavoriteSellerAdapter adapter;
    /**
     * 0 before the first redraw and 1 after it, so the null result goes out only once.
     */
    private int count;
    List<ProductRecorder> lists;
    /**
     * Holds entries from every loaded page. A LinkedHashSet keeps first-seen order and skips an
     * entry equal to one already held.
     */
    protected Collection<ProductRecorder> entity_list = new LinkedHashSet<ProductRecorder>();
    ProductRecorderSetFavoriteExtController controller;

    public ProductRecorderSetFavoriteView(
            ProductRecorderSetFavoriteExtController controller) {
        super(controller.getContext());
        this.controller = controller;
        getListview().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                    long arg3) {

            }
        });
    }

    @Override
    protected void initView() {
        // Uses the same layout and list view id as the comment list.
        super.initView(R.layout.productrecorder_for_comment_listview,
                R.id.productRecorderForCommentListViewLoadListView, 0, null);

    }

    @Override
    protected void initWidget() {

    }

    @Override
    public void redraw() {
        setPageTotal(controller.getNavigator().getTotal());
        entity_list.addAll(controller.getNavigator().getEntities());
        lists = new ArrayList<ProductRecorder>();
        lists.addAll(entity_list);

        // The adapter and the list height (fixed value 90) are set up only on the first redraw;
        // later redraws reuse the adapter with the fresh list.
        if (adapter == null) {
            adapter = new ProductRecorderProductFavoriteSellerAdapter(context,
                    lists);
            adapter.setInterface(this);

            adapter.setListview(getListview());
            setAdapter(adapter);
            ListViewHeightToolsConvert.setViewHeightFromOtherHeight(
                    controller.getContext(), getListview(), 90);

        }
        setEntitylist(lists);
        super.redraw();
        // The first redraw sends a null result to the result listener after the list is drawn.
        if (count == 0) {
            count++;
            controller.notifyResultCallback(null);
        }
    }

    @Override
    public void getPosition(int position) {
    }

    @Override
    public void onLoad() {
        // Asks the navigator for the next page, which comes back through onChange into redraw.
        controller.getNavigator().next();
    }

    @Override
    public void onOperation(ProductRecorder t, int position) {

    }

    @Override
    public void onDetail(ProductRecorder t) {

    }

    @Override
    public void onReflash() {
        // Marks the navigator updated and returns to the first page. Collected entries are
        // dropped from entity_list first.
        controller.getNavigator().setUpdated(true);
        entity_list.clear();
        // The navigator is marked updated and entity_list is emptied before first(), so the
        // reloaded first page is not merged with old entries.
        controller.getNavigator().first();
    }

    @Override
    public void onBack() {
        controller.getContext().finish();
    }

    @Override
    public void onOperationAll() {
    }

}
