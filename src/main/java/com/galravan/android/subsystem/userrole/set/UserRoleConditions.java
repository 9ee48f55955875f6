package com.galravan.android.subsystem.userrole.set;

import com.galravan.common.client.core.Conditions;

/**
 * Константные условия для выборки элементов множества.
 * <p>
 * Не могут принимать переменные параметры.
 *
 * Объект условий для фильтра UserRoleFilter.
 */
@Deprecated
public class UserRoleConditions implements Conditions {

}
