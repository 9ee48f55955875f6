/*
 * Public-field holder for the views of one company list row: name, image, rating, button and
 * texts.
 */
package com.galravan.android.subsystem.company.set.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

public class CompanyItemViewHolder {
	public TextView companyName;
	public ImageView itemImg;
	public TextView companyPer;
	public RatingBar companyStar;
	public ImageView nextBtn;
	public TextView companySpecial;

}
