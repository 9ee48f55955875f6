/*
 * Base for activities showing a set of entities; adds no members.
 */
package com.galravan.android.core.controller;

public abstract class AbstractEntitySetActivity<E> extends AbstractPersistenceActivity<E> {
}
