/*
 * Paged list of ProductRecorder entries for commenting. Each redraw merges the navigator's current
 * entities into an insertion-ordered set, copies the set into lists and hands lists to a comment
 * adapter created on the first redraw. Reaching the end of the list asks for the next page. A
 * refresh clears the set and returns to the first page. Each navigator change comes back through
 * the controller's onChange into redraw. Tapping a row starts the comment place for that entry and
 * passes the entry in the intent.
 */
package com.galravan.android.subsystem.productrecorder.set;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.productrecorder.set.adapter.ProductRecorderCommentAdapter;
import com.galravan.ycjd.share.tools.ListViewHeightToolsConvert;
import com.galravan.ycjd.share.view.EntityListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import org.w3c.dom.Comment;

import web.application.entity.ProductRecorder;

public class ProductRecorderSetCommentView extends
        EntityListView<ProductRecorder> {

    ProductRecorderCommentAdapter adapter;
    /**
     * 0 until the first redraw and 1 afterwards, so the null result notification happens once per
     * view.
     */
    private int count;
    /**
     * Rebuilt on every redraw from entity_list. The click handler indexes into it.
     */
    List<ProductRecorder> lists;
    /**
     * Accumulates entries across pages. LinkedHashSet keeps first-seen order and drops an entry
     * equal to one already held, so reloading a page does not add the same entry twice.
     */
    protected Collection<ProductRecorder> entity_list = new LinkedHashSet<ProductRecorder>();
    ProductRecorderSetCommentExtController controller;

    public ProductRecorderSetCommentView(
            ProductRecorderSetCommentExtController controller) {
        super(controller.getContext());
        this.controller = controller;
        getListview().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                    long arg3) {
                // The position is shifted down by one to index lists, so position 1 picks the
                // first entry.
                ProductRecorder recorder = lists.get(position - 1);
                // The new command keeps the controller's who, uses what 10001, and stores the
                // entry under the fully qualified name of the imported Comment type.
                Command command = new Command("CommentSetPlace");
                command.setWho(controller.getCommand().getWho());
                command.setWhat(10001);
                command.getIntent().putExtra(Comment.class.getName(), recorder);
                controller.execute(command);
            }
        });
    }

    @Override
    protected void initView() {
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

        // The adapter, its listener wiring and the list height (the fixed value 90) are set only
        // once. Later redraws reuse the adapter and pass the new list through setEntitylist.
        if (adapter == null) {
            adapter = new ProductRecorderCommentAdapter(context, lists);
            adapter.setInterface(this);

            adapter.setListview(getListview());
            setAdapter(adapter);
            ListViewHeightToolsConvert.setViewHeightFromOtherHeight(
                    controller.getContext(), getListview(), 90);

        }
        setEntitylist(lists);
        super.redraw();
        // The first redraw notifies the result listener with null. This happens after the list is
        // drawn.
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
        // Requests the next page. The results arrive later through onChange and redraw append them
        // to entity_list.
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
        // Marks the navigator updated and returns to the first page. Entries already collected
        // are dropped from entity_list first.
        controller.getNavigator().setUpdated(true);
        entity_list.clear();
        controller.getNavigator().first();
    }

    @Override
    public void onBack() {
        // Closes the controller's context screen.
        controller.getContext().finish();
    }

    @Override
    public void onOperationAll() {
    }

}
