/*
 * Defines six integer codes, 1001 through 1006, one for each account remote operation, on top of
 * the shared RemoteMethod contract.
 */
package com.galravan.common.client.subsystem.account.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface AccountRemoteMethod extends RemoteMethod {
	
	final public static int isActivate = 1001;
	final public static int activate_now = 1002;
	final public static int exchange_code = 1003;
	final public static int create_packet = 1004;
	final public static int find_balance = 1005;
	final public static int create_vsinspay = 1006;
	
	
}
