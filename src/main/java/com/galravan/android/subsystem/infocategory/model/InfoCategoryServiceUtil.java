/*
 * Hands out a new InfoCategoryClientAdapter per call, typed as InfoCategoryServiceAsync so callers
 * never touch the package-private adapter.
 */
package com.galravan.android.subsystem.infocategory.model;

import com.galravan.common.client.subsystem.infocategory.model.InfoCategoryServiceAsync;

public class InfoCategoryServiceUtil {

	public static InfoCategoryServiceAsync newService() {
		return new InfoCategoryClientAdapter();
	}

}
