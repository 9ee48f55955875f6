/*
 * Base for ad content set views that keeps the controller as its declared type C, so subclasses
 * call its set methods without casting.
 */
package com.galravan.android.subsystem.adcontent.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.adcontent.set.AdContentSetController;
import com.galravan.android.subsystem.adcontent.set.AdContentSetView;

import web.application.entity.AdContent;

public abstract class AbstractAdContentSetView<C extends AdContentSetController> extends AbstractEntitySetView<AdContent> implements AdContentSetView<C> {

	@Override
    public void setController(C controller) {
        this.controller = controller;
    }

    /**
     * Null until setController runs; list subclasses read it from their scroll and click handlers.
     */
    protected C controller;
    
	public AbstractAdContentSetView(ActivityContext context) {
		super(context);
	}

}
