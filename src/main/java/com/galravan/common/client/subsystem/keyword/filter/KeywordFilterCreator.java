/*
 * Factory that returns a new KeywordGenericFilter behind the KeywordFilter interface.
 */
package com.galravan.common.client.subsystem.keyword.filter;

public class KeywordFilterCreator {

	public static KeywordFilter create() {
		return new KeywordGenericFilter();
	}
}
