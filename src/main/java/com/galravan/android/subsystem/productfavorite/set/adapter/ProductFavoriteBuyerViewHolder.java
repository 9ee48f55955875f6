/*
 * Holds the widgets of one buyer favorite row and handles its delete and add-to-cart clicks. The
 * adapter calls initWidget once per inflated row, and on every bind it calls the setters that
 * onClick relies on (adapter, list, context, entity). One static ImageCache serves every holder
 * for product icons. Its callback shows a bitmap only while the ImageView's tag still equals the
 * requested URL, so a row rebound to another product ignores a late image. Delete asks for
 * confirmation and calls the remote remove service. On success it drops the entity from the shared
 * list and refreshes the adapter.
 */
package com.galravan.android.subsystem.productfavorite.set.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.common.entity.FailedReason;
import com.galravan.android.common.service.impl.ImageCache;
import com.galravan.android.common.service.impl.ImageMemoryCache;
import com.galravan.android.common.service.impl.RemoveTypeLastUsedTimeFirst;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.shared.cart.Cart;
import com.galravan.android.subsystem.productfavorite.model.ProductFavoriteServiceUtil;
import com.galravan.ycjd.share.view.DefaultDialog;
import com.galravan.ycjd.share.view.adapter.ViewHolderBasic;
import com.galravan.ycjd.share.view.listener.DefaultAlertDialogListener;
import com.galravan.ycjd.share.view.listener.OperationListener;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ProductFavorite;

/**
 * ViewHolder for ProductFavoriteBuyerAdapter
 */
public class ProductFavoriteBuyerViewHolder implements
		ViewHolderBasic<ProductFavorite> {

	private TextView productName;

	private Button cartButton;

	private TextView deteleButton;

	private RatingBar pointStar;

	private ImageView productImage;

	private TextView priceTextView;

	private Context context;

	private String ImageUrl;

	private boolean isBusy;

	private boolean isImageON;

	ProductFavoriteBuyerAdapter adapter;

	/**
	 * Entity currently bound by setValue; onClick acts on whichever entity is bound when the click
	 * or the confirmation happens.
	 */
	ProductFavorite entity;

	/**
	 * Same list object the adapter reads, set on each bind, so removing from it removes the row.
	 */
	List<ProductFavorite> entity_list;

	private OperationListener<ProductFavorite> listener;

	private int position;

	/**
	 * Static, so all rows share one cache, one callback and the configuration applied in the
	 * static block below.
	 */
	public static final ImageCache IMAGE_CACHE = new ImageCache(128, 512);

	static {
		// A single callback serves every request, so it learns which row to update only from the
		// view and URL it is given.
		ImageMemoryCache.OnImageCallbackListener imageCallBack = new ImageMemoryCache.OnImageCallbackListener() {

			public void onGetSuccess(final String imageUrl, Bitmap loadedImage,
					final View view, boolean isInCache) {

				if (null != view && null != loadedImage) {
					ImageView imageView = (ImageView) view;
					// setImageLoader tags the view with the URL it asked for. If the row was
					// recycled for another product before this load finished, the tag differs and
					// the bitmap is dropped.
					if (imageView.getTag() != null
							&& imageView.getTag().equals(imageUrl)) {
						imageView.setImageBitmap(loadedImage);
						// The fade-in (2000 ms via getInAlphaAnimation) runs only for freshly
						// loaded images, so cached ones appear at once.
						if (!isInCache) {
							// If image don't exist in cache, image show
							// animation
							imageView
									.startAnimation(getInAlphaAnimation(2000));
						}
					}
				}

			}

			public void onPreGet(String imageUrl, View view) {
				// None
			}

			// Failures are only logged, leaving whatever placeholder setImageLoader put in the
			// view.
			public void onGetFailed(String imageUrl, Bitmap loadedImage,
					View view, FailedReason failedReason) {
				// Log failed reason
				Log.e("ProductRecorderAdapter", new StringBuilder(128)
						.append("get image ").append(imageUrl)
						.append(" error, failed type is: ")
						.append(failedReason.getFailedType())
						.append(", failed reason is: ")
						.append(failedReason.getCause().getMessage())
						.toString());
			}

			// Shows the launcher icon as placeholder while the image is not yet cached.
			public void onGetNotInCache(String imageUrl, View view) {
				if (null != view && view instanceof ImageView) {
					((ImageView) view).setImageResource(R.drawable.ic_launcher);
				}
			}
		};
		// Configuration runs once, when the class is first loaded, before any holder asks for an
		// image.
		IMAGE_CACHE.setOnImageCallbackListener(imageCallBack);
		IMAGE_CACHE.setCacheFullRemoveType(new RemoveTypeLastUsedTimeFirst<Bitmap>());
		IMAGE_CACHE.setHttpReadTimeOut(10000);
		IMAGE_CACHE.setOpenWaitingQueue(true);
		IMAGE_CACHE.setValidTime(-1);
	}

	/**
	 * Handles both buttons registered in initWidget, telling them apart by view id.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.productFavoriteBuyerSingleDeleteButton:
			// Dialog
			DefaultDialog.SimpleDialog(context, "您是否要删除此条收藏？", "提示",
					new DefaultAlertDialogListener() {
						public void onSubmit() {
							// delete the item after click "yse"
							final ProductFavorite removed = entity;
							// The remove call is asynchronous. The captured removed value, not the
							// entity field, is used in the callback because the holder may be
							// rebound meanwhile.
							ProductFavoriteServiceUtil.newService().remove(
									removed, 104, new AsyncCallback<Void>() {
										public void onSuccess(Void result) {
											DefaultDialog.SimpleDialog(context,
													"删除成功", "提示", null);
											// Removes from the list passed to setEntityList the
											// entity shown when the delete was confirmed, then
											// refreshes so the ListView redraws without the row.
											entity_list.remove(removed);
											adapter.reflesh();
										}

										// On failure the list and adapter are left untouched and
										// only an error dialog is shown.
										public void onFailure(Throwable caught) {
											DefaultDialog
													.SimpleErrorDialog(context);
										}
									});
						}

					});
			break;
		case R.id.productFavoriteBuyerSingleCartButton:
			// Add cart
			Cart.getInstance((ActivityContext)context).buy(entity.getProduct());
			listener.onDetail(entity);
			break;
		}
	}

	public void setEntityList(List<ProductFavorite> entity_list) {
		this.entity_list = entity_list;
	}

	public ProductFavoriteBuyerAdapter getAdapter() {
		return adapter;
	}

	public void setAdapter(ProductFavoriteBuyerAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * Looks up each widget in the freshly inflated row and registers this holder as click listener
	 * on the cart and delete views. It must run before setValue or setImageLoader, which use these
	 * fields.
	 */
	public void initWidget(View convertView) {
		productName = (TextView) convertView
				.findViewById(R.id.productFavoriteBuyerSingleProductNameTextView);
		productImage = (ImageView) convertView
				.findViewById(R.id.productFavoriteBuyerSingleImageView);
		pointStar = (RatingBar) convertView
				.findViewById(R.id.productFavoriteBuyerSinglePointStarBar);
		cartButton = (Button) convertView
				.findViewById(R.id.productFavoriteBuyerSingleCartButton);
		deteleButton = (TextView) convertView
				.findViewById(R.id.productFavoriteBuyerSingleDeleteButton);
		priceTextView = (TextView) convertView
				.findViewById(R.id.productFavoriteBuyerSingleProductPriceTextView);
		cartButton.setOnClickListener(this);
		deteleButton.setClickable(true);
		deteleButton.setOnClickListener(this);

	}

	/**
	 * Fills the text widgets from the entity's product. The score is cast to float for the
	 * RatingBar, and the price is shown with a leading yuan sign, e.g. 12.5 becomes "￥12.5".
	 */
	public void setValue(View convertView, ProductFavorite entity) {
		this.entity = entity;
		ImageUrl = entity.getProduct().getIcon();
		productName.setText(entity.getProduct().getName());
		pointStar.setRating((float) entity.getProduct().getScore());
		priceTextView.setText("￥" + entity.getProduct().getPrice());
	}

	public void setInterface(OperationListener<ProductFavorite> listener) {
		this.listener = listener;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public boolean isBusy() {
		return isBusy;
	}

	public void setBusy(boolean isBusy) {
		this.isBusy = isBusy;
	}

	/**
	 * Resets the image to the launcher placeholder and tags the view with the URL before asking
	 * the cache. The tag is what the shared callback checks. When IMAGE_CACHE.get returns false
	 * the drawable is cleared instead.
	 */
	public void setImageLoader(String ImageUrl) {
		isImageON = true;
		if (isImageON) {
			productImage.setImageResource(R.drawable.ic_launcher);
			productImage.setTag(ImageUrl);

			if (!IMAGE_CACHE.get(ImageUrl, productImage)) {
				Log.i("image2", "IMAGE_CACHE" + position);
				productImage.setImageDrawable(null);
			}
		} else {
			// Image don't show
			productImage.setVisibility(View.GONE);

		}
	}

	/**
	 * Alpha Animation
	 * 
	 * @param durationMillis
	 *            the time
	 * @return the fade-in animation
	 */
	public static AlphaAnimation getInAlphaAnimation(long durationMillis) {
		AlphaAnimation inAlphaAnimation = new AlphaAnimation(0, 1);
		inAlphaAnimation.setDuration(durationMillis);
		return inAlphaAnimation;
	}

}
