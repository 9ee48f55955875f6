package com.galravan.android.subsystem.expressrule.unit;

import com.galravan.common.shared.command.What;

/**
 * ExpressRuleControl命令目标
 *
 */
public interface ExpressRuleWhat extends What {
		
}
