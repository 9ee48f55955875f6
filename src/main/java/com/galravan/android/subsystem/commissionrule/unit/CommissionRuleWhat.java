package com.galravan.android.subsystem.commissionrule.unit;

import com.galravan.common.shared.command.What;

/**
 * Тип команды.
 */
public interface CommissionRuleWhat extends What {

}
