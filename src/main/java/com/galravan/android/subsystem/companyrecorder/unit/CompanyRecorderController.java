package com.galravan.android.subsystem.companyrecorder.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.CompanyRecorder;

/**
 * View与Model之间的控制器。
 * 
 */
public interface CompanyRecorderController extends EntityController<CompanyRecorder> {

}
