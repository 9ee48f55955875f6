/*
 * Concrete Employee activity whose behaviour comes entirely from AbstractEmployeeActivity.
 */
package com.galravan.android.subsystem.employee.activity;

public class EmployeeActivity extends AbstractEmployeeActivity {

}
