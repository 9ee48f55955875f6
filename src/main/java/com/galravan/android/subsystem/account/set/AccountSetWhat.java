package com.galravan.android.subsystem.account.set;

import com.galravan.common.shared.command.What;

/** 
 * The account set what interface.
 */
public interface AccountSetWhat extends What{

}
