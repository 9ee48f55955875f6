/*
 * Concrete Employee list activity whose behaviour comes entirely from AbstractEmployeeSetActivity.
 */
package com.galravan.android.subsystem.employee.activity;

public class EmployeeSetActivity extends AbstractEmployeeSetActivity {

}
