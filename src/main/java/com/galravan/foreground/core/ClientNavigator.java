/*
 * Navigator whose change notification passes itself to the registered listener, and does nothing
 * while no listener is set.
 */
package com.galravan.foreground.core;

import com.galravan.common.client.core.AbstractNavigator;

public abstract class ClientNavigator<E> extends AbstractNavigator<E> {

	@Override
	protected void notifyListener() {
		if (listener != null) {
			listener.onChange(this);
		}
	}

}
