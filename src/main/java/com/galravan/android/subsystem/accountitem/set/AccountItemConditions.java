package com.galravan.android.subsystem.accountitem.set;

import com.galravan.common.client.core.Conditions;

/** 账务流水高级查询条件，你可以在这儿添加查询条件及其界面 */
public class AccountItemConditions implements Conditions {
}
