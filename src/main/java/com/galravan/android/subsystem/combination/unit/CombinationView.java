/*
 * View contract for a Combination entity that can also be bound to a controller of type C.
 */
package com.galravan.android.subsystem.combination.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.Combination;

public interface CombinationView<C extends CombinationController> extends
        EntityView<Combination> {

    void setController(C controller);

}
