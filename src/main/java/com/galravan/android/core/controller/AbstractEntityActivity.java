/*
 * Base for activities showing a single entity; adds nothing to AbstractPersistenceActivity.
 */
package com.galravan.android.core.controller;

public abstract class AbstractEntityActivity<E> extends AbstractPersistenceActivity<E> {

}
