/*
 * Shows a Combination as plain text in a single TextView that is built in the constructor and
 * rewritten on refresh.
 */
package com.galravan.android.subsystem.combination.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.combination.unit.CombinationController;

public class CombinationUI<C extends CombinationController> extends AbstractCombinationView<C> {

    TextView contentView;

    public CombinationUI(ActivityContext context) {
        super(context);

        // init receives the same TextView that createContentView stores in contentView, which
        // refresh later writes to.
        init(createContentView());
    }

    protected View createContentView() {
        contentView = new TextView(context);
        return contentView;
    }

    @Override
    protected void refresh() {
        // String.valueOf shows a null entity as the text "null" instead of failing.
        contentView.setText(String.valueOf(getEntity()));
    }

}
