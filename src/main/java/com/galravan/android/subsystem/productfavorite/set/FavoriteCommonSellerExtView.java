/*
 * Seller favorites screen: a header with a fixed title sits above a tab bar and a two-page
 * ViewPager. The first embed fills productRecorderView. After it reports a result, the company
 * favorite list is embedded, and after that one reports, the pager gets its adapter and listeners.
 * The tab bar and the pager track each other through currentIndex, and back finishes the activity
 * without setting a result.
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
import com.galravan.android.subsystem.productrecorder.core.ProductRecorderSystem;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.ycjd.share.view.HeadView;
import com.galravan.ycjd.share.view.listener.HeadViewListener;
import com.galravan.ycjd.share.view.widget.TabBar;

import java.util.ArrayList;
import java.util.List;

public class FavoriteCommonSellerExtView extends LinearLayout implements HeadViewListener{

	LinearLayout productRecorderView;
	LinearLayout companyFavoriteView;
	FavoriteCommonSellerExtController controller;
	private HeadView headview;
	
	private PagerAdapter pagerAdapter;
	private TabBar tabbar;
	private ViewPager viewPager;
	/**
	 * Filled in the innermost embed callback, recorder page first and company page second, and
	 * read by the pager adapter.
	 */
	private List<LinearLayout> pages = new ArrayList<LinearLayout>();
	
	
	int currentIndex = 0;
	
	ActivityContext favoriteContext;
	
	
	public FavoriteCommonSellerExtView(FavoriteCommonSellerExtController controller) {
		super(controller.getContext());
		favoriteContext = controller.getContext();
		initWidget(favoriteContext);
	}
	
	
	private void initWidget(Context context){
		
		// The layout is inflated without a parent and added as this view's child, so the
		// findViewById lookups below search inside it.
		addView(LayoutInflater.from(context).inflate(R.layout.favorite_seller_set_common_view, null));
		
		headview = (HeadView) findViewById(R.id.favoriteSellerSetCommonListHeadView);
		tabbar = (TabBar)findViewById(R.id.favoriteSellerSetCommonTabBar);
		viewPager = (ViewPager)findViewById(R.id.favoriteSellerCommonViewPager);
		
		headview.setInterfaces(this);
		headview.setTittle("客户关注");
		
		// Both seller commands use who 102, with type 1003 for the recorder page and 10002 for the
		// company page, where the buyer view uses 104 and 10001.
		productRecorderView = new LinearLayout(favoriteContext);
		// The first page comes from the ProductRecorder subsystem.
		Command commandProductRecorder = new Command(102, "ProductRecorderSetPlace", 1003);

		// Pages are built one after another; the pager is set up once both are embedded
		ProductRecorderSystem.getInstance().embed(commandProductRecorder, favoriteContext, productRecorderView, new ResultCallback() {
			
			@Override
			public void onResult(Object request) {
				
				companyFavoriteView = new LinearLayout(favoriteContext);
				Command commandCompanyFavorite = new Command(102, "CompanyFavoriteSetPlace", 10002);
				CompanyFavoriteSystem.getInstance().embed(commandCompanyFavorite, favoriteContext, companyFavoriteView, new ResultCallback() {
					
					@Override
					public void onResult(Object request) {
						pages.add(productRecorderView);
						pages.add(companyFavoriteView);
						// The two adds come right before, so the first report gives size 2 and
						// runs setup; any later report leaves the size above 2, and setup is
						// skipped.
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
				// The prebuilt page is attached and also returned as its own key, matched by
				// identity in isViewFromObject.
				return pages.get(position);
			}
			
			// Removing the view keeps it in pages, so returning to it reattaches the same page.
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
				// Rejects positions outside the adapter's range and the page already shown; for
				// two pages only 0 and 1 pass.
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
		// Finishes without setting a result, unlike the buyer view, which reports 1.
		favoriteContext.finish();
	}


	@Override
	public void onOperationAll() {
		
	}

}
