/*
 * Adds no members; its contract is exactly ExpressFeeRemoteServiceAsync's.
 */
package com.galravan.common.client.subsystem.expressfee.model;

public interface ExpressFeeServiceAsync extends ExpressFeeRemoteServiceAsync {

}
