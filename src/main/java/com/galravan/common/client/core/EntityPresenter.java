/*
 * Presenter marker that adds only an entity type parameter.
 */
package com.galravan.common.client.core;

public interface EntityPresenter<E> extends Presenter{
}
