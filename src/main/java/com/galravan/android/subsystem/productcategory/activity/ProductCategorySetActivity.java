package com.galravan.android.subsystem.productcategory.activity;

/**
 * ProductCategory SetActivity
 */
public class ProductCategorySetActivity extends AbstractProductCategorySetActivity {

}
