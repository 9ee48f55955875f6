/*
 * Requires each implementer to expose the client context.
 */
package com.galravan.common.client.core;

//控制器。
public interface Presenter{
	ClientContext getClientContext();
}
