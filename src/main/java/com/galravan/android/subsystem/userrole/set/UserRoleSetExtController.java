/*
 * List controller that builds a UserRoleListUI bound to itself and redraws it with the navigator's
 * items. createView must run before refreshView, because view is assigned only there.
 */
package com.galravan.android.subsystem.userrole.set;

import android.view.View;

import com.galravan.android.subsystem.userrole.set.view.UserRoleListUI;

class UserRoleSetExtController extends AbstractUserRoleSetController {

    protected UserRoleSetView<UserRoleSetExtController> view;

    @Override
    protected View createView() {
        UserRoleListUI<UserRoleSetExtController> mView = new UserRoleListUI<UserRoleSetExtController>(
                context);
        mView.setController(this);

        view = mView;

        return mView;
    }

    @Override
    protected void refreshView() {
        view.setItems(getNavigator().getItems());
    }

}
