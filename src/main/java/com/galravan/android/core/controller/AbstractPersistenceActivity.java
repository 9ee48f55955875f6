/*
 * Generic ActivityContext base for entity screens; the type parameter is not used here.
 */
package com.galravan.android.core.controller;

public abstract class AbstractPersistenceActivity<E> extends ActivityContext {

}
