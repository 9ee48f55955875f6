/*
 * Controller contract for a set of combinations that also exposes its CombinationNavigator.
 */
package com.galravan.android.subsystem.combination.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.Combination;

public interface CombinationSetController extends EntitySetController<Combination>, HasNavigator<Combination, CombinationNavigator> {

}
