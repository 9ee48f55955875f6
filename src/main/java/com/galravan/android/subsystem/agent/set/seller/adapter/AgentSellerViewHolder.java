/*
 * Holds the widgets of one agent row and fills them with the agent user's name, address and
 * avatar. One static image cache, configured in the static block when the class loads, is shared
 * by every holder. Its callback draws a loaded bitmap only if the ImageView's tag still equals the
 * requested URL, so a recycled row never shows an image meant for an earlier row. The send-message
 * button reports the row's agent to the listener's onDetail.
 */
package com.galravan.android.subsystem.agent.set.seller.adapter;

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

import web.application.entity.Agent;

/**
 * 代理列表viewholder
 * 
 *
 */
public class AgentSellerViewHolder implements ViewHolderBasic<Agent> {
	/**
	 * The agent last bound by setValue; clicks report this one.
	 */
	Agent entity;
	/**
	 * 图片缓存
	 */
	public static final ImageCache IMAGE_CACHE = new ImageCache(128, 512);

	static {
		ImageMemoryCache.OnImageCallbackListener imageCallBack = new ImageMemoryCache.OnImageCallbackListener() {

			@Override
			public void onGetSuccess(String imageUrl, Bitmap loadedImage,
					View view, boolean isInCache) {
				// The callback can arrive without a view or a bitmap, and then it does nothing.
				if ((view != null && loadedImage != null)) {
					ImageView imageView = (ImageView) view;

					// When a row is recycled, setImageLoader has already retagged it with the new
					// URL, so a late result for the old URL is dropped here.
					if (imageView.getTag() != null
							&& imageView.getTag().equals(imageUrl)) {
						imageView.setImageBitmap(loadedImage);
						// Only images not already in the cache fade in, over 2000 ms.
						if (!isInCache) {
							imageView
									.startAnimation(getInAlphaAnimation(2000));
						}
					}
				}
			}

			@Override
			public void onPreGet(String imageUrl, View view) {

			}

			@Override
			public void onGetNotInCache(String imageUrl, View view) {
				// Images that are not yet cached show the launcher icon as a placeholder.
				if (view != null && view instanceof ImageView) {
					ImageView imageView = (ImageView) view;
					imageView.setImageResource(R.drawable.ic_launcher);
				}
			}

			@Override
			public void onGetFailed(String imageUrl, Bitmap loadedImage,
					View view, FailedReason failedReason) {
				Log.e("ProductRecorderAdapter",
						new StringBuilder(128)
								.append("get image ")
								.append(imageUrl)
								.append(" error, failed type is: ")
								.append(failedReason.getFailedType())
								.append(", failed reason is: ")
								.append(failedReason.getCause().getMessage())
								.toString());
			}
		};
		IMAGE_CACHE.setOnImageCallbackListener(imageCallBack);
		IMAGE_CACHE
				.setCacheFullRemoveType(new RemoveTypeLastUsedTimeFirst<>());
		// The read timeout is 1000 * 10, which is ten seconds counted in milliseconds.
		IMAGE_CACHE.setHttpReadTimeOut(1000 * 10);
		IMAGE_CACHE.setOpenWaitingQueue(true);
		IMAGE_CACHE.setValidTime(-1);
	}

	private TextView userName;
	private ImageView userImage;
	private TextView userAddresss;
	private RatingBar pointStar;
	private Button sendMessageButton;

	@Override
	public void onClick(View v) {

		// Only the send-message button is handled; the holder is the click listener for that
		// button alone.
		switch (v.getId()) {
		case R.id.companyFavoriteSellerSingleSendMessageButton:
			// entity is refreshed on every bind, so a recycled holder reports its current row's
			// agent.
			listener.onDetail(entity);
			break;
		default:
			break;
		}
	}

	private OperationListener<Agent> listener;

	/**
	 * 记录该viewholde位置
	 */
	private int position;
	/**
	 * 存放用户头像的url
	 */
	private String ImageUrl;
	/**
	 * 上下文对象
	 */
	private Context context;
	/**
	 * 是否忙碌
	 */
	private boolean isBusy;
	/**
	 * 是否显示图片
	 */
	private boolean isImageON;

	List<Agent> entity_list;

	public void setEntityList(List<Agent> entity_list) {
		this.entity_list = entity_list;
	}

	public AgentSellerAdapter getAdapter() {
		return adapter;
	}

	public void setAdapter(AgentSellerAdapter adapter) {
		this.adapter = adapter;
	}

	AgentSellerAdapter adapter;

	@Override
	public void initWidget(View convertView) {
		userName = (TextView) convertView
				.findViewById(R.id.companyFavoriteSellerSingleUserNameTextView);
		userImage = (ImageView) convertView
				.findViewById(R.id.companyFavoriteSellerSingleImageView);
		sendMessageButton = (Button) convertView.findViewById(R.id.companyFavoriteSellerSingleSendMessageButton);
		userAddresss = (TextView) convertView
				.findViewById(R.id.companyFavoriteSellerSingleUserAddress);
		// Set once at inflation, because the holder stays attached to the row view through its
		// tag.
		sendMessageButton.setOnClickListener(this);
	}

	@Override
	public void setValue(View convertView, Agent entity) {
		this.entity = entity;
		this.ImageUrl = entity.getUser().getIcon();
		userName.setText(entity.getUser().getUserName());
		userAddresss.setText(entity.getUser().getAddress());
	}

	@Override
	public void setInterface(OperationListener<Agent> listener) {
		this.listener = listener;
	}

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

	public void setImageLoader(String ImageUrl) {
		isImageON = true;
		if (isImageON) {
			// The placeholder and the tag are set before the cache lookup, so a callback for this
			// URL passes the tag check.
			userImage.setImageResource(R.drawable.ic_launcher);
			userImage.setTag(ImageUrl);

			// When get returns false, the drawable is cleared instead of keeping the placeholder.
			if (!IMAGE_CACHE.get(ImageUrl, userImage)) {
				Log.i("image2", "IMAGE_CACHE" + position);
				userImage.setImageDrawable(null);
			}
		} else {
			userImage.setVisibility(View.GONE);
		}
	}

	/**
	 * 创建淡入动画
	 * 
	 * @param durationMillis
	 * @return
	 */
	public static AlphaAnimation getInAlphaAnimation(long durationMillis) {
		// Fades alpha from fully transparent to opaque over the given duration; the cache callback
		// uses 2000 ms.
		AlphaAnimation mInAlphaAnimation = new AlphaAnimation(0.0f, 1.0f);
		mInAlphaAnimation.setDuration(durationMillis);
		return mInAlphaAnimation;
	}

}
