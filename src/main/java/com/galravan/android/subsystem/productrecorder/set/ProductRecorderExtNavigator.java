/*
 * Navigator variant that sends the filter as a condition string from buildConditions rather than
 * as a filter object, for both the count and page loads. With no filter, the where string is null.
 */
package com.galravan.android.subsystem.productrecorder.set;

class ProductRecorderExtNavigator extends ProductRecorderGenericNavigator {

	@Override
	protected void updateTotal() {
		String where = null;

		if (filter != null)
			where = filter.buildConditions();

		updateTotal(where, getCommand().getWho());
	}

	@Override
	protected void load(final int start, final int length) {
		String where = null;

		if (filter != null)
			where = filter.buildConditions();

		load(where, start, length, getCommand().getWho());
	}

}
