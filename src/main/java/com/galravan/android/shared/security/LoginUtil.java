/*
 * Abstract store for saved login names, passwords and the auto-login flag. It is reached through
 * getInstance, which lazily creates one shared DefaultLoginUtil and points it at the context
 * passed on each call.
 */
package com.galravan.android.shared.security;

import android.content.Context;

import java.util.Map;

/**
 * 该组件存储用户的登陆信息。其中一次保存userName和password，可选择是否保存密码。
 * 
 *
 */
public abstract class LoginUtil {
	
	/**
	 * This is shared by every caller, and it keeps whichever context was passed last.
	 */
	static LoginUtil util = null;

	public static LoginUtil getInstance(Context context) {

		if (util == null) {
			util = new DefaultLoginUtil();
		}

		// This runs on every call, not only at creation, so each caller's context replaces the
		// previous one.
		util.setContext(context);

		return util;
	}

	public abstract boolean isAutoLogin();

	public abstract void setAutoLogin(boolean autoLogin);

	// save password for autoLogin
	public abstract void save(String userName, String password,
			boolean autoLogin);

	public abstract String getPassword(String userName);

	public abstract void clearPassword(String userName);

	public abstract void clear();

	public abstract void save(String userName, String password);

	public abstract String getLastUser();

	public abstract Map<String, String> getUsers();

	public abstract void clearUser(String userName);

	public abstract void setContext(Context context);

}
