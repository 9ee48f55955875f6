/*
 * Exposes one Condition per Employee property, plus two that reach through the employee's company
 * to its owner and type. Callers configure the Condition objects returned by the getters, and an
 * implementation such as EmployeeGenericFilter turns the configured ones into query text.
 */
package com.galravan.common.client.subsystem.employee.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.User;

/**
 * Employee筛选器接口。
 * 
 * 
 */
public interface EmployeeFilter extends Filter {

    /**
     * 获取COMPANY属性筛选条件。
     * 
     * @return
     */
    public Condition<Company> getCompany();

    /**
     * 获取EFFECTIVE属性筛选条件。
     * 
     * @return
     */
    public Condition<Boolean> getEffective();

    /**
     * 获取ID属性筛选条件。
     * 
     * @return
     */
    public Condition<Long> getId();

    /**
     * 获取JOB属性筛选条件。
     * 
     * @return
     */
    public Condition<String> getJob();

    /**
     * 获取PROFILE属性筛选条件。
     * 
     * @return
     */
    public Condition<String> getProfile();

    /**
     * 获取SALARY属性筛选条件。
     * 
     * @return
     */
    public Condition<Double> getSalary();

    /**
     * 获取USER属性筛选条件。
     * 
     * @return
     */
    public Condition<User> getUser();

    /**
     * Condition on the owner of the employee's company, not on the employee's own user.
     */
    public Condition<User> get_company_owner();

    public Condition<CompanyType> get_company_type();

    public String toString();

}
