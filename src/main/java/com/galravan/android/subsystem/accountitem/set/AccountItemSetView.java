/*
 * View contract for an account item list, wired to its set controller through setController.
 */
package com.galravan.android.subsystem.accountitem.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.AccountItem;

public interface AccountItemSetView<C extends AccountItemSetController> extends EntitySetView<AccountItem> {

	public void setController(C controller);
}
