/*
 * Create it as an anonymous subclass to capture a generic type, then pass getType() to
 * Json.fromJson.
 */
package com.galravan.common.shared.json;

import com.google.gson.reflect.TypeToken;

public abstract class TargetType<T> extends TypeToken<T> {

	public TargetType() {
	}

}
