/*
 * Empty FeeRule-specific extension of the shared What command type, adding no members.
 */
package com.galravan.android.subsystem.feerule.unit;

import com.galravan.common.shared.command.What;

public interface FeeRuleWhat
extends
What {

}
