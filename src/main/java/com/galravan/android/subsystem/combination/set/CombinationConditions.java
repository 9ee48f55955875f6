package com.galravan.android.subsystem.combination.set;

import com.galravan.common.client.core.Conditions;

/**
 * Условия для поиска сущностей CombinationNavigator.
 * @see CombinationNavigator
 */
public class CombinationConditions implements Conditions {

}
