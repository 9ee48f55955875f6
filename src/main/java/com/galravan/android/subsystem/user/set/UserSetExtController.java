/*
 * Concrete user list controller that builds a UserListUI as its view and links the two both ways.
 * On each refresh it pushes the navigator's items into that view.
 */
package com.galravan.android.subsystem.user.set;

import android.view.View;

import com.galravan.android.subsystem.user.set.view.UserListUI;

class UserSetExtController extends AbstractUserSetController {

    protected UserSetView<UserSetExtController> view;

    @Override
    protected View createView() {
        UserListUI<UserSetExtController> mView = new UserListUI<UserSetExtController>(context);
        mView.setController(this);
        // refreshView uses this field, so it must not run before createView has stored the view.
        this.view = mView;
        return mView;
    }

    @Override
    protected void refreshView() {
        view.setItems(getNavigator().getItems());
    }
}
