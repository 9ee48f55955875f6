package com.galravan.android.subsystem.usercredit.set;

import com.galravan.common.shared.command.What;

/**
 * Вид
 *
 */
public interface UserCreditSetWhat extends What {

}
