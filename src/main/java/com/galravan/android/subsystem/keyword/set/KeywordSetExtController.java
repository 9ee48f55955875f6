/*
 * Keyword list controller backed by a KeywordListUI, which it builds, links to itself and keeps as
 * its view.
 */
package com.galravan.android.subsystem.keyword.set;

import android.view.View;

import com.galravan.android.subsystem.keyword.set.view.KeywordListUI;

class KeywordSetExtController extends AbstractKeywordSetController {

    protected KeywordSetView<KeywordSetExtController> view;

    @Override
    protected View createView() {
        KeywordListUI<KeywordSetExtController> ui = new KeywordListUI<KeywordSetExtController>(context);
        ui.setController(this);
        view = ui;
        return ui;
    }

    @Override
    protected void refreshView() {
        // This relies on createView having run first; before that, the view field is null.
        view.setItems(getNavigator().getItems());
    }
}
