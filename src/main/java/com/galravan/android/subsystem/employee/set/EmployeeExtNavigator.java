package com.galravan.android.subsystem.employee.set;

/**
 * Расширяемый навигатор по сотрудникам.
 */
class EmployeeExtNavigator extends EmployeeGenericNavigator {

    
}
