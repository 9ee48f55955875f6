/*
 * Android guide screen that pages through three full-screen images and a final inflated page with
 * a button, with a row of four indicator images. onCreate builds the pages and the pager, then
 * wires the listeners, then shows a hint toast at the top. Each page selection swaps indicator
 * drawables between the old and the new page, and the indicator row is hidden on the last page.
 * The button starts a Command's intent and closes the guide, and the back key is kept from the
 * Activity's default handling.
 */
package com.galravan.guide;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.activityorder.set.index.IndexWhat;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends Activity {
	/** viewpager的容器。 */
	private ViewPager applicationGuideViewPager;
	/** 按钮。点击之后跳转到活动定单页面。 */
	private ImageButton guideViewGotoFrameButton;

	/**
	 * Pages in pager order: three image pages, then lastView at index 3. The size of this list
	 * sets which index counts as the last page.
	 */
	private List<View> viewPageContainer;
	private LinearLayout applicationGuideCurrentImageViewContainer;
	private ImageView applicationGuideCurrentImageView1;
	private ImageView applicationGuideCurrentImageView2;
	private ImageView applicationGuideCurrentImageView3;
	private ImageView applicationGuideCurrentImageView4;
	/**
	 * Previously selected page. It starts at 0 to match the pager's first page, and each selection
	 * reads it before overwriting it.
	 */
	private int currentIndex = 0;
	private LayoutInflater inflater;
	private RelativeLayout lastView;
	private LinearLayout firstPage;
	private LinearLayout secondPage;
	private LinearLayout thirdPage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.application_guide_view);
		inflater = LayoutInflater.from(this);
		// initWidget must run first, since initListeners attaches to the button and pager that it
		// creates.
		initWidget();
		initListeners();
		Toast toast = Toast.makeText(this, "可左右拉动页面", Toast.LENGTH_LONG);
		toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
		toast.show();
	}

	@SuppressWarnings("deprecation")
	private void initWidget() {
		LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
		// Inflated with a null root, so the layout params on the layout's own root are not
		// applied. The button lives inside this page.
		lastView = (RelativeLayout) inflater.inflate(R.layout.application_guide_last_view, null);
		guideViewGotoFrameButton = (ImageButton) lastView.findViewById(R.id.guideViewGotoFrameButton);
		viewPageContainer = new ArrayList<View>();
		firstPage = new LinearLayout(this);
		secondPage = new LinearLayout(this);
		thirdPage = new LinearLayout(this);
		viewPageContainer.add(firstPage);
		viewPageContainer.add(secondPage);
		viewPageContainer.add(thirdPage);
		// Added fourth, so it sits at index size() - 1 = 3, the page on which the indicator row is
		// hidden.
		viewPageContainer.add(lastView);
		ImageView image_1 = new ImageView(this);
		image_1.setScaleType(ScaleType.CENTER_CROP);
		image_1.setBackgroundResource(R.drawable.guidance_01);
		firstPage.addView(image_1,params);
		ImageView image_2 = new ImageView(this);
		image_2.setScaleType(ScaleType.CENTER_CROP);
		image_2.setBackgroundResource(R.drawable.guidance_02);
		secondPage.addView(image_2,params);
		ImageView image_3 = new ImageView(this);
		image_3.setScaleType(ScaleType.CENTER_CROP);
		image_3.setBackgroundResource(R.drawable.guidance_03);
		thirdPage.addView(image_3,params);
		applicationGuideViewPager = (ViewPager) findViewById(R.id.applicationGuideViewPager);
		AppGuideViewPagerAdapter pagerAdapter = new AppGuideViewPagerAdapter(viewPageContainer);
		applicationGuideViewPager.setAdapter(pagerAdapter);
		applicationGuideCurrentImageViewContainer = (LinearLayout) findViewById(R.id.applicationGuideCurrentImageViewContainer);
		applicationGuideCurrentImageView1 = (ImageView) findViewById(R.id.applicationGuideCurrentImageView1);
		applicationGuideCurrentImageView2 = (ImageView) findViewById(R.id.applicationGuideCurrentImageView2);
		applicationGuideCurrentImageView3 = (ImageView) findViewById(R.id.applicationGuideCurrentImageView3);
		applicationGuideCurrentImageView4 = (ImageView) findViewById(R.id.applicationGuideCurrentImageView4);
		applicationGuideCurrentImageView1.setAdjustViewBounds(true);
		applicationGuideCurrentImageView2.setAdjustViewBounds(true);
		applicationGuideCurrentImageView3.setAdjustViewBounds(true);
		applicationGuideCurrentImageView4.setAdjustViewBounds(true);
	}

	private void initListeners() {
		ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int index) {
				changeCurrentImageViewBackGroundByIndex(index);
				currentIndex = index;
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		};
		OnClickListener imageListener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The Command is built with 0, a place name and IndexWhat.companyindex, and its
				// intent is started. finish then removes the guide, so the user does not come back
				// to it.
				Command command = new Command(0, "ActivityOrderSetPlace",IndexWhat.companyindex);
				startActivity(command.getIntent());
				GuideActivity.this.finish();
			}
		};
		guideViewGotoFrameButton.setOnClickListener(imageListener);
		applicationGuideViewPager.setOnPageChangeListener(pageListener);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is not passed to super.onKeyDown, so the Activity's default back handling there
		// does not run. Other keys go through normally.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void changeCurrentImageViewBackGroundByIndex(int index) {
		// Only index 3, the last page, hides the indicator row; moving back from it to index 2
		// shows the row again.
		if (index == (viewPageContainer.size() - 1)) {
			applicationGuideCurrentImageViewContainer.setVisibility(View.GONE);
		} else {
			applicationGuideCurrentImageViewContainer.setVisibility(View.VISIBLE);
		}
		ImageView nextImageView = getImageViewByIndex(index);
		ImageView currentImageView = getImageViewByIndex(currentIndex);
		nextImageView.setBackgroundResource(R.drawable.turn_1);
		currentImageView.setBackgroundResource(R.drawable.turn_2);
	}

	private ImageView getImageViewByIndex(int index) {
		// Starts at indicator 1, so an index outside 0 to 3 falls back to the first indicator
		// rather than returning null.
		ImageView applicationGuideCurrentImageView = applicationGuideCurrentImageView1;
		switch (index) {
		case 0:
			applicationGuideCurrentImageView = applicationGuideCurrentImageView1;
			break;
		case 1:
			applicationGuideCurrentImageView = applicationGuideCurrentImageView2;
			break;
		case 2:
			applicationGuideCurrentImageView = applicationGuideCurrentImageView3;
			break;
		case 3:
			applicationGuideCurrentImageView = applicationGuideCurrentImageView4;
			break;
		}
		return applicationGuideCurrentImageView;
	}
}
