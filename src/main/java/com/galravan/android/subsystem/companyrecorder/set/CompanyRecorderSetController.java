/*
 * Contract for the company recorder list controller: standard set actions plus access to the typed
 * navigator.
 */
package com.galravan.android.subsystem.companyrecorder.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.CompanyRecorder;

public interface CompanyRecorderSetController extends
		EntitySetController<CompanyRecorder>,
		HasNavigator<CompanyRecorder, CompanyRecorderNavigator> {

}
