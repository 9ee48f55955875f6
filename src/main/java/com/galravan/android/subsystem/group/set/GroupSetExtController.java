/*
 * List controller that builds a GroupListUI bound to itself and redraws it from the navigator's
 * items.
 */
package com.galravan.android.subsystem.group.set;

import android.view.View;

import com.galravan.android.subsystem.group.set.view.GroupListUI;

class GroupSetExtController extends AbstractGroupSetController {

    /**
     * Assigned only in createView, so refreshView relies on createView having run first.
     */
    protected GroupSetView<GroupSetExtController> view;

    @Override
    protected View createView() {
        GroupListUI<GroupSetExtController> mView = new GroupListUI<>(context);
        mView.setController(this);
        view = mView;
        return mView;
    }

    @Override
    protected void refreshView() {
        view.setItems(getNavigator().getItems());
    }

}
