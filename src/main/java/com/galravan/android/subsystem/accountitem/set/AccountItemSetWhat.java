/*
 * What values for account item set commands; trade_record selects the action-based navigator.
 */
package com.galravan.android.subsystem.accountitem.set;

import com.galravan.common.shared.command.What;

public interface AccountItemSetWhat extends What {

    public static final int trade_record = 1101;


}
