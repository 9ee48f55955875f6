/*
 * Adds nothing to InfoCategoryRemoteService; it only gives that contract another name.
 */
package com.galravan.common.client.subsystem.infocategory.model;

public interface InfoCategoryService extends InfoCategoryRemoteService {}
