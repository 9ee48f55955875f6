/*
 * Factory that hands out the client adapter as the Courier service, creating a new adapter on
 * every call.
 */
package com.galravan.android.subsystem.courier.model;

import com.galravan.common.client.subsystem.courier.model.CourierServiceAsync;

public class CourierServiceUtil {

	/**
	 * 获取服务实现。
	 * 
	 * @return 服务异步引用
	 */
	public static CourierServiceAsync newService() {
		return new CourierClientAdapter();
	}

}
