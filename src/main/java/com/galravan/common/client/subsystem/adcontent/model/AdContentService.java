package com.galravan.common.client.subsystem.adcontent.model;

/**
 * AdContent service interface definition.
 * 
 */
public interface AdContentService extends AdContentRemoteService {
}
