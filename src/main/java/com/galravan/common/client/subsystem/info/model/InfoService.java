/*
 * Adds nothing to InfoRemoteService; it only gives that contract another name.
 */
package com.galravan.common.client.subsystem.info.model;

public interface InfoService extends InfoRemoteService {}
