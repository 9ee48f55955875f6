/*
 * Declares a single-entity view with browse and edit type codes, a setter, and getters with and
 * without a reload flag.
 */
package com.galravan.common.client.core.view;

/**
 * 实例视图。
 * 
 * @param <E>
 */
@SuppressWarnings("javadoc")
public interface EntityView<E> extends PersistenceView<E> {

    int TYPE_BROWSE = 101;

    int TYPE_EDIT = 102;

    E getEntity();

    E getEntity(boolean reload);

    void setEntity(E value);

}
