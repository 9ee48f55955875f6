/*
 * Adds nothing to InfoRemoteServiceAsync; it only gives that contract another name.
 */
package com.galravan.common.client.subsystem.info.model;

public interface InfoServiceAsync extends InfoRemoteServiceAsync {}
