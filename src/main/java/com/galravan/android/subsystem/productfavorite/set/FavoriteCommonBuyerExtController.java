/*
 * Buyer-side favorites controller: createView builds the tabbed favorites view, load and
 * refreshView do nothing, and notifyResultCallback passes a ProductRecorder on to the result
 * listener. The back key opens the order center and finishes this activity.
 */
package com.galravan.android.subsystem.productfavorite.set;

import android.view.KeyEvent;
import android.view.View;

import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.activityorder.set.index.IndexWhat;

import web.application.entity.ProductRecorder;

public class FavoriteCommonBuyerExtController extends	AbstractProductFavoriteSetController {

	FavoriteCommonBuyerExtView view;
	@Override
	protected View createView() {
		view = new FavoriteCommonBuyerExtView(this);
		return view;
	}

	@Override
	protected void load() {
		
	}

	@Override
	protected void refreshView() {
		
	}

	public void notifyResultCallback(ProductRecorder productRecorder) {
		notifyResultListener(productRecorder);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// Back is handled entirely here and returns false; every other key goes to the base
		// controller.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			// Back key returns to the order center
			Command newCommand = new Command(0,"ActivityOrderSetPlace",IndexWhat.center);
			execute(newCommand);
			getContext().finish();
		}else{
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

}
