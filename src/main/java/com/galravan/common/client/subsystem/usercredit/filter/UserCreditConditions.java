package com.galravan.common.client.subsystem.usercredit.filter;

import com.galravan.common.client.core.Conditions;

/**
 * 用户诚信记录过滤器
 * @see web.application.entity.UserCredit
 */
public class UserCreditConditions implements Conditions {

}
