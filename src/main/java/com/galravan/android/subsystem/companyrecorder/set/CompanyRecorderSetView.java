/*
 * List view contract for company recorders, typed by the controller that drives it.
 */
package com.galravan.android.subsystem.companyrecorder.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.CompanyRecorder;

public interface CompanyRecorderSetView<C extends CompanyRecorderSetController>
		extends EntitySetView<CompanyRecorder> {

	void setController(C entitySetController);

}
