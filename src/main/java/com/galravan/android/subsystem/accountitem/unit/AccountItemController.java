package com.galravan.android.subsystem.accountitem.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.AccountItem;

/**
* The Interface AccountItemController.
* 
*/
public interface AccountItemController
		extends
		EntityController<AccountItem> {
	
}
