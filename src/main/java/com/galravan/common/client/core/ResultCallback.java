/*
 * Callback receiving a result as an untyped object.
 */
package com.galravan.common.client.core;

public interface ResultCallback {
	void onResult(Object result);
}
