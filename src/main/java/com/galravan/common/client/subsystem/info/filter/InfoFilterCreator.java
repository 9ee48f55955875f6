/*
 * Factory returning a new InfoGenericFilter, typed as InfoFilter, on every call.
 */
package com.galravan.common.client.subsystem.info.filter;

public class InfoFilterCreator {

	public static InfoFilter create(){
		return new InfoGenericFilter();
	}
}
