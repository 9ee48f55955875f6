/*
 * Shows one point rule as plain text in a single TextView.
 */
package com.galravan.android.subsystem.pointrule.unit.view;

import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.pointrule.unit.PointRuleController;

public class PointRuleUI<C extends PointRuleController> extends AbstractPointRuleView<C> {

    TextView contentView;

    public PointRuleUI(ActivityContext context) {
        super(context);
        // contentView is assigned inside createContentView, so it is set once the constructor
        // returns.
        init(createContentView());
    }

    protected android.view.View createContentView() {
        contentView = new TextView(context);
        return contentView;
    }

    @Override
    protected void refresh() {
        // String.valueOf shows "null" for a missing entity instead of throwing.
        contentView.setText(String.valueOf(getEntity()));
    }

}
