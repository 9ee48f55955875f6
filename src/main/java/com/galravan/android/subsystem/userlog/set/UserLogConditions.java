package com.galravan.android.subsystem.userlog.set;

import com.galravan.common.client.core.Conditions;

/**
 * 表示日志信息集合单元的过滤条件。
 * 
 * 
 */
@Deprecated
public class UserLogConditions implements Conditions {

}
