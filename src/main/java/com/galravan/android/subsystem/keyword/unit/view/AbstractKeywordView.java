/*
 * Base for single-keyword views that binds the generic entity view to a controller of type C,
 * passed in through setController, so subclasses can reach it.
 */
package com.galravan.android.subsystem.keyword.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.keyword.unit.KeywordController;
import com.galravan.android.subsystem.keyword.unit.KeywordView;

import web.application.entity.Keyword;

abstract public class AbstractKeywordView<C extends KeywordController> extends
	AbstractEntityView<Keyword> implements KeywordView<C> {

    public AbstractKeywordView(ActivityContext context) {
        super(context);
    }

    /**
     * Null until setController is called.
     */
    protected C controller;

    public void setController(C controller) {
	this.controller = controller;
    }
}
