/*
 * Concrete adapter; all behaviour comes from the abstract product favorite adapter.
 */
package com.galravan.android.subsystem.productfavorite.model;

class ProductFavoriteClientAdapter extends AbstractProductFavoriteClientAdapter {

}
