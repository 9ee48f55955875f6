/*
 * Employee-specific extension of What that declares no members of its own.
 */
package com.galravan.android.subsystem.employee.unit;

import com.galravan.common.shared.command.What;

public interface EmployeeWhat extends What {
}
