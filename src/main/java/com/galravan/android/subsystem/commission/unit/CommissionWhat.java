/*
 * A marker type for commission command kinds.
 */
package com.galravan.android.subsystem.commission.unit;

import com.galravan.common.shared.command.What;

public interface CommissionWhat extends What {

}
