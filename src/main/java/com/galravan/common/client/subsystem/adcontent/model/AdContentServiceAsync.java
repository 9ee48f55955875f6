package com.galravan.common.client.subsystem.adcontent.model;

/**
 * AdContent service asynchronous interface definition.
 * 
 */
public interface AdContentServiceAsync extends AdContentRemoteServiceAsync {
}
