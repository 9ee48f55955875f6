/*
 * Controller for a single user log that shows it in a text view and pushes the current entity to
 * that view on each refresh.
 */
package com.galravan.android.subsystem.userlog.unit;

import android.view.View;

import com.galravan.android.subsystem.userlog.unit.view.UserLogUI;

class UserLogExtController
		extends AbstractUserLogController {

	protected UserLogView<UserLogExtController> view;

	@Override
	protected View createView() {
		UserLogUI<UserLogExtController> result 
		= new UserLogUI<UserLogExtController>(context);
		
		result.setController(this);
		// Kept for refreshView; calling refreshView before createView would throw
		// NullPointerException.
		this.view = result;
		
		return result;
	}
	
	@Override
	protected void refreshView() {
		view.setEntity(getEntity());
	}

}
