/*
 * Minimal WebMessage view that shows the entity's string form in a single TextView. refresh uses
 * String.valueOf, so a missing entity shows the text "null".
 */
package com.galravan.android.subsystem.webmessage.unit.view;

import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.webmessage.unit.WebMessageController;

public class WebMessageUI<C extends WebMessageController> extends
	AbstractWebMessageView<C> {

    TextView contentView;

    public WebMessageUI(ActivityContext context) {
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
