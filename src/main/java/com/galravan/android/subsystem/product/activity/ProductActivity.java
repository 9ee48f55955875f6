/*
 * Concrete single-product activity whose behaviour all comes from AbstractProductActivity.
 */
package com.galravan.android.subsystem.product.activity;

public class ProductActivity extends AbstractProductActivity {

}
