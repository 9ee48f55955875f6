/*
 * Concrete list controller that swaps in the ext navigator, reports itself public and builds a
 * ServiceRangeMainUI. refreshView redraws that UI, so createView must run before any refresh
 * reaches it.
 */
package com.galravan.android.subsystem.servicerange.set;

import android.view.View;

import com.galravan.android.subsystem.servicerange.set.view.ServiceRangeMainUI;

public class ServiceRangeSetExtController extends AbstractServiceRangeSetController {

    @Override
    protected ServiceRangeNavigator newNavigator() {
        return new ServiceRangeExtNavigator();
    }

    @Override
    protected boolean isPublic() {
        return true;
    }

    @Override
    protected View createView() {
        mainUI = new ServiceRangeMainUI(this);
        return mainUI;
    }

    @Override
    protected void refreshView() {
        mainUI.redraw();
    }

    private ServiceRangeMainUI mainUI;

}
