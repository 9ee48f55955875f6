package com.galravan.common.client.subsystem.employee.filter;

import com.galravan.common.client.core.Conditions;

/**
 * Employee筛选条件实现。
 * 
 * 
 */
public class EmployeeConditions implements Conditions {

    /**
     * 构造函数。
     * 
     */
    public EmployeeConditions() {

    }

}
