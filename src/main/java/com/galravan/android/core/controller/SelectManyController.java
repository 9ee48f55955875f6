/*
 * Joins Controller with MultiSelector into one type for picking several entities.
 */
package com.galravan.android.core.controller;

import com.galravan.common.client.core.MultiSelector;

public interface SelectManyController<E> extends Controller, MultiSelector<E> {

}
