/*
 * Factory that hands out a new DiningTypeGenericFilter typed as DiningTypeFilter.
 */
package com.galravan.common.client.subsystem.diningtype.filter;

public class DiningTypeFilterCreator {

	public static DiningTypeFilter create() {
		return new DiningTypeGenericFilter();
	}

}
