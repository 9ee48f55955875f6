package com.galravan.android.subsystem.productcategory.activity;

/**
 * ProductCategory activity类
 */
public class ProductCategoryActivity extends AbstractProductCategoryActivity {

}
