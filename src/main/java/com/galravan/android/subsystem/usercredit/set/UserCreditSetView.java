/*
 * A view over a UserCredit set that is given its controller, typed as C.
 */
package com.galravan.android.subsystem.usercredit.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.UserCredit;

public interface UserCreditSetView<C extends UserCreditSetController> extends EntitySetView<UserCredit> {

  void setController(C controller);
}
