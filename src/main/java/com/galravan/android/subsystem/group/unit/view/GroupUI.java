/*
 * Shows one group as plain text.
 */
package com.galravan.android.subsystem.group.unit.view;

import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.group.unit.GroupController;

public class GroupUI<C extends GroupController> extends AbstractGroupView<C> {

    TextView contentView;

    public GroupUI(ActivityContext context) {
        super(context);
        // Hands the TextView to init; contentView is set in the same step.
        init(createContentView());
    }

    protected android.view.View createContentView() {
        contentView = new TextView(context);
        return contentView;
    }

    @Override
    protected void refresh() {
        // String.valueOf prints "null" rather than throwing when no entity is set.
        contentView.setText(String.valueOf(getEntity()));
    }
}
