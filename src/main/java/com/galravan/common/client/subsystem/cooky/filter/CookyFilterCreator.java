/*
 * Factory whose create method returns a new CookyGenericFilter on each call.
 */
package com.galravan.common.client.subsystem.cooky.filter;

public class CookyFilterCreator {
	
	public static CookyFilter create(){
		return new CookyGenericFilter();
	}
	
}
