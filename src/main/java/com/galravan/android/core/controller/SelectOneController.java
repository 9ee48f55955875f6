/*
 * Joins Controller with SingleSelector into one type for picking one entity.
 */
package com.galravan.android.core.controller;

import com.galravan.common.client.core.SingleSelector;

public interface SelectOneController<E> extends Controller, SingleSelector<E> {

}
