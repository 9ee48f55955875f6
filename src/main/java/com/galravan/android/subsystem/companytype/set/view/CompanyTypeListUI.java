/*
 * Renders each company-type item as a single small text label inside its own horizontal row, and
 * inherits paging and click handling.
 */
package com.galravan.android.subsystem.companytype.set.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.companytype.set.CompanyTypeSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.CompanyType;

public class CompanyTypeListUI<C extends CompanyTypeSetController> extends AbstractCompanyTypeListView<C> {

    public CompanyTypeListUI(ActivityContext context) {
        super(context);
    }

    @Override
    protected View createItemView(View convertView, Item<CompanyType> item, ActivityContext context) {

        // A new row and a new label are built on every call.
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        ((LinearLayout.LayoutParams) params).setMargins(16, 16, 16, 16);

        View labelView = createLabel(item);
        labelView.setLayoutParams(params);

        layout.addView(labelView);
        return layout;
    }

    protected View createLabel(Item<CompanyType> item) {
        TextView textView = new TextView(context);
        // The label shows whatever Item.toString returns.
        textView.setText(item.toString());
        // With a single argument, setTextSize uses scaled pixels (sp), so 10 follows the user's
        // font-size setting.
        textView.setTextSize(10);
        return textView;
    }

}
