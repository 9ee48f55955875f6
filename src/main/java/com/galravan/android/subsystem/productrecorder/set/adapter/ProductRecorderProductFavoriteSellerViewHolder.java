package com.galravan.android.subsystem.productrecorder.set.adapter;

import com.galravan.android.subsystem.productfavorite.set.adapter.ProductFavoriteSellerViewHolder;

/**
 * One row of the seller's favourite list in the product recorder screens: the same row as the
 * favourite list's.
 */
public class ProductRecorderProductFavoriteSellerViewHolder extends ProductFavoriteSellerViewHolder {

}
