/*
 * Navigator subtype that adds nothing to the generic navigator.
 */
package com.galravan.android.subsystem.productclassification.set;

class ProductClassificationExtNavigator extends ProductClassificationGenericNavigator {

}
