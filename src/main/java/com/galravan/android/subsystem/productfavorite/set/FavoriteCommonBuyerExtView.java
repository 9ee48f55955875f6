/*
 * Buyer favorites screen: a header with a fixed title sits above a tab bar and a two-page
 * ViewPager. The product favorite list is embedded first. Only when that embed reports a result is
 * the company favorite list embedded, and only when that one reports are the pager's adapter and
 * listeners installed. The tab bar and the pager keep each other in step, and back sets result 1
 * before finishing.
 */
package com.galravan.android.subsystem.productfavorite.set;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.companyfavorite.core.CompanyFavoriteSystem;
import com.galravan.android.subsystem.productfavorite.core.ProductFavoriteSystem;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.ycjd.share.view.HeadView;
import com.galravan.ycjd.share.view.listener.HeadViewListener;
import com.galravan.ycjd.share.view.widget.TabBar;

import java.util.ArrayList;
import java.util.List;

public class FavoriteCommonBuyerExtView extends LinearLayout implements HeadViewListener{

	LinearLayout productFavoriteView;
	LinearLayout companyFavoriteView;
	FavoriteCommonBuyerExtController controller;
	private HeadView headview;
	
	private PagerAdapter pagerAdapter;
	private TabBar tabbar;
	private ViewPager viewPager;
	/**
	 * Filled in the innermost embed callback, product page first and company page second, and read
	 * by the pager adapter.
	 */
	private List<LinearLayout> pages = new ArrayList<LinearLayout>();
	
	
	/**
	 * Index of the page last chosen by tab or swipe.
	 */
	int currentIndex = 0;
	
	ActivityContext favoriteContext;
	
	
	public FavoriteCommonBuyerExtView(FavoriteCommonBuyerExtController controller) {
		super(controller.getContext());
		favoriteContext = controller.getContext();
		initWidget(favoriteContext);
	}
	
	
	private void initWidget(Context context){
		
		// The layout is inflated without a parent and added as this view's child, so the
		// findViewById lookups below search inside it.
		addView(LayoutInflater.from(context).inflate(R.layout.favorite_buyer_set_common_view, null));
		
		headview = (HeadView) findViewById(R.id.favoriteBuyerSetCommonListHeadView);
		tabbar = (TabBar)findViewById(R.id.favoriteBuyerSetCommonTabBar);
		viewPager = (ViewPager)findViewById(R.id.favoriteBuyerCommonViewPager);
		
		headview.setInterfaces(this);
		headview.setTittle("我的收藏");
		
		productFavoriteView = new LinearLayout(favoriteContext);
		
		// The place name selects the set dispatcher in ProductFavoriteGenericSystem; in the
		// Command(who, place, type) form, 104 is the who value and 10001 the type.
		Command commandProductFavorite = new Command(104, "ProductFavoriteSetPlace", 10001);

		// Pages are built one after another; the pager is set up once both are embedded
		ProductFavoriteSystem.getInstance().embed(commandProductFavorite, favoriteContext, productFavoriteView, new ResultCallback() {
			
			@Override
			public void onResult(Object request) {
				
				companyFavoriteView = new LinearLayout(favoriteContext);
				Command commandCompanyFavorite = new Command(104, "CompanyFavoriteSetPlace", 10001);
				CompanyFavoriteSystem.getInstance().embed(commandCompanyFavorite, favoriteContext, companyFavoriteView, new ResultCallback() {
					
					@Override
					public void onResult(Object request) {
						pages.add(productFavoriteView);
						pages.add(companyFavoriteView);
						// Both adds come just before this test, so the first report gives size 2
						// and runs setup; a later report leaves the size above 2, and setup does
						// not run again.
						if(pages.size() == 2){
							initAdapters();
							initListeners();
						}
					}
				});
				
			}
		});
	}
	
	
	private void initAdapters() {
		pagerAdapter = new PagerAdapter() {
			
			@Override
			public boolean isViewFromObject(View v, Object obj) {
				return v == obj;
			}
			
			@Override
			public int getCount() {
				return pages.size();
			}
			
			@Override
			public Object instantiateItem(ViewGroup container, final int position) {
				((ViewPager)container).addView(pages.get(position));
				// The prebuilt page is attached and also returned as its own key, which
				// isViewFromObject compares by identity.
				return pages.get(position);
			}
			
			// Detaching keeps the page in the list, so it is reattached rather than rebuilt when
			// shown again.
			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				((ViewPager)container).removeView(pages.get(position));
			}
		};
		
		viewPager.setAdapter(pagerAdapter);
	}
	
	private void initListeners() {
		TabBar.OnCurrentTabChangedListener tabListener = new TabBar.OnCurrentTabChangedListener() {
			@Override
			public void onCurrentTabChanged(final int position) {
				// Ignores out-of-range tabs and the page already on screen; with two pages, the
				// only valid positions are 0 and 1.
				if (position > -1 && position < viewPager.getAdapter().getCount() && position != viewPager.getCurrentItem()) {
					currentIndex = position;
					viewPager.setCurrentItem(position, true);
				}
			}
			
		};

		ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				tabbar.setCurrentTab(position);
				currentIndex = position;
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		};
		tabbar.setOnCurrentTabChangedListener(tabListener);
		viewPager.setOnPageChangeListener(pageListener);
	}


	@Override
	public void onBack() {
		// Result code 1 goes to the caller before finishing; the seller view finishes without
		// setting one.
		favoriteContext.setResult(1);
		favoriteContext.finish();
	}


	@Override
	public void onOperationAll() {
		
	}

}
