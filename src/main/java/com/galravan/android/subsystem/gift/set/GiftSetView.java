/*
 * View contract for a gift list that is given its controller.
 */
package com.galravan.android.subsystem.gift.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.Gift;

public interface GiftSetView<C extends GiftSetController> extends EntitySetView<Gift> {
    
    void setController(C controller);

}
