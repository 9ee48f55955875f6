/*
 * Concrete product list activity whose behaviour all comes from AbstractProductSetActivity.
 */
package com.galravan.android.subsystem.product.activity;

public class ProductSetActivity extends AbstractProductSetActivity {

}
