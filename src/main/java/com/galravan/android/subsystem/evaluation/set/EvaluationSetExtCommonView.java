/*
 * Two-page swipe screen with a tab bar. It embeds the product recorder set and then the evaluation
 * set into plain layouts, and wires a pager and listeners only after both embeds report back. The
 * embeds are chained: the evaluation embed starts inside the product recorder callback, so neither
 * page shows until both are ready. The tab bar and the pager keep each other in step and record
 * the shown page in currentIndex. The head view's back action finishes the activity.
 */
package com.galravan.android.subsystem.evaluation.set;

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
import com.galravan.android.subsystem.evaluation.core.EvaluationSystem;
import com.galravan.android.subsystem.productrecorder.core.ProductRecorderSystem;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.ycjd.share.view.HeadView;
import com.galravan.ycjd.share.view.listener.HeadViewListener;
import com.galravan.ycjd.share.view.widget.TabBar;

import java.util.ArrayList;
import java.util.List;

public class EvaluationSetExtCommonView extends LinearLayout implements HeadViewListener {
	
	EvaluationCommonSetController controller;
	LinearLayout evaluationView;
	LinearLayout productRecorderView;
	
	/**
	 * 头
	 */
	private HeadView headview;

	/**
	 * 滑动布局
	 */
	private PagerAdapter pagerAdapter;
	
	private TabBar tabbar;
	
	private ViewPager viewPager;
	
	/**
	 * Order is evaluation first and product recorder second, so tab and pager index 0 is the
	 * evaluation page.
	 */
	private List<LinearLayout> pages = new ArrayList<LinearLayout>();
	
	/**
	 * Follows the pager's selected page and is written by both listeners.
	 */
	int currentIndex = 0;
	
	ActivityContext evaluationContext;

	public EvaluationSetExtCommonView(EvaluationCommonSetController controller) {
		super(controller.getContext());
		// The context is kept so the embeds and onBack act on the same activity.
		this.evaluationContext = controller.getContext();
		initWidget(evaluationContext); 
	}

	private void initWidget(Context context) {
		
		addView(LayoutInflater.from(context).inflate(
				R.layout.evaluation_set_common_view, null));
		headview = (HeadView) this
				.findViewById(R.id.evaluationSetCommonListHeadView);
		tabbar = (TabBar) this.findViewById(R.id.evaluationSetCommonTabBar);
		viewPager = (ViewPager) findViewById(R.id.evaluationCommonViewPager);
		headview.setInterfaces(this);
		headview.setTittle("客户评价");

		// The evaluation page is embedded only after the product recorder page is ready
		productRecorderView = new LinearLayout(evaluationContext);
		// Embeds the product recorder place with who 102 and what 1002.
		Command commandProductRecorder = new Command(102, "ProductRecorderSetPlace", 1002);
		ProductRecorderSystem.getInstance().embed(commandProductRecorder, evaluationContext,
				productRecorderView, new ResultCallback() {
					
					@Override
					public void onResult(Object result) {
						evaluationView = new LinearLayout(evaluationContext);
						// In EvaluationSetDispatcher, who 102 with what 101 picks the seller
						// controller.
						Command commandEvaluation = new Command(102, "EvaluationSetPlace", 101);
						EvaluationSystem.getInstance().embed(commandEvaluation, evaluationContext,
								evaluationView, new ResultCallback() {
									
									@Override
									public void onResult(Object result) {
										// Both pages are added only here, so on the first callback
										// the size is 2 and the pager is set up. A second callback
										// would make the size 4 and skip setup.
										pages.add(evaluationView);
										pages.add(productRecorderView);
										if (pages.size() == 2) {
											initAdapters();
											initListeners();
										}
									}
								});
					}
				});
	}

	/**
	 * 设置适配器
	 */
	private void initAdapters() {
		// Serves pages straight from the list; each page is its own key, which isViewFromObject
		// compares by identity.
		pagerAdapter = new PagerAdapter() {
			/**
			 * 表示要显示item的个数
			 */
			@Override
			public int getCount() {
				return pages.size();
			}

			/**
			 * 表示当前要显示的View对象是否来自于要被加入的父亲
			 */
			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			/**
			 * 表示当前view如何加入到父亲
			 */
			@Override
			public Object instantiateItem(ViewGroup container, int position) {

				// The same layout instance is added each time, which works because destroyItem
				// removes it from the container first.
				container.addView(pages.get(position));

				return pages.get(position);
			}

			/**
			 * 表示当前view如何从父亲移除
			 */
			@Override
			public void destroyItem(final ViewGroup container, final int pos,
					final Object obj) {

				container.removeView(pages.get(pos));

			}
		};

		viewPager.setAdapter(pagerAdapter);
	}

	/**
	 * 设置监听器
	 */
	private void initListeners() {
		// 初始化Tab工具栏监听
		TabBar.OnCurrentTabChangedListener tabListener = new TabBar.OnCurrentTabChangedListener() {

			@Override
			public void onCurrentTabChanged(int index) {

				// Ignores out-of-range indices and the page already shown: with 2 pages, index -1
				// or 2 does nothing. If the tab set in onPageSelected fires this listener, the
				// equal index stops it here.
				if (index > -1
						&& index < viewPager.getAdapter().getCount()
						&& index != viewPager.getCurrentItem()) {
					currentIndex = index;

					viewPager.setCurrentItem(index, true);

				}
			}
		};

		// 初始化ViewPage监听
		ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// A swipe moves the tab to match.
				tabbar.setCurrentTab(position);
				currentIndex = position;
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int position) {

			}
		};

		// 添加事件监听
		tabbar.setOnCurrentTabChangedListener(tabListener);
		// Listeners are attached only after the adapter because the tab listener reads
		// viewPager.getAdapter().getCount().
		viewPager.setOnPageChangeListener(pageListener);
	}

	@Override
	public void onBack() {
		// Back finishes the whole hosting activity, not just this page.
		evaluationContext.finish();
	}

	@Override
	public void onOperationAll() {
		
	}

}
