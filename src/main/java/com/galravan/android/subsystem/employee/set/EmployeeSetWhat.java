/*
 * Marker that adds nothing to What and gives the employee set its own type.
 */
package com.galravan.android.subsystem.employee.set;

import com.galravan.common.shared.command.What;

public interface EmployeeSetWhat extends What {

}
