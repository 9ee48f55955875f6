/*
 * Marker type for the credit subsystem that extends What and adds no members.
 */
package com.galravan.android.subsystem.credit.unit;

import com.galravan.common.shared.command.What;

public interface CreditWhat extends What {

}
