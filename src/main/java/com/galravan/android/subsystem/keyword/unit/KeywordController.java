/*
 * Entity controller contract for Keyword entities; it adds no methods.
 */
package com.galravan.android.subsystem.keyword.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.Keyword;

public interface KeywordController extends EntityController<Keyword>{

}
