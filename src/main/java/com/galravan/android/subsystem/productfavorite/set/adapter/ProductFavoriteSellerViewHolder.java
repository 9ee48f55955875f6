/*
 * Binds a ProductRecorder to a list row. initWidget finds the row's widgets in the inflated view,
 * setValue fills them from the recorder, and setImageLoader shows the product picture. initWidget
 * must run before the other two, since both write to the widgets it finds. onClick hands the last
 * bound recorder to the listener given by setInterface.
 */
package com.galravan.android.subsystem.productfavorite.set.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.view.image.ImageLoader;
import com.galravan.ycjd.share.view.adapter.ViewHolderBasic;
import com.galravan.ycjd.share.view.listener.OperationListener;

import web.application.entity.ProductRecorder;

/**
 * One row of the seller's favourite list: the product with its icon, price and how many buyers
 * keep it as a favourite.
 */
public class ProductFavoriteSellerViewHolder implements ViewHolderBasic<ProductRecorder> {

	private ImageView productImage;
	private TextView productName;
	private TextView priceView;
	private TextView favoriteView;
	private OperationListener<ProductRecorder> listener;
	private ProductRecorder entity;
	private Context context;
	private int position;
	private boolean isBusy;

	/**
	 * Sends the recorder from the latest setValue, so a recycled row reports the item it now
	 * shows.
	 */
	public void onClick(View v) {
		listener.onDetail(entity);
	}

	public void initWidget(View convertView) {
		productImage = (ImageView) convertView.findViewById(R.id.productRecorderFavoriteSellerSingleImageView);
		productName = (TextView) convertView.findViewById(R.id.productRecorderFavoriteSellerSingleProductNameTextView);
		priceView = (TextView) convertView.findViewById(R.id.productRecorderFavoriteSellerSinglePriceTextView);
		favoriteView = (TextView) convertView.findViewById(R.id.productRecorderFavoriteSellerSingleFavoriteTextView);
	}

	public void setValue(View convertView, ProductRecorder entity) {
		this.entity = entity;
		productName.setText(entity.getProduct().getName());
		// The price is joined to the currency sign in its string form, so 12.5 shows as "￥12.5".
		priceView.setText("￥" + entity.getProduct().getPrice());
		favoriteView.setText("收藏 " + entity.getFavorite());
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
		// The placeholder goes in first so that a reused row never keeps the previous item's
		// picture while the list scrolls.
		productImage.setImageResource(R.drawable.ic_launcher);
		if (!isBusy) {
			ImageLoader.load(productImage, imageUrl, context);
		}
	}

}
