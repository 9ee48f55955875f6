package com.galravan.common.client.subsystem.usercredit.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

/**
 * 提供远程调用用户信用所需方法信息 <br>
 * 实现类：无
 */
public interface UserCreditRemoteMethod extends RemoteMethod{
	
	/** 退出邮箱 **/
	public static final int exitemail = 1004;
	/** 增加邮箱 **/
	public static final int credit_email = 1005;
	/** 邮箱验证码 **/
	public static final int email_code = 1006;
	/** 更新邮箱 **/
	public static final int update_user_mail = 1007;
	/** 修改手机号码 **/
	public static final int update_mobile_1 = 1008;
	/** 修改邮箱 **/
	public static final int update_email_1 = 1009;
	
	/** 查看绑定手机 **/
	public static final int find_userCredit = 1010;	
	
	/** 退出手机号 **/
	public static final int exitmobile = 1001;
	/** 增加手机号 **/
	public static final int credit_mobile = 1002;
	/** 手机验证码 **/
	public static final int mobile_code = 1003;
}
