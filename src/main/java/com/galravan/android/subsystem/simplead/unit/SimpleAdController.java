/*
 * Entity controller contract fixed to SimpleAd, adding no members.
 */
package com.galravan.android.subsystem.simplead.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.SimpleAd;

public interface SimpleAdController extends EntityController<SimpleAd> {

}
