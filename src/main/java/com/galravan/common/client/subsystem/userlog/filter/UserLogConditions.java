package com.galravan.common.client.subsystem.userlog.filter;

import com.galravan.common.client.core.Conditions;

/**
 * 提供查询用户日志信息所需查询信息 <br>
 * 实现类：无
 */
public class UserLogConditions implements Conditions {
}
