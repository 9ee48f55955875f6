/*
 * Controller that builds a KeywordUI bound to itself and redraws it by pushing the current entity
 * into it.
 */
package com.galravan.android.subsystem.keyword.unit;

import android.view.View;

import com.galravan.android.subsystem.keyword.unit.view.KeywordUI;

class KeywordExtController extends AbstractKeywordController {

    protected KeywordView<KeywordExtController> view;

    @Override
    protected View createView() {
        KeywordUI<KeywordExtController> mView = new KeywordUI<KeywordExtController>(context);
        mView.setController(this);
        view = mView;
        return mView;
    }

    @Override
    protected void refreshView() {
	// Needs createView to have run first, because view is null until then.
	view.setEntity(getEntity());
    }

}
