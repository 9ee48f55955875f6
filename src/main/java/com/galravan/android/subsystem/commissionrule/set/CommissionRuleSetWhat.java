/*
 * Empty extension of What that declares no codes of its own.
 */
package com.galravan.android.subsystem.commissionrule.set;

import com.galravan.common.shared.command.What;

public interface CommissionRuleSetWhat extends What {
	
}
