/*
 * Shows one Info entity as the text of a single TextView.
 */
package com.galravan.android.subsystem.info.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.info.unit.InfoController;

public class InfoUI<C extends InfoController> extends AbstractInfoView<C> {

    TextView contentView;

    public InfoUI(ActivityContext context) {
        super(context);
        // Built after the superclass constructor, so init receives the text view.
        init(createContentView());
    }

    protected View createContentView() {
        contentView = new TextView(context);
        return contentView;
    }

    @Override
    protected void refresh() {
        // String.valueOf shows the text "null" when there is no entity, instead of throwing.
        contentView.setText(String.valueOf(getEntity()));
    }

}
