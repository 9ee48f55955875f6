/*
 * Supplies a new AreaGenericFilter, typed as AreaFilter, on each call to create.
 */
package com.galravan.common.client.subsystem.area.filter;

public class AreaFilterCreator {

	public static AreaFilter create() {
		return new AreaGenericFilter();
	}

}
