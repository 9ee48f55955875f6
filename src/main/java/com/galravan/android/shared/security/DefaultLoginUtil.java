/*
 * Returns the single password stored by SharedPreUtil, whatever user name is asked for.
 */
package com.galravan.android.shared.security;

import com.galravan.ycjd.share.tools.SharedPreUtil;

class DefaultLoginUtil extends SimpleLoginUtil{
	@Override
	public String getPassword(String userName) {
		return SharedPreUtil.getInstance().getUserPassword();
	}
}
