/*
 * Callback fired with the navigator whose page contents changed.
 */
package com.galravan.common.client.core;

public interface NavigatorListener<E> {
    void onChange(Navigator<E> source);
}
