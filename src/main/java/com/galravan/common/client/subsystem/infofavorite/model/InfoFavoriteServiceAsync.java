/*
 * Empty asynchronous counterpart that extends InfoFavoriteRemoteServiceAsync without new methods.
 */
package com.galravan.common.client.subsystem.infofavorite.model;

public interface InfoFavoriteServiceAsync extends InfoFavoriteRemoteServiceAsync {
	
}
