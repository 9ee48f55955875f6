/*
 * Base for keyword set views that binds the generic entity set view to a controller of type C,
 * kept so subclasses can page through results or open an entry.
 */
package com.galravan.android.subsystem.keyword.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.keyword.set.KeywordSetController;
import com.galravan.android.subsystem.keyword.set.KeywordSetView;

import web.application.entity.Keyword;

abstract public class AbstractKeywordSetView<C extends KeywordSetController>
 extends AbstractEntitySetView<Keyword> implements
	KeywordSetView<C> {

    public AbstractKeywordSetView(ActivityContext context) {
        super(context);
    }

    /**
     * Null until setController is called, and subclasses use it in their event handlers.
     */
    protected C controller;

    public void setController(C controller) {
	this.controller = controller;
    }
}
