/*
 * Each format check trims the text and needs the whole string to match the chosen pattern, and the
 * password check counts character kinds.
 */
package com.galravan.ycjd.share.view;

import java.util.regex.Pattern;

/**
 * 输入校验：手机、电话、邮箱格式与密码强度。
 * 第二个参数为自定义的正则表达式，为空时使用默认规则。
 */
public class CustomerValidate {

	/**
	 * Eleven digits: a 1, then 3 to 9, then nine more.
	 */
	private static final String MOBILE = "^1[3-9]\\d{9}$";
	/**
	 * An optional area code (0 and 2 or 3 digits, optional dash), then 7 or 8 digits, then an
	 * optional dash and an extension of 1 to 6 digits.
	 */
	private static final String PHONE = "^(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?$";
	private static final String EMAIL = "^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$";

	public static boolean isMobile(String text, String regex) {
		return matches(text, regex, MOBILE);
	}

	public static boolean isPhone(String text, String regex) {
		return matches(text, regex, PHONE);
	}

	public static boolean isEmail(String text, String regex) {
		return matches(text, regex, EMAIL);
	}

	/**
	 * 密码强度：少于6位为0，否则为所含字符种类数（数字、字母、其他符号）。
	 */
	public static int checkPassWordStrong(String password) {
		if (password == null || password.length() < 6) {
			return 0;
		}
		int strong = 0;
		// Example: "abc123" scores 2 and "abc12!" scores 3; a space also counts as the third kind.
		if (password.matches(".*\\d.*")) {
			strong++;
		}
		if (password.matches(".*[a-zA-Z].*")) {
			strong++;
		}
		if (password.matches(".*[^a-zA-Z0-9].*")) {
			strong++;
		}
		return strong;
	}

	private static boolean matches(String text, String regex, String defaultRegex) {
		// null text is false whatever regex is given.
		if (text == null) {
			return false;
		}
		String pattern = (regex == null || regex.length() == 0) ? defaultRegex : regex;
		return Pattern.matches(pattern, text.trim());
	}
}
