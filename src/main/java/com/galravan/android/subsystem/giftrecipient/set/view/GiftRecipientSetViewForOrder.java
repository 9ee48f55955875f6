/*
 * Shows a paged, selectable list of gift recipients for one order, above the company name and
 * order amount read from the controller's command intent. The navigator drives paging: onReflash
 * empties entity_list and asks for the first page, onLoad asks for the next one, and redraw
 * appends the navigator's current entities, copies them into a list and hands that list to the
 * adapter. The adapter is built on the first redraw and is then used by the click and touch
 * listeners set up in initWidget. Confirming passes the adapter's selections to the controller's
 * result listener, while going back passes null; both then finish the controller's context.
 */
package com.galravan.android.subsystem.giftrecipient.set.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.subsystem.giftrecipient.set.GiftRecipientControllerForOrder;
import com.galravan.android.subsystem.giftrecipient.set.adapter.GiftRecipientForOrderAdapter;
import com.galravan.ycjd.share.view.EntityListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Company;
import web.application.entity.GiftRecipient;

public class GiftRecipientSetViewForOrder extends
		EntityListView<GiftRecipient> {

	// 参数传递obj
	private GiftRecipientControllerForOrder controller;

	/**
	 * Stays null until the first redraw, which is why the container click and list touch handlers
	 * check it first.
	 */
	protected GiftRecipientForOrderAdapter adapter;
	/**
	 * Pages from the navigator accumulate here. The LinkedHashSet drops entries already present
	 * and keeps arrival order. A refresh clears it before the first page is reloaded.
	 */
	protected Collection<GiftRecipient> entity_list = new LinkedHashSet<GiftRecipient>();
	private TextView giftRecipientForOrderCompanyNameTextView;
	private TextView giftRecipientForOrderCompanyConsumeTextView;
	private TextView giftRecipientForOrderSaveCountTextView;
	private LinearLayout giftRecipientForOrderSaveCountContainer;
	private RelativeLayout giftRecipientForOrderCompanyContainer;

	public GiftRecipientSetViewForOrder(Context context) {
		super(context);
	}

	public GiftRecipientSetViewForOrder(Context context, AttributeSet attr) {
		super(context, attr);
	}

	public GiftRecipientSetViewForOrder(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public GiftRecipientSetViewForOrder(GiftRecipientControllerForOrder controller) {
		super(controller.getContext());
		this.controller = controller;
	}

	@Override
	protected void initView() {
		// Hands the base class the layout, the list and head view ids, and the title shown in the
		// head.
		super.initView(R.layout.giftrecipient_select_for_order,
				R.id.giftRecipientForOrderListView,
				R.id.giftRecipientForOrderHeadView, "礼券选择");
	}

	@Override
	protected void initWidget() {
		super.initWidget();
		
		giftRecipientForOrderCompanyContainer = (RelativeLayout) mainView
				.findViewById(R.id.giftRecipientForOrderCompanyContainer);
		
		giftRecipientForOrderCompanyNameTextView = (TextView) mainView
				.findViewById(R.id.giftRecipientForOrderCompanyNameTextView);
		
		giftRecipientForOrderCompanyConsumeTextView = (TextView) mainView
				.findViewById(R.id.giftRecipientForOrderCompanyConsumeTextView);
		
		giftRecipientForOrderSaveCountTextView = (TextView) mainView
				.findViewById(R.id.giftRecipientForOrderSaveCountTextView);

		giftRecipientForOrderSaveCountContainer = (LinearLayout) mainView
				.findViewById(R.id.giftRecipientForOrderSaveCountContainer);
		
		getHeadview().setOperationVisib(true);

		// A tap on the page outside the list rows calls itemClick with a null holder and index 0.
		mainView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (adapter != null) {
					adapter.itemClick(null, 0);
				}
			}
		});

		getListview().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The row's tag is cast to the order holder, and the list position is shifted down
				// by one before it reaches the adapter, so position 3 becomes index 2.
				GiftRecipientSetViewHolderForOrder currentHolder = (GiftRecipientSetViewHolderForOrder) view
						.getTag();
				adapter.itemClick(currentHolder, position - 1);
			}
		});

		getListview().setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (adapter != null) {
					adapter.itemClick(null, 0);
				}
				// Returning false leaves the event unconsumed, so the list still scrolls and still
				// delivers item clicks after itemClick runs.
				return false;
			}
		});
		
		getHeadview().setOperationButtonImage("确定", 16, R.color.white, R.color.brown);
		getHeadview().hideBackButton();

		getListview().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// The listener removes itself first so the height is set once; setLayoutParams
				// starts another layout pass, which would otherwise call it again.
				getListview().getViewTreeObserver().removeGlobalOnLayoutListener(this);
				setListViewHeight();
			}
		});
	}


	/**
	 * 设置 显示框的高度
	 */
	private void setListViewHeight() { 
		ViewGroup.LayoutParams listViewParams = getListview().getLayoutParams();
		
		WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
		int screenHeight = wm.getDefaultDisplay().getHeight();

		// It runs after the first layout, so the head and container report their real heights.
		listViewParams.height = screenHeight - getHeadview().getHeight() - giftRecipientForOrderCompanyContainer.getHeight();
		// With a 1920-pixel screen, a 150-pixel head and a 200-pixel company container, the list
		// gets 1570 pixels.
		getListview().setLayoutParams(listViewParams);
	}


	@Override
	public void onReflash() {
		// Clearing first means the next redraw starts from an empty set instead of adding the
		// first page on top of pages already held.
		entity_list.clear();
		controller.getNavigator().first();
	}

	@Override
	public void onLoad() {
		controller.getNavigator().next();
	}

	@Override
	public void onBack() {
		// Null tells the result listener that no selection was confirmed; onOperationAll passes
		// the selections instead.
		controller.notifyResultListener(null);
		controller.getContext().finish();
	}

	@Override
	public void onDetail(GiftRecipient t) {

	}

	@Override
	public void onOperation(GiftRecipient t, int position) {

	}

	@Override
	public void getPosition(int position) {
	}

	@Override
	public void redraw() {
		// The intent must carry both extras: a missing amountMoney leaves a null Double, and
		// unboxing it throws.
		Company company = (Company) controller.getCommand().getIntent().getSerializableExtra("company");
		double amountMoney = (Double) controller.getCommand().getIntent().getSerializableExtra("amountMoney");
		
		
		giftRecipientForOrderCompanyNameTextView.setText(company.getName());
		// String concatenation keeps Double's own format, so 30 shows as "30.0" and 25.5 as
		// "25.5".
		giftRecipientForOrderCompanyConsumeTextView.setText("" + amountMoney);
		
		
		// The list is rebuilt from the whole set on every redraw, so it holds all loaded pages in
		// arrival order.
		entity_list.addAll(controller.getNavigator().getEntities());
		List<GiftRecipient> lists = new ArrayList<GiftRecipient>();
		lists.addAll(entity_list);

		// The adapter is wired only once, to the save-count views, the command and the list view;
		// later redraws pass new lists through setEntitylist.
		if (adapter == null) {

			adapter = new GiftRecipientForOrderAdapter(context, lists);
			adapter.setInterface(this);
			adapter.setSaveMoneyTextView(giftRecipientForOrderSaveCountTextView);
			adapter.setGiftRecipientForOrderSaveCountContainer(giftRecipientForOrderSaveCountContainer);
			adapter.setCommand(controller.getCommand());
			adapter.setListview(getListview());
			
			setAdapter(adapter);

		}
		
		setEntitylist(lists);

		super.redraw();
	}

	@Override
	public void onOperationAll() {
		// Order matters: itemClick runs before the selections are read, then the progress dialog
		// is dismissed before the context is finished.
		adapter.itemClick(null, 0);
		controller.notifyResultListener(adapter.getSelecteds());
		
		progressDialog.dismiss();
		
		controller.getContext().finish();
	}

}
