/*
 * Contract for user credit screens: each one shows a UserCredit and receives a controller of type
 * C.
 */
package com.galravan.android.subsystem.usercredit.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.UserCredit;

public interface UserCreditView<C extends UserCreditController> extends
        EntityView<UserCredit> {
    void setController(C controller);
}
