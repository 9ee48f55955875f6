/*
 * Navigator subclass that changes none of the generic navigator's behavior.
 */
package com.galravan.android.subsystem.productcategory.set;

class ProductCategoryExtNavigator extends ProductCategoryGenericNavigator {
}
