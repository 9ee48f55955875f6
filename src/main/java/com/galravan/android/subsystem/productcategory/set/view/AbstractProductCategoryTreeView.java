/*
 * Turns the category list into a four-column grid with a breadcrumb path row above it, for walking
 * a category tree one level at a time. Clicking a cell hands that item, as a tree node, to the
 * navigator's onFocus. refresh then replaces the grid's items and redraws the path instead of
 * appending to a cache.
 */
package com.galravan.android.subsystem.productcategory.set.view;

import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.productcategory.set.ProductCategorySetController;
import com.galravan.common.client.core.Item;
import com.galravan.common.client.core.Node;
import com.galravan.common.client.core.view.tree.TreePathView;

import web.application.entity.ProductCategory;

public abstract class AbstractProductCategoryTreeView<C extends ProductCategorySetController> extends AbstractProductCategoryListView<C> {
    
    /**
     * Must keep no initializer: it is assigned while the superclass constructor runs
     * createContentView, and a field initializer would run after that and reset it to null.
     */
    protected TreePathView<ProductCategory> pathView;

    public AbstractProductCategoryTreeView(ActivityContext context) {
        super(context);
    }
    
    protected TreePathView<ProductCategory> buildPathView() {
        pathView = newPathView();
        return pathView;
    }
    
    protected View createContentView() {
        initListView();
        
        LinearLayout contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        
        // builds the path view and adds it above the grid; a Composite takes all the height it is
        // offered, so the path row gets a fixed one
        View path = (View) buildPathView().cast();
        
        // The path row gets 48 density-independent pixels converted to pixels; at a density of 2.0
        // that is 96.
        contentLayout.addView(path, LinearLayout.LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density));
        contentLayout.addView(listView);
        
        return contentLayout;
    }
    
    @Override
    protected AbsListView newListView() {
        GridView gridView = new GridView(getContext());
        
        gridView.setNumColumns(4);
        
        return gridView;
    }
    
    protected abstract TreePathView<ProductCategory> newPathView();

    @Override
    protected void refresh() {
        pathView.refresh();
        
        loading = false;
        
        hideProgress();
        
        adapter.setItems(items);
    }

    @Override
    public void setController(C controller) {
        super.setController(controller);
        
        pathView.setNavigator(controller.getNavigator());
    }

    /**
     * Only the click listener is installed here, so scrolling to the end of the grid does not call
     * next.
     */
    @Override
    protected void setEvents() {
        listView.setOnItemClickListener(new ItemClickListener<ProductCategory>(adapter) {
            @Override
            protected void onItemClick(Item<ProductCategory> item, ActivityContext context) {
                // The cast requires every item the adapter holds to be a Node.
                controller.getNavigator().onFocus((Node<ProductCategory>) item);
            }
        });
    }
}
