/*
 * Subclass with no members that inherits all of InfoCategoryGenericNavigator's behaviour
 * unchanged.
 */
package com.galravan.android.subsystem.infocategory.set;

class InfoCategoryExtNavigator extends InfoCategoryGenericNavigator {}
