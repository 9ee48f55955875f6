/*
 * Adds nothing to InfoCategoryRemoteServiceAsync; it only gives that contract another name.
 */
package com.galravan.common.client.subsystem.infocategory.model;

public interface InfoCategoryServiceAsync extends InfoCategoryRemoteServiceAsync {}
