/*
 * Drives the current-order list screen. It creates an ActivityOrderSetExtNavigator for paging,
 * builds the ActivityOrderSetExtView that redraws from it, and replaces the options menu with a
 * bottom popup MenuBar. The view stored by createView is both the redraw target and the popup's
 * anchor, so it must exist before a refresh or a menu open.
 */
package com.galravan.android.subsystem.activityorder.set;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.galravan.R;
import com.galravan.android.shared.view.MenuBar;

class ActivityOrderSetExtController extends AbstractActivityOrderSetController {

    ActivityOrderSetExtView view;
    PopupWindow menuWindow;
    MenuBar menuBar;

    @Override
    protected ActivityOrderNavigator newNavigator() {
        return new ActivityOrderSetExtNavigator();
    }


    @Override
    protected View createView() {
        view = new ActivityOrderSetExtView(this);
        return view;
    }

    @Override
    protected void refreshView() {
        view.redraw();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("nothing");
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * The popup and its MenuBar are built on the first open and kept in fields. Each later open
     * toggles the popup: it is dismissed if showing and shown at the bottom of the view otherwise.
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
            menuBar = new MenuBar(context);
            menuWindow = new PopupWindow(menuBar, LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
            ColorDrawable dw = new ColorDrawable(0xFFFFFFFF);
            menuWindow.setBackgroundDrawable(dw);
            menuWindow.setAnimationStyle(R.style.menuAnim);
            menuBar.setMenuWindow(menuWindow);
            menuBar.redraw();
            menuWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
        return false;
    }

}
