/*
 * Shows one ActivityAd as plain text: the constructor installs a single TextView, and refresh
 * fills it with the entity's string form.
 */
package com.galravan.android.subsystem.activityad.unit.view;

import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.activityad.unit.ActivityAdController;

public class ActivityAdUI<C extends ActivityAdController> extends AbstractActivityAdView<C> {

    TextView contentView;

    public ActivityAdUI(ActivityContext context) {
        super(context);

        init(createContentView());
    }

    protected android.view.View createContentView() {
        contentView = new TextView(context);
        return contentView;
    }

    protected void refresh() {
        // String.valueOf shows "null" when there is no entity instead of throwing.
        contentView.setText(String.valueOf(getEntity()));
    }

}
