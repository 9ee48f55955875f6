/*
 * Extends What without declaring any command codes of its own.
 */
package com.galravan.android.subsystem.feerule.set;

import com.galravan.common.shared.command.What;

public interface FeeRuleSetWhat extends What {

}
