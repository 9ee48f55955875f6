/*
 * View contract for one AccountItem that adds binding a controller of type C.
 */
package com.galravan.android.subsystem.accountitem.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.AccountItem;

/**
 * The Interface AccountItemView.
 * 
 */
public interface AccountItemView<C extends AccountItemController>
		extends
		EntityView<AccountItem> {
	
	void setController(C controller);
	
}
