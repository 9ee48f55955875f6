package com.galravan.common.client.shared.security.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

/**
 * SecurityService服务的远程接口方法。
 * 
 */
public interface SecurityRemoteMethod extends RemoteMethod {

	/**
	 * 加载ClientSession。
	 */
	int load = 1010;

	/**
	 * 校验格式是否正确。
	 */
	int check = 1011;

	/**
	 * 校验邮箱是否已存在。
	 */
	int checkEmail = 1012;

	/**
	 * 创建User。
	 */
	int createUser = 1013;

	/**
	 * 登陆并加载ClientSession。
	 */
	int login = 1014;

	/**
	 * 登出并删除SessionDetail。
	 */
	int logout = 1015;

	/**
	 * 忘记密码
	 */
	int forgetPassword = 1016;

	/**
	 * 更新密码
	 */
	int updatePassword = 1017;

}
