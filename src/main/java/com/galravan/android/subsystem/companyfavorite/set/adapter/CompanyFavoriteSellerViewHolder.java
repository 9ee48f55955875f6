/*
 * Binds one row of the seller favorite list: the favoriting user's name and address, an avatar
 * image view and a send-message button. The adapter creates one holder per inflated row and
 * rebinds it for each position. The button passes the bound favorite to the operation listener's
 * onDetail. A static ImageCache with its own callback is configured once at class load, while
 * setImageLoader decides from the flag it sets whether the avatar is loaded or hidden.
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
import com.galravan.ycjd.share.view.adapter.ViewHolderBasic;
import com.galravan.ycjd.share.view.listener.OperationListener;

import java.util.List;

import web.application.entity.CompanyFavorite;

public class CompanyFavoriteSellerViewHolder implements ViewHolderBasic<CompanyFavorite> {   //具体对项目的操作
	/**
	 * This cache is separate from the buyer holder's cache; being static, it is shared by every
	 * seller row.
	 */
	public static final ImageCache IMAGE_CACHE = new ImageCache(128, 512);
	private int position;
	private TextView userName;
	private ImageView userImage;
	private RatingBar pointStar;
	private OperationListener<CompanyFavorite> listener;
	CompanyFavoriteSellerAdapter adapter;
	List<CompanyFavorite> entity_list;
	CompanyFavorite entity;
	private Context context;
	private boolean isBusy;
	private String ImageUrl;
	private boolean isImageON;
	private Button sendMessageButton;
	private TextView userAddresss;
	
	// 图片加载回调
		private static final ImageMemoryCache.OnImageCallbackListener imageCallBack = new ImageMemoryCache.OnImageCallbackListener() {
			@Override
			public void onGetSuccess(String imageUrl, Bitmap loadedImage, View view, boolean isInCache) {
				if (view != null && loadedImage != null) {
					ImageView imageView = (ImageView) view;
					// Matches the tag set in setImageLoader, so a recycled row now showing another
					// user does not receive a stale bitmap.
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
				// Falls back to the launcher icon when the URL had nothing cached.
				if (view != null && view instanceof ImageView) {
					ImageView imageView = (ImageView) view;
					imageView.setImageResource(R.drawable.ic_launcher);
				}
			}
		};

		static {
			// Follows the imageCallBack initialiser in source order, so the listener registered
			// here is already assigned.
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
		// Sends the bound favorite to onDetail. When the listener is
		// CompanyFavoriteSetSellerListView, this opens the reply screen for the favorite's user.
		case R.id.companyFavoriteSellerSingleSendMessageButton:
			listener.onDetail(entity);
			break;

		default:
			break;
		}
	}

	public void setEntityList(List<CompanyFavorite> entity_list) {
		this.entity_list = entity_list;
	}

	public CompanyFavoriteSellerAdapter getAdapter() {
		return adapter;
	}

	public void setAdapter(CompanyFavoriteSellerAdapter adapter) {
		this.adapter = adapter;
	}

	// 初始化控件
	@Override
	public void initWidget(View convertView) {
		userName = (TextView) convertView.findViewById(R.id.companyFavoriteSellerSingleUserNameTextView);
		userImage = (ImageView) convertView.findViewById(R.id.companyFavoriteSellerSingleImageView);
		sendMessageButton = (Button) convertView.findViewById(R.id.companyFavoriteSellerSingleSendMessageButton);
		userAddresss = (TextView) convertView.findViewById(R.id.companyFavoriteSellerSingleUserAddress);
		// Only the send-message button gets this listener, so taps elsewhere in the row never
		// reach onClick.
		sendMessageButton.setOnClickListener(this);
	}

	// 数值的设置
	@Override
	public void setValue(View convertView, CompanyFavorite entity) {
		// Stored so onClick sends the favorite most recently bound to this recycled row.
		this.entity = entity;
		ImageUrl = entity.getUser().getIcon();
		userName.setText(entity.getUser().getUserName());
		userAddresss.setText(entity.getUser().getAddress());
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
	 * isImageON is set to false just before the test, so each call takes the else branch and sets
	 * the avatar view to GONE; the cache is not asked for the image.
	 */
	public void setImageLoader(String ImageUrl) {
		isImageON = false;
		if (isImageON) {
			userImage.setImageResource(R.drawable.ic_launcher);
			userImage.setTag(ImageUrl);
			if (!IMAGE_CACHE.get(ImageUrl, userImage)) {
				Log.i("image2", "IMAGE_CACHE" + position);
				userImage.setImageDrawable(null);
			}
		} else {
			userImage.setVisibility(View.GONE);
		}
	}

	/**
	 * Fades from fully transparent (0) to opaque (1) over durationMillis; the cache callback uses
	 * 2000 ms for images loaded from the network.
	 */
	public static AlphaAnimation getInAlphaAnimation(long durationMillis) {
		AlphaAnimation mInAlphaAnimation = new AlphaAnimation(0.0f, 1.0f);
		mInAlphaAnimation.setDuration(durationMillis);
		return mInAlphaAnimation;
	}

}
