/*
 * Concrete point list controller. createView builds a PointSetListUI bound to this controller,
 * refreshView pushes the navigator's items into it, and the navigator is the getFilter-based
 * PointExtNavigator.
 */
package com.galravan.android.subsystem.point.set;

import android.view.KeyEvent;
import android.view.View;

import com.galravan.android.subsystem.point.set.view.PointSetListUI;

public class PointSetExtController extends AbstractPointSetController {

	PointSetListUI<PointSetExtController> mView;
	PointSetView<PointSetExtController> view;
	
	@Override
	protected View createView() {
		
		mView = new PointSetListUI<PointSetExtController>(context);
		
		mView.setController(PointSetExtController.this);
		
		view = mView;
		
		return mView;
	}

	@Override
	protected void refreshView() {
		view.setItems(getNavigator().getItems());
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// Closes the view's progress dialog before the default back handling; mView is only set by
		// createView, so that must have run first.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			mView.dismissProgressDialog();
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected PointNavigator newNavigator() {
		return new PointExtNavigator();
	}

}
