package com.galravan.android.common.service.impl;

/**
 * What a full cache removes first: the entry whose last use lies furthest back. V is the type of
 * the cached values.
 */
public class RemoveTypeLastUsedTimeFirst<V> {

	/**
	 * Negative when the entry last used at lastUsedTime1 goes before the one last used at
	 * lastUsedTime2.
	 */
	public int compare(long lastUsedTime1, long lastUsedTime2) {
		return lastUsedTime1 < lastUsedTime2 ? -1 : (lastUsedTime1 == lastUsedTime2 ? 0 : 1);
	}
}
