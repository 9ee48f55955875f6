/*
 * Keeps remembered logins in private SharedPreferences: a user-to-password map, the last user name
 * and an auto-login flag, each in its own preferences file named after its key. getUsers loads the
 * map lazily and caches it in users. Every change goes through saveUsers, which rewrites the whole
 * map as one string of records, each a user, a newline, a password and a carriage return.
 * Passwords are AES-encrypted per user and stored as uppercase hex, and a null password is written
 * as the single-space EMPTY marker. setContext must be called first because every read and write
 * goes through context.
 */
package com.galravan.android.shared.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.util.Log;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.StringTokenizer;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

class SimpleLoginUtil extends LoginUtil {
	protected static final String AUTO_LOGIN = "_login_util__autoLogin";
	protected static final String FLAG = "_login_util_";
	protected static final String LAST_USER = "_login_util__last";
	/**
	 * Sentinel default for reads, which compare against it to tell "not stored" from a real value.
	 */
	protected static final String EMPTY = " ";
	protected Context context;

	/**
	 * Cache of the decrypted map; null means the next getUsers call reloads it from preferences.
	 */
	protected Map<String, String> users;

	@Override
	public void clear() {
		// Clearing FLAG wipes the whole stored map, and dropping the cache makes the next getUsers
		// return a fresh empty map.
		saveInfo(FLAG, null);
		this.users = null;
	}

	@Override
	public void clearPassword(String username) {
		try {
			Map<String, String> users = getUsers();
			// Keeps the user but with a null password, which saveUsers writes as EMPTY and
			// getUsers reads back as null. Any failure, such as getUsers returning null, is logged
			// and ignored.
			users.put(username, null);
			saveUsers(users);
		} catch (Exception e) {
			Log.e(this.getClass().getName(), e.getClass().getName() + ":"
					+ e.getMessage());
		}
	}

	@Override
	public void clearUser(String username) {
		try {
			Map<String, String> users = getUsers();
			users.remove(username);
			saveUsers(users);
		} catch (Exception e) {
			Log.e(this.getClass().getName(), e.getClass().getName() + ":"
					+ e.getMessage());
		}
	}

	protected byte[] decode(String username, byte[] bits) throws Exception {
		// The AES key comes from a KeyGenerator whose SecureRandom is seeded with FLAG plus the
		// user name, built the same way as in encode.
		String sSrc = FLAG + username;
		KeyGenerator kgen = KeyGenerator.getInstance("AES");
		kgen.init(128, new SecureRandom(sSrc.getBytes()));
		SecretKey secretKey = kgen.generateKey();
		byte[] raw = secretKey.getEncoded();
		SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
		Cipher cipher = Cipher.getInstance("AES");

		cipher.init(Cipher.DECRYPT_MODE, skeySpec);
		byte[] original = cipher.doFinal(bits);
		return original;
	}

	protected String decrypt(String username, String text) throws Exception {
		// Turns the stored hex text back into bytes before decoding them with the user's key.
		byte[] raw = toByte(text);
		byte[] decrypt = decode(username, raw);
		String cleartext = new String(decrypt);
		return cleartext;
	}

	protected byte[] encode(String username, String text) throws Exception {
		byte[] encrypted = null;
		String sSrc = FLAG + username;
		KeyGenerator kgen = KeyGenerator.getInstance("AES");
		kgen.init(128, new SecureRandom(sSrc.getBytes()));
		SecretKey secretKey = kgen.generateKey();
		byte[] raw = secretKey.getEncoded();
		SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
		Cipher cipher = Cipher.getInstance("AES");
		// Plaintext is encoded as UTF-8 before encryption.
		byte[] srcBytes = text.getBytes("utf-8");
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
		encrypted = cipher.doFinal(srcBytes);
		return encrypted;
	}

	protected String encrypt(String username, String text) throws Exception {
		byte[] encrypt = encode(username, text);

		return toString(encrypt);
	}

	@Override
	public String getLastUser() {
		SharedPreferences info = context.getSharedPreferences(LAST_USER,
				Context.MODE_PRIVATE);
		// The EMPTY default marks "never saved" and is reported as null.
		String lastUser = info.getString(LAST_USER, EMPTY);
		if (lastUser.equals(EMPTY)) {
			lastUser = null;
		}
		return lastUser;
	}

	@Override
	public String getPassword(String username) {
		Map<String, String> users = getUsers();
		if (users == null || users.isEmpty()) {
			return null;
		}
		// Matches user names ignoring case and returns the first hit in HashMap order; for
		// example, a stored "User1" answers getPassword("user1").
		for (Entry<String, String> e : users.entrySet()) {
			String user = e.getKey();
			if (user.equalsIgnoreCase(username)) {
				return e.getValue();
			}
		}
		Log.w("用户密码", " 本机没有保存用户 [ " + username + " ] 的相关资料！");
		return null;
	}

	@Override
	public Map<String, String> getUsers() {

		try {
			// Returns the cached map when present, so edits made through a returned map are seen
			// by later calls even before saveUsers runs.
			if (this.users != null) {
				return this.users;
			}

			SharedPreferences info = context.getSharedPreferences(FLAG,
					Context.MODE_PRIVATE);
			String pu = info.getString(FLAG, EMPTY);
			// The cache is assigned before parsing, so an empty or missing store yields an empty
			// map rather than null.
			this.users = new HashMap<String, String>();
			Map<String, String> users = this.users;
			if (pu.equals(EMPTY)) {
				return users;
			}
			// Records are separated by carriage returns, and each is split at its first newline
			// into user and stored password. For example, u1, newline, 0A1B, carriage return gives
			// user u1 with hex text 0A1B.
			for (StringTokenizer t = new StringTokenizer(pu, "\r"); t
					.hasMoreTokens();) {
				String us = t.nextToken();
				int i = us.indexOf("\n");
				String u = us.substring(0, i);
				String p = us.substring(i + 1);
				// EMPTY and a value that fails to decrypt both become a null password, so one bad
				// entry does not stop the others from loading.
				if (!p.equals(EMPTY)) {
					try {
						p = decrypt(u, p);
					} catch (Exception e) {
						p = null;
					}
				} else {
					p = null;
				}
				users.put(u, p);
			}
			return users;
		} catch (Exception e) {
			Log.w(this.getClass().getName(), e.getClass().getName() + ":"
					+ e.getMessage());
		}
		return null;
	}

	@Override
	public boolean isAutoLogin() {
		SharedPreferences info = context.getSharedPreferences(AUTO_LOGIN,
				Context.MODE_PRIVATE);
		// Auto-login reads as off until setAutoLogin stores a value.
		return info.getBoolean(AUTO_LOGIN, false);
	}

	@Override
	public void save(String username, String password) {
		// The two-argument form turns auto-login on.
		save(username, password, true);
	}

	@Override
	public void save(String username, String password, boolean autoLogin) {
		try {
			// Null or blank user names are ignored; otherwise the map, the last user and the
			// auto-login flag are written in that order.
			if (username != null && !username.trim().equals("")) {
				Map<String, String> users = getUsers();
				users.put(username, password);
				saveUsers(users);
				saveInfo(LAST_USER, username);
				setAutoLogin(autoLogin);
			}
		} catch (Exception e) {
			Log.e(this.getClass().getName(), e.getClass().getName() + ":"
					+ e.getMessage());
			e.printStackTrace();
		}
	}

	protected void saveInfo(String key, String value) {
		SharedPreferences info = context.getSharedPreferences(key,
				Context.MODE_PRIVATE);
		Editor editor = info.edit();
		// A null value clears the entire preferences file named by key, not just the entry; commit
		// writes synchronously.
		if (value == null) {
			editor.clear();
		} else {
			editor.putString(key, value);
		}
		editor.commit();
	}

	protected void saveUsers(Map<String, String> users) throws Exception {
		StringBuilder pu = new StringBuilder();
		// A null or empty map clears the stored string instead of writing an empty one.
		if (users == null || users.isEmpty()) {
			saveInfo(FLAG, null);
		} else {
			for (Entry<String, String> e : users.entrySet()) {
				String user = e.getKey();
				String password = e.getValue();
				// Each non-null password is encrypted with its own user's key, and a null one is
				// stored as EMPTY.
				if (password != null) {
					password = encrypt(user, password);
				} else {
					password = EMPTY;
				}
				pu.append(user).append("\n").append(password).append("\r");
			}
			saveInfo(FLAG, pu.toString());
		}
	}

	@Override
	public void setAutoLogin(boolean autoLogin) {
		SharedPreferences info = context.getSharedPreferences(AUTO_LOGIN,
				Context.MODE_PRIVATE);
		Editor editor = info.edit();
		editor.putBoolean(AUTO_LOGIN, autoLogin);
		editor.commit();
	}

	@Override
	public void setContext(Context context) {
		this.context = context;
	}

	protected byte[] toByte(String hexString) {
		byte[] result = null;
		// An empty string yields null rather than an empty array.
		if (hexString.length() < 1) {
			return result;
		} else {
			result = new byte[hexString.length() / 2];
		}
		// Each pair of hex digits becomes one byte: the high digit times 16 plus the low digit.
		// For example, "0AFF" gives 10 and 255, and the cast stores 255 as -1. An odd trailing
		// digit is ignored.
		for (int i = 0; i < hexString.length() / 2; i++) {
			int num = Integer.parseInt(hexString.substring(i * 2, i * 2 + 1),
					16) * 16
					+ Integer.parseInt(
							hexString.substring(i * 2 + 1, i * 2 + 2), 16);
			byte b = (byte) num;
			result[i] = b;
		}
		return result;
	}

	protected String toString(byte[] src) {

		StringBuffer sb = new StringBuffer();

		for (int i = 0; i < src.length; i++) {
			// Masking with 0xFF turns signed bytes into 0 to 255, so toHexString emits no sign.
			// For example, -1 becomes 255, "ff", then "FF", and 10 becomes "a", which is padded to
			// "0A".
			int value = ((int) src[i]) & 0xFF;
			String stmp = Integer.toHexString(value);
			if (stmp.length() == 1) {
				stmp = "0" + stmp;
			}
			sb.append(stmp.toUpperCase());
		}

		return sb.toString();
	}
}
