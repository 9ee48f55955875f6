/*
 * Factory whose create method returns a new CourierGenericFilter on each call.
 */
package com.galravan.common.client.subsystem.courier.filter;

public class CourierFilterCreator {
	
	public static CourierFilter create(){
		return new CourierGenericFilter();
	}
	
}
