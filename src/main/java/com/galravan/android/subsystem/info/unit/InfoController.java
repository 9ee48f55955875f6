/*
 * Marker type for the Info controller, adding nothing to EntityController<Info>.
 */
package com.galravan.android.subsystem.info.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.Info;

public interface InfoController extends EntityController<Info> {

}
