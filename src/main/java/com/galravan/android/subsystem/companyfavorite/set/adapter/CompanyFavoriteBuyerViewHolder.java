/*
 * Binds one row of the buyer favorite list: company name, score stars, icon and a delete button.
 * The adapter creates one holder per inflated row and rebinds it for every position it shows,
 * ending with setImageLoader. Icons come from a single static ImageCache shared by every holder of
 * this class. Its callback writes a bitmap only into an ImageView that is still tagged with the
 * requested URL. Delete asks for confirmation and calls the remove service; on success it drops
 * the favorite from the adapter's list and refreshes the adapter.
 */
package com.galravan.android.subsystem.companyfavorite.set.adapter;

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
import com.galravan.android.subsystem.companyfavorite.model.CompanyFavoriteServiceUtil;
import com.galravan.ycjd.share.view.DefaultDialog;
import com.galravan.ycjd.share.view.adapter.ViewHolderBasic;
import com.galravan.ycjd.share.view.listener.DefaultAlertDialogListener;
import com.galravan.ycjd.share.view.listener.OperationListener;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.CompanyFavorite;

public class CompanyFavoriteBuyerViewHolder implements ViewHolderBasic<CompanyFavorite> {   //具体对项目的操作
	/**
	 * The cache is static, so all buyer rows share it and its settings; the static block below
	 * configures it once when the class loads.
	 */
	public static final ImageCache IMAGE_CACHE = new ImageCache(128, 512);
	private int position;
	private TextView productName;
	private ImageView productImage;
	private Button deteleButton;
	private RatingBar pointStar;
	private OperationListener<CompanyFavorite> listener;
	CompanyFavoriteBuyerAdapter adapter;
	List<CompanyFavorite> entity_list;
	CompanyFavorite entity;
	private Context context;
	private boolean isBusy;
	private String ImageUrl;
	private boolean isImageON;
	// 图片加载回调
		private static final ImageMemoryCache.OnImageCallbackListener imageCallBack = new ImageMemoryCache.OnImageCallbackListener() {
			@Override
			public void onGetSuccess(String imageUrl, Bitmap loadedImage, View view, boolean isInCache) {
				if (view != null && loadedImage != null) {
					ImageView imageView = (ImageView) view;
					// The tag check protects recycled rows. If a row was rebound from URL A to URL
					// B before A finished loading, the tag is B and A's bitmap is dropped.
					if (imageView.getTag() != null && imageView.getTag().equals(imageUrl)) {
						imageView.setImageBitmap(loadedImage); // 设置图片
						if (!isInCache) { // 如果是网络上下载的, 那么使用动画显示
							AlphaAnimation alphaAnimation = getInAlphaAnimation(2000);
							imageView.startAnimation(alphaAnimation);
						}
					}
				}
			}

			@Override
			public void onPreGet(String imageUrl, View view) {
			}

			@Override
			public void onGetFailed(String imageUrl, Bitmap loadedImage, View view, FailedReason failedReason) {
				StringBuilder errMsgBuilder = new StringBuilder(128);
				errMsgBuilder.append("get image ");
				errMsgBuilder.append(imageUrl);
				errMsgBuilder.append(" error, failed type is: ");
				errMsgBuilder.append(failedReason.getFailedType());
				errMsgBuilder.append(", failed reason is: ");
				errMsgBuilder.append(failedReason.getCause().getMessage());
				Log.e("ProductRecorderAdapter", errMsgBuilder.toString());
			}

			@Override
			public void onGetNotInCache(String imageUrl, View view) {
				// Puts the placeholder back for a view whose URL had nothing cached.
				if (view != null && view instanceof ImageView) {
					ImageView imageView = (ImageView) view;
					imageView.setImageResource(R.drawable.ic_launcher);
				}
			}
		};

		static {
			// Runs after imageCallBack is assigned because static initialisers execute in source
			// order; if it were placed above that field, it would register null.
			IMAGE_CACHE.setOnImageCallbackListener(imageCallBack);
			// 当缓存满时, 清理最后使用时间较远的对象
			IMAGE_CACHE.setCacheFullRemoveType(new RemoveTypeLastUsedTimeFirst<>());
			// 设置网络超时时间，单位是毫秒（ms）
			IMAGE_CACHE.setHttpReadTimeOut(10000);
			// 开启等待队列
			IMAGE_CACHE.setOpenWaitingQueue(true);
			// 设置图片永不过期
			IMAGE_CACHE.setValidTime(-1);
		}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Only the delete button is handled; initWidget registers this holder as the click
		// listener for that button alone.
		case R.id.companyFavoriteBuyerSingleDeleteButton:
			DefaultDialog.SimpleDialog(context, "您是否要删除此条收藏？", "提示", new DefaultAlertDialogListener() {
				@Override
				public void onSubmit() {
					// Taken here because the holder's entity field is overwritten when the row is
					// recycled for another position, which can happen before the async call
					// returns.
					final CompanyFavorite removed = entity;
					// The call is asynchronous and the list changes only in onSuccess, so a
					// failure leaves the row in place and only shows the error dialog.
					CompanyFavoriteServiceUtil.newService().remove(removed, 104, new AsyncCallback<Void>() {
						@Override
						public void onSuccess(Void result) {
							DefaultDialog.SimpleDialog(context, "删除成功", "提示", null);
							// entity_list is the adapter's own list, so removing here and then
							// calling reflesh redraws without this row. The entity removed is the
							// one shown when the delete was confirmed.
							entity_list.remove(removed);
							adapter.reflesh();
						}

						@Override
						public void onFailure(Throwable caught) {
							DefaultDialog.SimpleErrorDialog(context);
						}
					});
				}
			});
			break;

		default:
			break;
		}
	}

	/**
	 * Receives the adapter's own list on every getView, so removing from it changes what the
	 * adapter shows.
	 */
	public void setEntityList(List<CompanyFavorite> entity_list) {
		this.entity_list = entity_list;
	}

	public CompanyFavoriteBuyerAdapter getAdapter() {
		return adapter;
	}

	public void setAdapter(CompanyFavoriteBuyerAdapter adapter) {
		this.adapter = adapter;
	}

	// 初始化控件
	@Override
	public void initWidget(View convertView) {
		productName = (TextView) convertView.findViewById(R.id.companyFavoriteBuyerSingleProductNameTextView);
		productImage = (ImageView) convertView.findViewById(R.id.companyFavoriteBuyerSingleImageView);
		pointStar = (RatingBar) convertView.findViewById(R.id.companyFavoriteBuyerSinglePointStarBar);
		deteleButton = (Button) convertView.findViewById(R.id.companyFavoriteBuyerSingleDeleteButton);
		deteleButton.setOnClickListener(this);
	}

	// 数值的设置
	@Override
	public void setValue(View convertView, CompanyFavorite entity) {
		// Stored for onClick, so a delete acts on the entity most recently bound to this row.
		this.entity = entity;
		ImageUrl = entity.getCompany().getIcon();
		productName.setText(entity.getCompany().getName());
		// The score is cast to float for the RatingBar.
		pointStar.setRating((float) entity.getCompany().getScore());
	}

	@Override
	public void setInterface(OperationListener<CompanyFavorite> listener) {
		this.listener = listener;
	}

	// 设置位置
	@Override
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
	 * isImageON is set true just before the test, so the load branch runs on every call. The
	 * placeholder goes in first, and the URL tag is set before IMAGE_CACHE.get so the callback can
	 * match it. When get returns false, the drawable is cleared and the position is logged.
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
			productImage.setVisibility(View.GONE);
		}
	}

	/**
	 * Fades from fully transparent (0) to opaque (1) over durationMillis. onGetSuccess uses 2000
	 * ms, and only for images that were not already in the cache.
	 */
	public static AlphaAnimation getInAlphaAnimation(long durationMillis) {
		AlphaAnimation mInAlphaAnimation = new AlphaAnimation(0.0f, 1.0f);
		mInAlphaAnimation.setDuration(durationMillis);
		return mInAlphaAnimation;
	}

}
