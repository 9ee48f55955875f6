package com.galravan.android.subsystem.employee.set;

import com.galravan.common.client.core.Conditions;

/**
 * Серверные параметры фильтрации EmployeeList.
 *
 */
@Deprecated
public class EmployeeConditions implements Conditions {

}
