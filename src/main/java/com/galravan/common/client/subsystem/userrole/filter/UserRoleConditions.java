package com.galravan.common.client.subsystem.userrole.filter;

import com.galravan.common.client.core.Conditions;

/**
 * 提供查询用户所分配角色所需查询信息
 * <br>
 * 实现类：无
 */
public class UserRoleConditions implements Conditions {

}
