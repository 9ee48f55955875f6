/*
 * Filter panel for an order list: a tab bar picks one of four modes, and setFilter turns the
 * chosen tab and a reference time into a start date, an end date and a long-older flag. Switching
 * tabs, through the tab listener or initValue, records the index and recomputes these values.
 * Submit recomputes them once more and passes them with the tab index to the
 * OrderSelectedListener, while Cancel only notifies it. The date-picker layout stays hidden on
 * every path, and the pickers are never read.
 */
package com.galravan.android.subsystem.order.set;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.order.set.listener.OrderSelectedListener;
import com.galravan.ycjd.share.view.widget.TabBar;

import java.util.Date;

public class OrderSelectedSetExtView extends LinearLayout implements
		View.OnClickListener {

	private OrderSelectedListener listener;

	private LinearLayout mainLinearLayout;// 日期选择(year,month,day)布局

	private DatePicker startDateDatePicker;
	private DatePicker endDateDatePicker;

	Button dateSearchButton;// 查询下单时间

	Button submitButton;// 确定按钮

	Button cancelButton;// 取消按钮

	TabBar tabbar;

	Date startDate;
	Date endDate;

	// 取得tabbar的index状态值 0=>待评价，1=>已评价，2=>下单时间，3=>长期未评价
	private int tabCurrentTag1 = 0;

	boolean longOlder;

	boolean isSearchButton;

	/**
	 * The constructor replaces this with the server time from the client context, so the ranges
	 * follow the server clock, not the device clock.
	 */
	Date now = new Date();

	public OrderSelectedSetExtView(ActivityContext context) {
		super(context);
		init(context);
		
		now = context.getClientContext().getGlobal().getServerTime();
	}

	private void init(Context context) {

		View v = LayoutInflater.from(context).inflate(
				R.layout.order_select_widget, null);
		addView(v);

		tabbar = (TabBar) findViewById(R.id.orderSelectTabBar1);
		mainLinearLayout = (LinearLayout) findViewById(R.id.orderSelectMainLinearLayout);
		startDateDatePicker = (DatePicker) findViewById(R.id.orderSelectStartDate);
		endDateDatePicker = (DatePicker) findViewById(R.id.orderSelectEndDate);
		dateSearchButton = (Button) findViewById(R.id.orderSelectSearchDateButton);
		submitButton = (Button) findViewById(R.id.orderSelectSubmitButton);
		cancelButton = (Button) findViewById(R.id.orderSelectCancelButton);

		submitButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		dateSearchButton.setOnClickListener(this);
		dateSearchButton.setVisibility(View.GONE);
		mainLinearLayout.setVisibility(View.GONE);

		tabbar.setOnCurrentTabChangedListener(new TabBar.OnCurrentTabChangedListener() {

			@Override
			public void onCurrentTabChanged(int index) {
				// Selecting the tab that is already current returns early and keeps the dates
				// computed last time.
				if (OrderSelectedSetExtView.this.tabCurrentTag1 == index)
					return;
				OrderSelectedSetExtView.this.tabCurrentTag1 = index;
				// Both branches hide the date layout; the tab only decides isSearchButton.
				if (index == 2) {
					isSearchButton = true;
					mainLinearLayout.setVisibility(View.GONE);
				} else {
					isSearchButton = false;
					mainLinearLayout.setVisibility(View.GONE);
				}
				setFilter();
				tabbar.setCurrentTab(index);
			}
		});
	}

	public void setInterface(OrderSelectedListener listener) {
		this.listener = listener;
	}

	/**
	 * The view starts on tab 0, so initValue(0) on a fresh view returns at once and leaves
	 * startDate and endDate null until the next setFilter, which Submit always runs.
	 */
	public void initValue(int index) {
		if (this.tabCurrentTag1 == index)
			return;
		tabCurrentTag1 = index;
		if (index == 2) {
			isSearchButton = true;
		} else {
			isSearchButton = false;
			mainLinearLayout.setVisibility(View.GONE);
		}
		setFilter();
		tabbar.setCurrentTab(index);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.orderSelectSubmitButton:
			setFilter();
			// setInterface must have been called first. The listener receives the freshly computed
			// dates, not values from the date pickers.
			listener.onSubmit(startDate, endDate, longOlder, tabCurrentTag1);
			break;
		case R.id.orderSelectCancelButton:
			listener.onCancel();
			break;
		}
	}

	/**
	 * Worked example with now at 10 June 15:00: tab 0 gives 9 June 23:59:59 to 10 June 00:00:00,
	 * tab 1 gives 9 June 00:00 to 10 June 00:00, and tab 2 gives 3 June 00:00 to 10 June 00:00.
	 * Tab 3 keeps the default end, starts at 3 June 00:00 and sets longOlder. Any other index
	 * keeps the defaults.
	 */
	private void setFilter() {
		startDate = new Date(now.getYear(), now
				.getMonth(), now.getDate() - 1, 23, 59, 59);
		endDate = new Date(now.getYear(), now.getMonth(),
				now.getDate(), 0, 0,0);
		longOlder = false;
		
		if (tabCurrentTag1 == 1) {// 已评价
			startDate = new Date(now.getYear(), now
					.getMonth(), now.getDate() - 1, 00, 00, 00);
			endDate = new Date(now.getYear(), now.getMonth(),
					now.getDate(), 00, 00, 00);
			longOlder = false;
		} else if (tabCurrentTag1 == 2) {// 下单时间
			startDate = new Date(now.getYear(), now
					.getMonth(), now.getDate() - 7, 00, 00, 00);
			endDate = new Date(now.getYear(), now.getMonth(),
					now.getDate(), 00, 00, 00);
			longOlder = false;
		} else if (tabCurrentTag1 == 3) {// 长期未评价
			startDate = new Date(now.getYear(), now
					.getMonth(), now.getDate() - 7, 00, 00, 00);
			longOlder = true;
		}
	}

}
