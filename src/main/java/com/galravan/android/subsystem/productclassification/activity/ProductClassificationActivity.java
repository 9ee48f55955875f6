/*
 * Concrete single-entity activity that takes all of its behaviour from its base class.
 */
package com.galravan.android.subsystem.productclassification.activity;

public class ProductClassificationActivity extends
		AbstractProductClassificationActivity {

}
