/*
 * Empty generic marker interface parameterised by an entity type.
 */
package com.galravan.common.client.core;

public interface Chooser<E> {
}
