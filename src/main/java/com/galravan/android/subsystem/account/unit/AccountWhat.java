/*
 * Command codes for the account screens; AccountExtController uses account_main to return to the
 * main account screen.
 */
package com.galravan.android.subsystem.account.unit;

import com.galravan.common.shared.command.What;

public interface AccountWhat extends What {
	public final static int account_main = 1001;
	public final static int no_activation= 1002;
	public final static int activate_now = 1003;
	public final static int activate_success = 1004;
	public final static int account_recharge = 1005;
}
