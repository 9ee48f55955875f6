/*
 * Shows a company recorder as plain text in a single TextView.
 */
package com.galravan.android.subsystem.companyrecorder.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;

public class CompanyRecorderUI extends AbstractCompanyRecorderView {

    TextView contentView;

    public CompanyRecorderUI(ActivityContext context) {
        super(context);
        // The TextView is created in createContentView and passed to init.
        init(createContentView());
    }

    protected View createContentView() {
        contentView = new TextView(context);
        return contentView;
    }

    @Override
    protected void refresh() {
        // A null entity is shown as the text null.
        contentView.setText(String.valueOf((Object) getEntity()));
    }
 
}
