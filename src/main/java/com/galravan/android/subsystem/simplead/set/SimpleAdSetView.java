/*
 * View contract for an ad list that is typed by its controller and receives it through
 * setController.
 */
package com.galravan.android.subsystem.simplead.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.SimpleAd;

public interface SimpleAdSetView<C extends SimpleAdSetController> extends EntitySetView<SimpleAd> {

    void setController(C controller);

}
