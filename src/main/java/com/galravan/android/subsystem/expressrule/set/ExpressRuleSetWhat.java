package com.galravan.android.subsystem.expressrule.set;

import com.galravan.common.shared.command.What;

/**
 * Список задач для связок.
 * 
 * 
 */
public interface ExpressRuleSetWhat extends What {

}
