/*
 * A placeholder controller whose screen is a single text line naming its class, which refreshView
 * extends with the current entity. load is overridden to do nothing, so no order is fetched here,
 * and refreshView needs getEntity to return a non-null value. The options menu is shown as a popup
 * MenuBar pinned to the bottom of the screen, built on the first open and toggled on later opens.
 */
package com.galravan.android.subsystem.activityorder.unit;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.shared.view.MenuBar;

class ActivityOrderCartComfirmController extends
		AbstractActivityOrderController {

	TextView view;
	PopupWindow menuWindow;

	@Override
	protected View createView() {
		LinearLayout root = new LinearLayout(getContext());
		view = new TextView(getContext());
		root.addView(view);
		view.setText("Welcome to [ " + this.getClass().getName() + " ] ");
		return root;
	}

	@Override
	protected void load() {

	}

	@Override
	protected void refreshView() {
		view.setText("\n\n Welcome to [ " + this.getClass().getName() + " ] \n\n" + getEntity().toString());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add("nothing");
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * The first call creates the popup with full width, content height, a white background and the
	 * menuAnim animation, then shows it. Each later call hides the popup if it is showing and
	 * otherwise shows it again.
	 */
	@Override
	public boolean onMenuOpened(int featureId, Menu menu) {
		if (menuWindow != null) {
			if (menuWindow.isShowing()) {
				menuWindow.dismiss();
			} else {
				menuWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
			}
		} else {
			MenuBar menuBar = new MenuBar(context);
			menuWindow = new PopupWindow(menuBar, LayoutParams.FILL_PARENT,
					LayoutParams.WRAP_CONTENT);
			ColorDrawable dw = new ColorDrawable(Color.WHITE);
			menuWindow.setBackgroundDrawable(dw);
			// 设置弹出窗体的动画效果
			menuWindow.setAnimationStyle(R.style.menuAnim);
			// The MenuBar is given the window that contains it.
			menuBar.setMenuWindow(menuWindow);
			menuWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
		}
		return false;
	}

	/**
	 * Both progress overrides only delegate to the superclass.
	 */
	@Override
	public void showProgress() {
		super.showProgress();
	}

	@Override
	public void hideProgress() {
		super.hideProgress();
	}
}
