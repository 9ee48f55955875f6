/*
 * Test view for a Point that inflates a fixed layout and wires its image widget to two buttons for
 * trying images and scale types. The constructor builds the content view before handing it to
 * init, so the widget fields are already set by then. The cart button shows a randomly chosen
 * drawable, and the delete text cycles the image through four scale types; both act on the shared
 * image view field. The view ignores its entity, as refresh does nothing.
 */
package com.galravan.android.subsystem.point.unit.view;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.common.util.RandomUtils;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.point.unit.PointTestExtController;

public class PointTestUI<C extends PointTestExtController> extends
		AbstractPointView<C> {

	protected LayoutInflater inflater;
	protected android.view.View mainView;

	protected ProgressBar pointTestProgress;

	protected Button pointTestProgressAddButton;

	protected Button pointTestProgressSubButton;

	public PointTestUI(ActivityContext context) {
		super(context);
		init(createContentView());
	}

	protected android.view.View createContentView() {
		// The inflater is kept in a field because createMainView inflates the layout with it.
		inflater = LayoutInflater.from(context);
		return createMainView();
	}

	private android.view.View createMainView() {
		// An already inflated mainView is reused, but the widget listeners are set again on each
		// call.
		if (mainView == null) {
			mainView = inflater.inflate(R.layout.productfavorite_buyer_single_new, null);
		}
		initWidgetForProductFavorite();
		return mainView;
	}

	private void initWidget() {
		pointTestProgress = (ProgressBar) mainView
				.findViewById(R.id.pointTestProgress);
		pointTestProgress.setMax(100);

		pointTestProgressAddButton = (Button) mainView
				.findViewById(R.id.pointTestProgressAddButton);
		pointTestProgressAddButton
				.setOnClickListener(new android.view.View.OnClickListener() {
					@Override
					public void onClick(android.view.View v) {

						pointTestProgress.setProgress(pointTestProgress
								.getProgress() + 5);

					}
				});

		pointTestProgressSubButton = (Button) mainView
				.findViewById(R.id.pointTestProgressSubButton);
		pointTestProgressSubButton
				.setOnClickListener(new android.view.View.OnClickListener() {
					@Override
					public void onClick(android.view.View v) {

						// Deliberately raises an uncaught exception on the main thread
						throw new RuntimeException("没有捕捉的异常！主线程");

					}
				});
	}
	
	/**
	 * Shared by both click handlers and by changeImageScaleType and changeImageResource.
	 */
	ImageView productFavoriteBuyerSingleImageView;
	
	private void initWidgetForProductFavorite() {
		productFavoriteBuyerSingleImageView = (ImageView) mainView.findViewById(R.id.productFavoriteBuyerSingleImageView);
		productFavoriteBuyerSingleImageView.setImageResource(R.drawable.giftrecipient);
		Button productFavoriteBuyerSingleCartButton = (Button) mainView
				.findViewById(R.id.productFavoriteBuyerSingleCartButton);
		productFavoriteBuyerSingleCartButton
				.setOnClickListener(new android.view.View.OnClickListener() {
					@Override
					public void onClick(android.view.View v) {

						// changeImageResource maps 1 to 4 to drawables; any other value leaves the
						// image as it is.
						int index = RandomUtils.getRandom(1, 4);
						changeImageResource(index);

					}
				});
		
		
		TextView productFavoriteBuyerSingleDeleteButton = (TextView) mainView
				.findViewById(R.id.productFavoriteBuyerSingleDeleteButton);
		productFavoriteBuyerSingleDeleteButton
				.setOnClickListener(new android.view.View.OnClickListener() {
					@Override
					public void onClick(android.view.View v) {

						changeImageScaleType();
						
					}
				});

	}
	
	/**
	 * Counts taps on the delete text; TYPE % 4 steps through 0, 1, 2, 3 and repeats, so the fifth
	 * tap, with TYPE 4, gives CENTER_CROP again.
	 */
	int TYPE = 0;
	private void changeImageScaleType() {
		int t = TYPE % 4;
		switch (t) {
		case 0:
			productFavoriteBuyerSingleImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// Every case also sets guide_page2, so each scale type is shown on the same image
			// whatever the cart button chose before.
			productFavoriteBuyerSingleImageView.setImageResource(R.drawable.guide_page2);
			
			System.out.println("ScaleType.CENTER_CROP");
			break;
		case 1:
			productFavoriteBuyerSingleImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			productFavoriteBuyerSingleImageView.setImageResource(R.drawable.guide_page2);
			
			System.out.println("ScaleType.CENTER_INSIDE");
			break;
			
		case 2:
			productFavoriteBuyerSingleImageView.setScaleType(ImageView.ScaleType.FIT_XY);
			productFavoriteBuyerSingleImageView.setImageResource(R.drawable.guide_page2);
			
			System.out.println("ScaleType.FIT_XY");
			break;
			
		case 3:
			productFavoriteBuyerSingleImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			productFavoriteBuyerSingleImageView.setImageResource(R.drawable.guide_page2);
			
			System.out.println("ScaleType.FIT_CENTER");
			break;

		default:
			break;
		}
		
		
		
		// Incremented after the switch, so the first tap, with TYPE 0, applies CENTER_CROP.
		TYPE++;
	}
	
	private void changeImageResource(int index) {
		switch (index) {
		case 1:
			productFavoriteBuyerSingleImageView.setImageResource(R.drawable.giftrecipient);
			break;
		case 2:
			productFavoriteBuyerSingleImageView.setImageResource(R.drawable.turn_1);
			break;
		case 3:
			productFavoriteBuyerSingleImageView.setImageResource(R.drawable.guide_page2);
			break;
		case 4:
			productFavoriteBuyerSingleImageView.setImageResource(R.drawable.btn_star_f);
			break;

		default:
			break;
		}
	}

	/**
	 * Left empty, so entity changes pushed by the controller do not change this view.
	 */
	@Override
	protected void refresh() {

	}

}
