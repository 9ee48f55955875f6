package com.galravan.common.client.subsystem.servicerange.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

/**
 * 对应于‘网址服务范围’实体的枚举接口，仅用于添加分组的基本成员
 */
public interface ServiceRangeRemoteMethod extends RemoteMethod {
	/**
	 * 这是'find_site'枚举的接口声明
	 */
	public static final int find_site = 1110;

}
