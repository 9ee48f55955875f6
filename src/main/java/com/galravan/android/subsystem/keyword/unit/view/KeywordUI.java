/*
 * Shows a single keyword as the String.valueOf text of the entity in one TextView.
 */
package com.galravan.android.subsystem.keyword.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.keyword.unit.KeywordController;

public class KeywordUI<C extends KeywordController> extends
	AbstractKeywordView<C> {

    public KeywordUI(ActivityContext context) {
        super(context);
        init(createContentView());
    }

    protected View createContentView() {
        contentView = new TextView(context);
        return contentView;
    }

    TextView contentView;

    @Override
    protected void refresh() {
        // When no entity is set, String.valueOf shows the text "null" rather than failing.
        contentView.setText(String.valueOf(getEntity()));
    }

}
