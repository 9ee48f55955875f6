/*
 * Marks a controller as handling a single favorite entity.
 */
package com.galravan.android.subsystem.infofavorite.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.InfoFavorite;

public interface InfoFavoriteController extends EntityController<InfoFavorite> {}
