/*
 * Binds a ProductRecorder to a row of the comment list. initWidget finds the five widgets,
 * setValue writes the name, score and comment count into them, and setImageLoader sets the
 * picture. setValue and setImageLoader both rely on initWidget having run first. onClick passes
 * the last bound recorder to the listener given by setInterface.
 */
package com.galravan.android.subsystem.productrecorder.set.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.view.image.ImageLoader;
import com.galravan.ycjd.share.view.adapter.ViewHolderBasic;
import com.galravan.ycjd.share.view.listener.OperationListener;

import java.text.DecimalFormat;

import web.application.entity.ProductRecorder;

/**
 * One row of the seller's comment list: the product with its icon, its score and how many
 * comments it has.
 */
public class ProductRecorderCommentViewHolder implements ViewHolderBasic<ProductRecorder> {

	private ImageView productImage;
	private TextView productName;
	private RatingBar scoreBar;
	private TextView scoreView;
	private TextView commentView;
	private OperationListener<ProductRecorder> listener;
	private ProductRecorder entity;
	private Context context;
	private int position;
	private boolean isBusy;

	/**
	 * Reports the recorder from the latest setValue, which is the item a recycled row now shows.
	 */
	public void onClick(View v) {
		listener.onDetail(entity);
	}

	public void initWidget(View convertView) {
		productImage = (ImageView) convertView.findViewById(R.id.productRecorderCommentSingleImageView);
		productName = (TextView) convertView.findViewById(R.id.productRecorderCommentSingleProductNameTextView);
		scoreBar = (RatingBar) convertView.findViewById(R.id.productRecorderCommentSingleScoreBar);
		scoreView = (TextView) convertView.findViewById(R.id.productRecorderCommentSingleScoreTextView);
		commentView = (TextView) convertView.findViewById(R.id.productRecorderCommentSingleCommentTextView);
	}

	public void setValue(View convertView, ProductRecorder entity) {
		this.entity = entity;
		productName.setText(entity.getProduct().getName());
		// The same score drives both the stars and the text. The bar takes a float, hence the
		// cast.
		scoreBar.setRating((float) entity.getScore());
		// Shows one decimal place, rounded by DecimalFormat's default half-even mode: 3.87 shows
		// as "3.9" and 4 as "4.0".
		scoreView.setText(new DecimalFormat("0.0").format(entity.getScore()));
		commentView.setText("评论 " + entity.getComment());
	}

	public void setInterface(OperationListener<ProductRecorder> listener) {
		this.listener = listener;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public void setBusy(boolean isBusy) {
		this.isBusy = isBusy;
	}

	/**
	 * While the list scrolls (busy) only the placeholder is shown.
	 */
	public void setImageLoader(String imageUrl) {
		// The placeholder goes in first, so a reused row drops the old picture even when no load
		// starts.
		productImage.setImageResource(R.drawable.ic_launcher);
		if (!isBusy) {
			ImageLoader.load(productImage, imageUrl, context);
		}
	}

}
