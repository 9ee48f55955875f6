package com.galravan.common.client.subsystem.accountitem.filter;

import com.galravan.common.client.core.Conditions;

/**
 * 用户账务记录
 */
public class AccountItemConditions implements Conditions {
}
