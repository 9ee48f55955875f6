/*
 * Ad page service contract that adds nothing beyond AdPageRemoteService.
 */
package com.galravan.common.client.subsystem.adpage.model;

public interface AdPageService extends AdPageRemoteService {

}
