/*
 * Minimal order view whose whole content is one TextView. The constructor builds that TextView and
 * passes it to init. refresh writes String.valueOf(getEntity()), so a null entity is shown as the
 * text "null".
 */
package com.galravan.android.subsystem.activityorder.unit.view;

import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;

public class ActivityOrderUI extends AbstractActivityOrderView {

    TextView contentView;

    public ActivityOrderUI(ActivityContext context) {
        super(context);
        init(createContentView());
    }

    protected android.view.View createContentView() {
        contentView = new TextView(context);

        return contentView;
    }

    @Override
    protected void refresh() {
        contentView.setText(String.valueOf(getEntity()));
    }
}
