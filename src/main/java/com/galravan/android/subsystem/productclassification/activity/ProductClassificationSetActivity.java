/*
 * Concrete list activity that takes all of its behaviour from its base class.
 */
package com.galravan.android.subsystem.productclassification.activity;

public class ProductClassificationSetActivity extends
		AbstractProductClassificationSetActivity {

}
