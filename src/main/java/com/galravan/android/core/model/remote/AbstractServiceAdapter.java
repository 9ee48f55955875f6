/*
 * Empty abstract base for classes that implement ModelAsync for an entity type.
 */
package com.galravan.android.core.model.remote;

import com.galravan.common.client.core.ModelAsync;

public abstract class AbstractServiceAdapter<E> implements ModelAsync<E> {

}
