/*
 * List controller that builds a UserLogListUI bound to itself and redraws it with the navigator's
 * current items.
 */
package com.galravan.android.subsystem.userlog.set;

import android.view.View;

import com.galravan.android.subsystem.userlog.set.view.UserLogListUI;

/**
 * 表示日志信息集合单元的控制器的展现。
 * 
 * 
 */
class UserLogSetExtController extends AbstractUserLogSetController {

	protected UserLogSetView<UserLogSetExtController> view;

	@Override
	protected View createView() {
		UserLogListUI<UserLogSetExtController> mView = new UserLogListUI<UserLogSetExtController>(
				context);
		mView.setController(this);
		view = mView;
		return mView;
	}

	/**
	 * Needs createView to have run first, since view is only assigned there.
	 */
	@Override
	protected void refreshView() {
		view.setItems(getNavigator().getItems());
	}

}
