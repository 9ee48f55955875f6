/*
 * Concrete subclass with no members, giving the abstract adapter an instantiable form for
 * InfoCategoryServiceUtil.
 */
package com.galravan.android.subsystem.infocategory.model;

class InfoCategoryClientAdapter extends AbstractInfoCategoryClientAdapter {}
