/*
 * Concrete group controller that builds a GroupUI bound back to itself and redraws by passing it
 * the current entity.
 */
package com.galravan.android.subsystem.group.unit;

import android.view.View;

import com.galravan.android.subsystem.group.unit.view.GroupUI;

class GroupExtController extends AbstractGroupController {

    protected GroupView<GroupExtController> view;

    @Override
    protected View createView() {
        GroupUI<GroupExtController> mView = new GroupUI<GroupExtController>(
                context);
        mView.setController(this);
        view = mView;
        return mView;
    }

    @Override
    protected void refreshView() {
        // The view is assigned only in createView, so this must not run before that.
        view.setEntity(getEntity());
    }

}
