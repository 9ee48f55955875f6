/*
 * Controller contract for keyword lists that combines entity-set actions with access to a
 * KeywordNavigator.
 */
package com.galravan.android.subsystem.keyword.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.Keyword;

public interface KeywordSetController extends EntitySetController<Keyword>, HasNavigator<Keyword, KeywordNavigator> {

}
