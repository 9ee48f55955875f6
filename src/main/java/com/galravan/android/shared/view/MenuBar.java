/*
 * Inflates a bottom tab bar with home, cart and center buttons, plus a badge on the cart showing
 * the total item quantity from Cart. Each button's listener sets one of three flags and calls
 * redrawBackground, which highlights the chosen tab and starts the matching screen. Cart and
 * center go to the security place instead when there is no client session. Every navigation path
 * except the logged-in center tab dismisses the popup given to setMenuWindow and finishes the
 * current activity, so that popup must be set before any tab is clicked.
 */
package com.galravan.android.shared.view;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.cart.Cart;

import java.util.List;

import web.application.entity.ActivityOrder;

/**
 * 菜单类
 */
public class MenuBar extends LinearLayout {

	/**
	 * 客户端主页底部切换Tab栏关键字
	 */
	protected static final String WHO = Command.class.getName()
			+ ".who";

	/**
	 * Like WHO, these keys are the Command class name plus a suffix, so WHAT is
	 * com.galravan.android.core.system.Command.what; this class writes only WHO and WHAT.
	 */
	protected static final String WHAT = Command.class.getName()
			+ ".what";

	protected static final String ENTITY = Command.class.getName()
			+ ".entity";

	protected static final String ENTITY_ID = Command.class.getName()
			+ ".entity.id";

	private ActivityContext context;

	/**
	 * Attached to cartBtn in init; redraw and showCount keep its text in step with the cart.
	 */
	private BadgeView badgeView;

	View indexBtn;
	View cartBtn;

	TextView indexTextView;
	TextView cartTextView;

	/**
	 * Each click listener sets exactly one of these flags before calling redrawBackground.
	 */
	boolean isIndex;
	boolean isCart;
	boolean isCenter;

	View centerBtn;
	TextView centerTextView;

	public MenuBar(ActivityContext context) {
		super(context);
		this.context = context;
		init();

	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.application_menu,
				this);

		indexBtn = findViewById(R.id.application_menu_indexImg);
		cartBtn = findViewById(R.id.application_menu_cartImg);
		centerBtn = findViewById(R.id.application_menu_centerImg);

		indexTextView = (TextView) findViewById(R.id.application_menu_indexTextView);
		cartTextView = (TextView) findViewById(R.id.application_menu_cartTextVuew);
		centerTextView = (TextView) findViewById(R.id.application_menu_centerTextView);

		// The badge starts with the text 0, and redraw decides whether it is shown.
		badgeView = new BadgeView(getContext(), cartBtn);
		badgeView.setText("0");
		badgeView.setTextSize(12);
		badgeView.setBadgeMargin(0, 0);
		badgeView.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);

		indexBtn.setOnClickListener(new IndexClickListener());
		cartBtn.setOnClickListener(new CartClickListener());
		centerBtn.setOnClickListener(new CenterClickListener());
	}

	/**
	 * Index 0, 1 and 2 map to the company, activity-order and user places, and any other index
	 * falls back to the company place. who and what are sent as int extras under WHO and WHAT; for
	 * example, the cart tab passes 1, 104 and 1000.
	 */
	public void goToPalceByMainBottomTabBarIndex(int index, int who,
			int what) {
		String where;
		switch (index) {
		case 0:
			where = "CompanySetPlace";
			break;
		case 1:
			where = "ActivityOrderSetPlace";
			break;
		case 2:
			where = "UserSetPlace";
			break;
		default:
			where = "CompanySetPlace";
		}
		Intent intent = new Intent();
		intent.putExtra(WHO, who);
		intent.setAction(where);
		intent.putExtra(WHAT, what);
		context.startActivity(intent);

		menuWindow.dismiss();
		context.finish();
	}
	
	public void redrawBackground() {

		// Home needs no login: it highlights itself, greys the other two tabs and replaces the
		// current activity with the company place.
		if (isIndex) {
			indexBtn.setBackgroundResource(R.drawable.mobile_home_focus);
			indexTextView.setTextColor(getContext().getResources().getColor(
					R.color.brown));

			cartBtn.setBackgroundResource(R.drawable.mobile_shop_cart);
			cartTextView.setTextColor(getContext().getResources().getColor(
					R.color.menu_text_gray));

			centerBtn.setBackgroundResource(R.drawable.mobile_centre);
			centerTextView.setTextColor(getContext().getResources().getColor(
					R.color.menu_text_gray));

			
			Intent intent = new Intent("CompanySetPlace");
			context.startActivity(intent);

			menuWindow.dismiss();

			context.finish();
		}

		else if (isCart) {
			// Without a session the tab is not highlighted; the user is sent to the security
			// place, wrapped in a Command, and the current activity is finished.
			if (this.context.getClientContext().getClientSession() == null) {
				Intent intent  = new Intent("Security_Place");
				Command command = new Command(intent);
				context.startActivity(command.getIntent());
				menuWindow.dismiss();
				context.finish();
			} else {
				indexBtn.setBackgroundResource(R.drawable.mobile_home);
				indexTextView.setTextColor(getContext().getResources().getColor(
						R.color.menu_text_gray));

				cartBtn.setBackgroundResource(R.drawable.mobile_shop_cart_focus);
				cartTextView.setTextColor(getContext().getResources().getColor(
						R.color.brown));

				centerBtn.setBackgroundResource(R.drawable.mobile_centre);
				centerTextView.setTextColor(getContext().getResources().getColor(
						R.color.menu_text_gray));

				// Index 1 targets the activity-order place, and that method also dismisses the
				// popup and finishes the activity.
				goToPalceByMainBottomTabBarIndex(1, 104, 1000);
			}
		}

		else if (isCenter) {

			if (this.context.getClientContext().getClientSession() == null) {
				Intent intent  = new Intent("Security_Place");
				Command command = new Command(intent);
				context.startActivity(command.getIntent());
				menuWindow.dismiss();
				context.finish();
			} else {
				indexBtn.setBackgroundResource(R.drawable.mobile_home);
				indexTextView.setTextColor(getContext().getResources().getColor(
						R.color.menu_text_gray));

				cartBtn.setBackgroundResource(R.drawable.mobile_shop_cart);
				cartTextView.setTextColor(getContext().getResources().getColor(
						R.color.menu_text_gray));

				centerBtn.setBackgroundResource(R.drawable.mobile_centre_focus);
				centerTextView.setTextColor(getContext().getResources().getColor(
						R.color.brown));

				// Unlike the other paths, this one runs the center place through context.execute
				// and neither dismisses the popup nor finishes the activity.
				Command command = new Command("Center_Place");
				context.execute(command);
			}

		}

	}

	public void showCount() {
		badgeView.setText(String.valueOf(getCount()));
	}

	private int getCount() {

		int num = 0;
		// Reads the cart's orders on each call, so the sum reflects the cart at that moment.
		List<ActivityOrder> orders = Cart.getInstance(context).getOrders();

		for (ActivityOrder order : orders) {
			// This counts item quantities, not orders. For example, orders of 3 and 1 give 4.
			num += (int) order.getQuantity();
		}
		return num;
	}

	public void redraw() {

		int count = getCount();
		// An empty cart hides the badge. Otherwise the badge shakes and shows the total, so each
		// redraw with items in the cart replays the animation.
		if (count == 0) {
			badgeView.hide();
		} else {
			Animation anim = AnimationUtils.loadAnimation(context, R.anim.shake);
			badgeView.show(anim);

			showCount();
		}
	}

	class CartClickListener implements OnClickListener {

		@Override
		public void onClick(View v) {

			isCart = true;
			isIndex = false;
			isCenter = false;
			redrawBackground();
		}
	}

	class IndexClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			isIndex = true;
			isCenter = false;
			isCart = false;
			redrawBackground();
		}
	}

	class CenterClickListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			isCenter = true;
			isIndex = false;
			isCart = false;
			redrawBackground();
		}
	}

	/**
	 * Null until setMenuWindow is called.
	 */
	private PopupWindow menuWindow;

	/**
	 * @param menuWindow
	 *            the menuWindow to set
	 */
	public void setMenuWindow(PopupWindow menuWindow) {
		this.menuWindow = menuWindow;
	}
}
