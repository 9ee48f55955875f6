/*
 * Builds a three-page home screen. A ViewPager holds company index, cart and center pages, a
 * bottom row of three fading tab indicators marks the current page, and a badge shows the total
 * item quantity in the cart. Each page is an empty LinearLayout, and another subsystem's view is
 * embedded into it when that page is selected. The constructor inflates the layout, creates
 * listeners before the adapter and sets the starting page. Embedding callbacks redraw the badge,
 * and the cart callback can send the pager back to the company page.
 */
package com.galravan.android.subsystem.activityorder.set.index;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.cart.Cart;
import com.galravan.android.shared.center.entry.CenterExtController;
import com.galravan.android.shared.view.BadgeView;
import com.galravan.android.subsystem.activityorder.core.ActivityOrderSystem;
import com.galravan.android.subsystem.company.core.CompanySystem;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.ycjd.share.tools.ListViewHeightToolsConvert;
import com.galravan.ycjd.share.view.listener.HeadViewListener;
import com.galravan.ycjd.share.view.widget.ChangeColorIconWithText;
import com.galravan.ycjd.share.view.widget.TabBar;

import java.util.ArrayList;
import java.util.List;

import web.application.entity.ActivityOrder;
import web.application.entity.Company;

public class IndexView extends LinearLayout implements HeadViewListener,View.OnClickListener {
	
    private static final String CART = "cart";
	
	private static final String CENTER = "center";
	
	private static final String INDEX = "index";

	private LinearLayout companyIndexLayout;
	
	private LinearLayout cartLayout;
	
	private LinearLayout centerLayout;
	
	private LinearLayout menuLayout;
	
	LinearLayout productFavoriteView;
	
	LinearLayout companyFavoriteView;

	/**
	 * Pages in tab order: 0 company, 1 cart, 2 center. The adapter and the indicator list use the
	 * same indexes.
	 */
	private List<LinearLayout> pages = new ArrayList<LinearLayout>();

	private PagerAdapter pagerAdapter;
	
	TabBar.OnCurrentTabChangedListener tabListener;
	
	ViewPager.OnPageChangeListener pageListener;
	
	IndexExtController controller;
	
	int currentIndex = 0;
	
	/**
	 * Whether selecting the company page should embed its content; cleared after the first embed
	 * from a selection.
	 */
	boolean companyReflesh = true;
	
	/**
	 * Cart and center stay true after each embed, so they are embedded again every time their page
	 * is selected.
	 */
	boolean cartReflesh = true;
	
	boolean centerReflesh = true;
	
	private BadgeView badgeView;
	
	private ViewPager viewPager;
	
	/**
	 * Home, cart and menu indicators in page order, so a page index also indexes this list.
	 */
	private List<ChangeColorIconWithText> mTabIndicators = new ArrayList<ChangeColorIconWithText>();
	
	private int current;

	ActivityContext aContext;


	/**
	 * The command's what code minus 10000 gives the starting page, so IndexWhat's cart value 10001
	 * yields page 1. The flags are set after initWidget, so a start on page 0, already embedded
	 * there, is not embedded again when reselected.
	 */
	public IndexView(IndexExtController controller) {
		super(controller.getContext());
		current = controller.getCommand().getWhat()-10000;
		aContext = controller.getContext();
		
		// A failure while building widgets is only printed, and construction still completes.
		try {
			
			initWidget(aContext);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		companyReflesh = current != 0;
		cartReflesh    = true;
		centerReflesh  = true;
	}
	

    @SuppressWarnings("deprecation")
	private void initWidget(Context context) {

        View view =  LayoutInflater.from(context).inflate(R.layout.mainindex,null);
        addView(view);
        menuLayout = (LinearLayout) findViewById(R.id.menuLieanLayout);
        
        ChangeColorIconWithText one = (ChangeColorIconWithText) findViewById(R.id.homeImageView);
		mTabIndicators.add(one);
		ChangeColorIconWithText two = (ChangeColorIconWithText) findViewById(R.id.cartImageView);
		mTabIndicators.add(two);
		ChangeColorIconWithText three = (ChangeColorIconWithText) findViewById(R.id.menuImageView);
		mTabIndicators.add(three);
        
		one.setOnClickListener(this);
		two.setOnClickListener(this);
		three.setOnClickListener(this);
		
        // Anchors the badge to the bottom menu row.
        badgeView = new BadgeView(getContext(), menuLayout);
        badgeView.setText("0");
        badgeView.setTextSize(12);
        badgeView.setBadgeMargin(0, 0);
        badgeView.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        aContext.getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
		int W = mDisplayMetrics.widthPixels;
		int heightPixels = mDisplayMetrics.heightPixels;
        // The first margin is half the width less a sixteenth, using integer division: on a
        // 1080-pixel screen, 540 - 67 = 473 pixels.
        badgeView.setBadgeMargin(W/2-W/16, 3);
        
        
        viewPager = (ViewPager) findViewById(R.id.mainIndexViewPager);
        
        two.setVisibility(LinearLayout.VISIBLE);
        //设置viewPager的高度是整个屏幕高度减去上面的按钮,然后减去底部下面的menu的距离
        ListViewHeightToolsConvert.setViewHeightFromOtherHeight(aContext, viewPager,62);
        
        
        companyIndexLayout = new LinearLayout(aContext);//首页的布局
        cartLayout = new LinearLayout(aContext);
        centerLayout = new LinearLayout(aContext);

        pages.add(companyIndexLayout);
        pages.add(cartLayout);
        pages.add(centerLayout);
        
        
        // Listeners must exist before initAdapters registers pageListener on the pager.
        initListeners();
        initAdapters();

		// On the fresh adapter, a start item other than 0 fires onPageSelected, which embeds the
		// cart or center page. Page 0 fires nothing, so it is embedded directly below.
		viewPager.setCurrentItem(current, true);
		imageCurrent(current);
		if(current==0) goToCompanyIndex();
        
        redrawButton();
	}
    
    /**
     * 改变购物车上面的数字
     */
    public void redrawButton() {
        // A zero total hides the badge. Otherwise the badge shakes into view and shows the total.
        int count = getCount();
        if (count == 0) {
        	badgeView.hide();
        } else {
        	Animation anim = AnimationUtils.loadAnimation(aContext, R.anim.shake);
        	badgeView.show(anim);
        	showCount();
        }
        
	}


	private void showCount() {
		
		badgeView.setText(String.valueOf(getCount()));
		
	}

	/**
	 * Sums each cart order's quantity, truncated to int: quantities 1.5 and 2.0 give 1 + 2 = 3. An
	 * empty cart gives 0.
	 */
	private int getCount() {
		int num = 0;
		List<ActivityOrder> orders = Cart.getInstance(aContext).getOrders();
		for (ActivityOrder order : orders) {
			Double quantity = order.getQuantity();
			num +=quantity.intValue();
		}
		return num;

	}


	private void goToCompanyIndex() {
		mTabIndicators.get(0).setIconAlpha(1.0f);
		Command command = new Command(0,"CompanySetPlace",101);
		// Embeds the company subsystem into the first page. When it reports back, the badge is
		// redrawn and the cart is marked for reload.
		CompanySystem.getInstance().embed(command, aContext, companyIndexLayout, new ResultCallback() {
			
			@Override
			public void onResult(Object result) {
				redrawButton();
				cartReflesh = true;
			}
		});
	}
	
	private void gotoCart() {
		mTabIndicators.get(1).setIconAlpha(1.0f);
		Command command = new Command(104, "ActivityOrderSetPlace",1000);
		ActivityOrderSystem.getInstance().embed(command, aContext, cartLayout, new ResultCallback() {
			
			@Override
			public void onResult(Object result) {
				// A result equal to Company's class name returns the pager to the company page.
				// Any result redraws the badge.
				if(result!=null&&result.equals(Company.class.getName())){
					current = 0;
					viewPager.setCurrentItem(current, true);
				}
				redrawButton();
			}
		});
	}
	private void gotoCenter() {
		mTabIndicators.get(2).setIconAlpha(1.0f);
	    Command command = new Command("Center_Place");
		// A new CenterExtController is started into the third page on each call.
		CenterExtController buyerCenterExtController = new CenterExtController();
		buyerCenterExtController.start(aContext, command, centerLayout);		
	}


	private void initAdapters() {
        pagerAdapter = new PagerAdapter() {

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Identity is enough because instantiateItem returns the page view itself as the
                // key.
                return (view == object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ((ViewPager) container).addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int pos, Object obj) {
                ((ViewPager) container).removeView(pages.get(pos));
            }
        };
        
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(pageListener);
    }

    private void initListeners() {
    	
    	tabListener = new TabBar.OnCurrentTabChangedListener() {
            
			@Override
			public void onCurrentTabChanged(int index) {
				// Ignores indexes outside 0 to count - 1 and the page already shown, so -1 or 3
				// does nothing.
				if (index > -1 && index < viewPager.getAdapter().getCount() && index != viewPager.getCurrentItem()) {
					currentIndex = index;
					viewPager.setCurrentItem(index, true);
				}
			}
        };
        
        
        pageListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                
                imageCurrent(position);
                currentIndex = position;
                // Clears every indicator; the goTo method that runs next lights its own tab.
                resetOtherTabs();
                if(position==0&&companyReflesh){
                	companyReflesh = false;
                	goToCompanyIndex();
                }
                if(position==1&&cartReflesh){
                	cartReflesh     = true;
                	gotoCart();
                }
                if(position==2&&centerReflesh){
                	centerReflesh   = true;
                	gotoCenter();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 滚动时调用
                if (positionOffset > 0) {
					ChangeColorIconWithText left = mTabIndicators.get(position);
					ChangeColorIconWithText right = mTabIndicators.get(position + 1);
					left.setIconAlpha(1 - positionOffset);
					right.setIconAlpha(positionOffset);
				}

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
    }
    
    private void imageCurrent(int position){
		switch (position) {
		case 0:
	
			break;
		case 1:
		
			break;
		case 2:
		
			break;
		}
    }
    
	@Override
	public void onBack() {
		// Leaving the index screen finishes the hosting activity.
		aContext.finish();
	}

	@Override
	public void onOperationAll() {

	}
	
	@Override
	public void onClick(View v) {
		resetOtherTabs();
		switch (v.getId()) {
		case R.id.homeImageView:
			viewPager.setCurrentItem(0, true);
			// The indicator is lit after the page change, so it stays lit even though page
			// selection clears all indicators.
			mTabIndicators.get(0).setIconAlpha(1.0f);
			
			break;
		case R.id.cartImageView:
			viewPager.setCurrentItem(1, true);
			mTabIndicators.get(1).setIconAlpha(1.0f);
			

			break;
		case R.id.menuImageView:
			viewPager.setCurrentItem(2, true);
			mTabIndicators.get(2).setIconAlpha(1.0f);
			
			break;
		}
	}

	/**
	 * 重置其他的TabIndicator的颜色
	 */
	private void resetOtherTabs()
	{
		// Every indicator goes to alpha 0, including the selected one; callers light the active
		// tab afterwards.
		for (int i = 0; i < mTabIndicators.size(); i++)
		{
			mTabIndicators.get(i).setIconAlpha(0);
		}
	}
}
