/*
 * Drives a two-page ViewPager whose tab headers are looked up in the activity and whose pages are
 * passed in ready-built by the caller. The constructor stores both pages in a list, wires the
 * headers through setView, then installs an adapter that serves those same View objects. Swiping
 * to a page and tapping a header end in the same highlight state: the chosen header gets the focus
 * background and orange text, the other the plain background and gray text. setRechargeView later
 * swaps the content of the first page for a recharge form.
 */
package com.galravan.android.subsystem.account.unit.util;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.account.unit.AccountExtController;
import com.galravan.android.subsystem.account.unit.view.AccountRecharge;

import java.util.ArrayList;
import java.util.List;

/**   
* @Description: Activity_account_pager,包含两个页面，账户余额页面accountBalance和充值记录页面account_record
*/    
public class AccountPagerView {
	//头标题所在的layout
	private LinearLayout balanceLayout;
	private LinearLayout recordLayout;
	//头标题所在的textview
	private TextView balanceTextView;
	private TextView recordTextView;
	//显示页面的view
	private ViewPager viewPager;
	//显示的页面列表
	private List<View> pageViews;
	//account_balance所在的view
	private View view;
	
	private AccountExtController controller;
	
	private ActivityContext context;
	
	/**
	 * 
	 * @param setContext context
	 * @param setController controller
	 * @param firstView 账户余额页面layout
	 * @param secondView 充值记录页面layout
	 */
	public AccountPagerView(ActivityContext setContext,AccountExtController setController,View firstView, View secondView) {
		this.controller = setController;
		this.view = firstView;
		this.context = setContext;
		// List order fixes the page positions: index 0 is firstView and index 1 is secondView, and
		// both the header listeners and onPageSelected rely on these two indexes.
		pageViews = new ArrayList<View>();
		pageViews.add(this.view);
		pageViews.add(secondView);	
		// Must run before setAdapter, because viewPager is only assigned inside setView.
		setView();
		
		viewPager.setAdapter(new AccountPageAdapter());
	}
	
	/**    
	* @Description: 设置页面相关元素
	*/ 
	public void setView(){
		//头标题所在的layout实例化
		balanceLayout = (LinearLayout)context.findViewById(R.id.balanceTabLinearLayout);
		recordLayout = (LinearLayout)context.findViewById(R.id.recordTabLinearLayout);
		//头标题实例化
		balanceTextView = (TextView)context.findViewById(R.id.balanceTabTextView);
		recordTextView = (TextView)context.findViewById(R.id.recordTabTextView);
		//ViewPager实例化
		viewPager = (ViewPager) context.findViewById(R.id.viewpager);

		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener(){
			@Override
			public void onPageScrollStateChanged(int arg0) {}
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {}
			@Override
			public void onPageSelected(int index) {
				// Only positions 0 and 1 are handled; any other index leaves the header colors as
				// they are.
				switch(index){
					case 0 :
						//第一个页面
						balanceLayout.setBackgroundColor(context.getResources().getColor(R.color.mobile_order_navigation_focus));
						recordLayout.setBackgroundColor(context.getResources().getColor(R.color.mobile_order_navigation));
						
						balanceTextView.setTextColor(context.getResources().getColor(R.color.button_orange));
						recordTextView.setTextColor(context.getResources().getColor(R.color.button_gray_fonts));
						break;
					case 1 :
						//第二个页面
						balanceLayout.setBackgroundColor(context.getResources().getColor(R.color.mobile_order_navigation));
						recordLayout.setBackgroundColor(context.getResources().getColor(R.color.mobile_order_navigation_focus));
						
						balanceTextView.setTextColor(context.getResources().getColor(R.color.button_gray_fonts));
						recordTextView.setTextColor(context.getResources().getColor(R.color.button_orange));
						break;
					}
				}
			});
		//头标“账户余额”添加点击事件
		balanceLayout.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				balanceLayout.setBackgroundColor(context.getResources().getColor(R.color.mobile_order_navigation_focus));
				recordLayout.setBackgroundColor(context.getResources().getColor(R.color.mobile_order_navigation));
				
				balanceTextView.setTextColor(context.getResources().getColor(R.color.button_orange));
				recordTextView.setTextColor(context.getResources().getColor(R.color.button_gray_fonts));
				// The colors are set here directly as well as in onPageSelected; setCurrentItem
				// fires that listener only when the page actually changes, and it applies the same
				// colors again.
				viewPager.setCurrentItem(0);
			}
		});
		//头标“充值记录”添加点击事件
		recordLayout.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				balanceLayout.setBackgroundColor(context.getResources().getColor(R.color.mobile_order_navigation));
				recordLayout.setBackgroundColor(context.getResources().getColor(R.color.mobile_order_navigation_focus));
				
				balanceTextView.setTextColor(context.getResources().getColor(R.color.button_gray_fonts));
				recordTextView.setTextColor(context.getResources().getColor(R.color.button_orange));
				viewPager.setCurrentItem(1);
			}
		});
	}
	
	
	/**    
	* @Description: 用户充值时调用，显示充值界面
	*/ 
	public void setRechargeView(String out_trade_no, double total_fee){
		// The first page must be a ViewGroup for this cast; its children are cleared so the
		// recharge form takes their place inside the same page object the adapter already holds.
		ViewGroup mainView = (ViewGroup) view;
		mainView.removeAllViews();
		context.getCommand().setWhat(1005);
		
		AccountRecharge accountRecharge = new AccountRecharge(context, controller);
		View ui = accountRecharge.createContentView();
		// setParameter is called after createContentView because it uses the amount spinner that
		// createContentView looks up.
		accountRecharge.setParameter(out_trade_no, total_fee);
		
		mainView.addView(ui);
		viewPager.setCurrentItem(0);
	}
	
	
	/**
	 * Serves the prebuilt views from pageViews instead of creating new ones, so each page keeps
	 * its widgets and their state while it is detached.
	 */
	class AccountPageAdapter extends PagerAdapter{     
		@Override
		public int getCount() {
			return pageViews.size();
		}
		
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
		
		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(pageViews.get(position));
		}
		
		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(pageViews.get(position), 0);
			return pageViews.get(position);
		}
	}
}
