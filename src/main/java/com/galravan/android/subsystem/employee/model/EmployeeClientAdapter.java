package com.galravan.android.subsystem.employee.model;

/**
 * Реализация сервиса фильтрации и поиска бизнес-объекта Employee.
 * 
 * 
 */
class EmployeeClientAdapter extends AbstractEmployeeClientAdapter {

}
