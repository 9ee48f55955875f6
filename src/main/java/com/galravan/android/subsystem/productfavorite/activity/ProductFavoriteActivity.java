/*
 * Concrete single-favorite activity; all behaviour comes from its abstract base.
 */
package com.galravan.android.subsystem.productfavorite.activity;

public class ProductFavoriteActivity extends AbstractProductFavoriteActivity {
	
}
