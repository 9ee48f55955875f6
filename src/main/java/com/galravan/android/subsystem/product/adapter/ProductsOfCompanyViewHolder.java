/*
 * Holds the child views of one product row so a reused row need not look them up again. The
 * adapter stores it as the row's tag and fills its image, name, price, rating and buy-count
 * fields.
 */
package com.galravan.android.subsystem.product.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galravan.android.subsystem.product.set.widget.BuyCountWidget;

public class ProductsOfCompanyViewHolder {
	public ImageView imageView;
	public TextView nameView;
	public TextView priceView;
	public RatingBar scoreView;
	public BuyCountWidget buyCountWidget;
	public LinearLayout nextPanel;
	public TextView discountView;
}
