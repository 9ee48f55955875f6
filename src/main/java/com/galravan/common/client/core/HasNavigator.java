/*
 * Marks a type that exposes a navigator of a given navigator subtype.
 */
package com.galravan.common.client.core;

public interface HasNavigator<E, N extends Navigator<E>>{

    N getNavigator();

}
