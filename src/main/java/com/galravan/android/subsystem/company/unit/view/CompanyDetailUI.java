/*
 * Company detail page: a header, a two-tab content area and a buy button with a badge counting the
 * items in the cart. refresh must run after the controller is set. It wires and redraws the
 * header, sizes the content area, resets to tab 0 and updates the badge. Switching tabs empties
 * the content container and refills it. Tab 0 embeds the product list for the company carried by
 * the command, and that list's result callback updates the badge; tab 1 builds a new
 * CompanyDetailMainUI. The buy button sends a command to the activity-order cart page.
 */
package com.galravan.android.subsystem.company.unit.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.cart.Cart;
import com.galravan.android.shared.view.BadgeView;
import com.galravan.android.subsystem.activityorder.set.index.IndexWhat;
import com.galravan.android.subsystem.company.unit.CompanyExtController;
import com.galravan.android.subsystem.product.core.ProductSystem;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.ycjd.share.tools.ListViewHeightToolsConvert;
import com.galravan.ycjd.share.view.widget.TabBar;

import java.lang.reflect.Field;
import java.util.List;

import web.application.entity.ActivityOrder;
import web.application.entity.Company;

public class CompanyDetailUI extends AbstractCompanyView<CompanyExtController>{
	
	//店铺详情头部
	private CompanyDetailHeader header;
	
	//tab栏
	private TabBar tab;
	
	private LinearLayout bottomLayout;
	
	private Button buyBtn;
	private BadgeView badgeView;

	/**
	 * Index of the tab on screen; it starts at 0 to match the tab that refresh selects.
	 */
	protected int tabbarCurrent = 0;
	
	private LinearLayout contentView;
	
	/**  商家主页*/
	private CompanyDetailMainUI mainDetail;
	
	int mainUiHeight  = 0; //主页高度
	
	public CompanyDetailUI(ActivityContext context) {
		super(context);
		init(context);
	}
	private void init(Context context){
		
		LayoutInflater mInflater = LayoutInflater.from(context);
		View mainView = mInflater.inflate(R.layout.company_custom_detail, null);
		addView(mainView);
		
		header = (CompanyDetailHeader) findViewById(R.id.company_detail_header_widget);
		bottomLayout = (LinearLayout)findViewById(R.id.company_detail_bottomLayout);
		contentView = (LinearLayout) findViewById(R.id.company_detail_container);
		
		buyBtn = (Button) findViewById(R.id.company_detail_bottom_buyBtn);
		buyBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			
				Command newCommand = new Command(0,
							"ActivityOrderSetPlace", IndexWhat.cart);
				controller.execute(newCommand);
			
			}
		});
		
		
		tab = (TabBar) findViewById(R.id.company_detail_tabbar);
		tab.setOnCurrentTabChangedListener(new TabBar.OnCurrentTabChangedListener() {
			@Override
			public void onCurrentTabChanged(int index) {
				// A tap on the tab already shown is ignored, so its content is not rebuilt.
				if (tabbarCurrent != index) {
					tabbarCurrent = index;
					tab.setCurrentTab(index);
					switchView(index);
				}
			}
		});
	}
	
	
	/**
	 * 根据所选择的tab显示页面，在切换tab的时候执行的操作
	 * @param viewIndex
	 */
	public void switchView(int viewIndex){
		// Clearing first leaves only the chosen tab's content in the container.
		contentView.removeAllViews();
		switch (viewIndex) {
		case 0:
			// Takes the Company from the command's entity extra, not from getEntity, and forwards
			// it to the embedded product list.
			Company company = (Company) controller.getCommand().getEntityExtra();
			Command command = new Command(0,
					"ProductSetPlace", 101);
			command.setEntityExtra(company);
			ProductSystem productSetSystem = ProductSystem.getInstance();
			productSetSystem.embed(command, controller.getContext(), contentView, 
					new ResultCallback(){

				@Override
				public void onResult(Object result) {
					notifyBuyButton();
				}
				
			});
			break;
		case 1:
			// A new main view is built on every switch to this tab, so it shows the entity as it
			// is at that moment.
			mainDetail = new CompanyDetailMainUI(controller);
			mainDetail.redraw();
			contentView.addView(mainDetail);
			break;
		default:
			break;
		}
	}
	
	public void showCount(){
		// Relies on notifyBuyButton having already created badgeView.
		badgeView.setText(String.valueOf(getCount()));
	}
	
	
	/**
	 * Sums each cart order's quantity, truncated to an int; for example, quantities 1.5 and 2.0
	 * give 1 + 2 = 3.
	 */
	private int getCount() {
		int num = 0;
		List<ActivityOrder> orders = Cart.getInstance(context).getOrders();
		for (ActivityOrder o : orders) {
			Double quantity = o.getQuantity();
			num += quantity.intValue();
		}
		return num;
	}
	
	/**
	 * 更新购买按钮上的商品数量角标
	 */
	protected void notifyBuyButton() {
		
			// The badge is created once and reused on later calls.
			if (badgeView == null) {
				badgeView = new BadgeView(context, buyBtn);
				badgeView.setBadgeMargin(5, 2);
				badgeView.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
			}
			int count = getCount();
			// An empty cart hides the badge; otherwise the new count is shown with the shake
			// animation.
			if (count == 0) {
				badgeView.hide();
			} else {
				badgeView.setText(String.valueOf(count));
				Animation anim = AnimationUtils.loadAnimation(context,
						(R.anim.shake));
				badgeView.show(anim);

			}
		}

	/**
	 * 刷新头部、商品列表和购买按钮
	 */
	@Override
	public void refresh() {
		
		header.setController(controller);
		header.redraw();
		ListViewHeightToolsConvert.setLinearLayoutHeightFromOtherHeight(context, contentView,150);
		
		// Resets the index before switchView(0), so a later tap on tab 1 is not ignored as a
		// repeat and tab 0 is not rebuilt twice.
		tabbarCurrent = 0;
		tab.setCurrentTab(0);
		switchView(0);
		notifyBuyButton();
	}
	
	
	/**
	   * 获取状态栏高度
	   * @return
	   */
	      public int getBarheight() {
	          // Finds the status bar height resource id by reflection on the platform's internal
	          // dimen class, then converts it to pixels. Any failure along the way returns 0.
	          int x = 0, statusBarHeight = 0;
	          try {
	              Class<?> c = Class.forName("com.android.internal.R$dimen");
	              Object o = c.newInstance();
	              Field field = c.getField("status_bar_height");
	              x = Integer.parseInt(field.get(o).toString());
	              statusBarHeight = getResources().getDimensionPixelSize(x);
	          } catch (Exception e) {
	          }
	          return statusBarHeight;
	      }
	
	
}
