/*
 * Credit entity view contract that also takes the controller driving it, typed by C.
 */
package com.galravan.android.subsystem.credit.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.Credit;

public interface CreditView<C extends CreditController> extends EntityView<Credit> {
	
    /*
     * ......Variables Setter Methods......
     */
    public void setController(C controller);
}
