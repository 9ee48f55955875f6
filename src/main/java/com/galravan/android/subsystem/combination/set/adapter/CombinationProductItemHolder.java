/*
 * Holds the image, name and price views of one inflated product row, kept as the row's tag.
 */
package com.galravan.android.subsystem.combination.set.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class CombinationProductItemHolder {
	public ImageView OtherImageView;
	public TextView OtherNameView;
	public TextView OtherPriceView;
}
