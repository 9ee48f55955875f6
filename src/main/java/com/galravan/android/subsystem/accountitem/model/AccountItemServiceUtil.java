/*
 * Hands out a new AccountItemClientAdapter on every newService call, typed as the async service
 * interface.
 */
package com.galravan.android.subsystem.accountitem.model;

import com.galravan.common.client.subsystem.accountitem.model.AccountItemServiceAsync;

/**
 * 这个类表示账务流水实体访问服务实用类。
 */
public class AccountItemServiceUtil {

	/** 返回该实体服务客户端存根 */
	public static AccountItemServiceAsync newService() {
		return new AccountItemClientAdapter();
	}

}
