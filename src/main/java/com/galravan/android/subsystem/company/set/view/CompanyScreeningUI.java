/*
 * A filter bar with four buttons (company type, business scope, delivery and sort order) that each
 * open a half-screen-wide drop-down list of choices. redraw reads the shared global lists and the
 * controller navigator's current conditions, and rebuilds four backing lists of "option" maps with
 * the current choice marked. A tap on a list row writes the chosen value into those conditions,
 * relabels the button, notifies the changed-listener and asks the navigator to refresh.
 * setListener must run before redraw or any selection, and setDataChangedListener before any
 * selection.
 */
package com.galravan.android.subsystem.company.set.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.subsystem.company.set.CompanyLocalConditions;
import com.galravan.android.subsystem.company.set.CompanySetExtController;
import com.galravan.android.subsystem.company.set.adapter.CompanyBusinessScopeItemAdapter;
import com.galravan.android.subsystem.company.set.adapter.CompanyCompanyTypeItemAdapter;
import com.galravan.android.subsystem.company.set.adapter.CompanyDeliveryItemAdapter;
import com.galravan.android.subsystem.company.set.adapter.CompanySortItemAdapter;
import com.galravan.android.subsystem.company.set.listener.ConditionsChangedListener;
import com.galravan.common.client.core.Global;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import web.application.entity.CompanyType;
import web.application.entity.ProductCategory;

/**
 * Is inflated from its own layout in every constructor, so it works both from XML and from code,
 * as long as the context is an Activity.
 */
public class CompanyScreeningUI extends LinearLayout {

	private TextView companyTypeTextView;
	private LinearLayout companyTypePanel;
	private TextView businessScopeTextView;
	private LinearLayout businessScopePanel;
	private TextView deliveryTextView;
	private LinearLayout deliveryPanel;
	private TextView sortTextView;
	private LinearLayout sortPanel;
	private CompanyCompanyTypeItemAdapter companyTypeItemAdapter;
	private CompanyDeliveryItemAdapter deliveryItemAdapter;
	private CompanyBusinessScopeItemAdapter businessScopeAdapter;
	private CompanySortItemAdapter sortItemAdapter;
	private CompanyType selectCompanyType;
	private ProductCategory selectedBusinessScope;
	/**
	 * Holds the last delivery code picked in the popup: 0, 1 or 2, the same values redraw offers.
	 */
	private int selectDelivery;
	/**
	 * Holds the last sort code picked in the popup. redraw declares a local with the same name, so
	 * redraw never changes this field.
	 */
	private int order;
	private ConditionsChangedListener dataChangedListener;
	private CompanySetExtController controller;
	private int width;// 屏幕宽度（像素）
	private int height;// 屏幕高度（像素）
	private PopupWindow companyTypeDialog;
	private PopupWindow deliveryDialog;
	private PopupWindow businessScopeDialog;
	private PopupWindow sortDialog;
	/**
	 * Appended to every button label, whether the label is set by a setter or by a list click.
	 */
	private static final String DOWNARROWS = "▼";
	private static final String DELIVERY_YES = "送货";
	private static final String DELIVERY_NO = "不送货";
	private Context context;
	/**
	 * Each backing list holds maps whose "option" key points to an Item. redraw clears and refills
	 * these lists, and each popup copies their entries when it opens.
	 */
	private List<Map<String, Object>> companyTypeData = new ArrayList<Map<String, Object>>();
	private List<Map<String, Object>> businessScopeData = new ArrayList<Map<String, Object>>();
	private List<Map<String, Object>> deliveryData = new ArrayList<Map<String, Object>>();
	private List<Map<String, Object>> orderData = new ArrayList<Map<String, Object>>();

	@SuppressLint("NewApi")
	public CompanyScreeningUI(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init(context);
	}

	public CompanyScreeningUI(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init(context);
	}

	public CompanyScreeningUI(Context context) {
		super(context);
		this.context = context;
		init(context);
	}

	/**
	 * The context is cast to Activity to read the display metrics, so a context of any other kind
	 * throws ClassCastException here.
	 */
	private void init(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);

		// Because this view is passed as the root, the inflated children are attached to it, and
		// the findViewById calls below can find the labels and panels.
		View view = inflater.inflate(R.layout.company_index_screening, this);
		// 设置布局参数
		view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));

		companyTypeTextView = (TextView) findViewById(R.id.company_screening_companytype);
		companyTypePanel = (LinearLayout) findViewById(R.id.company_screening_companytype_panel);
		businessScopeTextView = (TextView) findViewById(R.id.company_screening_businessscope);
		businessScopePanel = (LinearLayout) findViewById(R.id.company_screening_businessscope_panel);
		deliveryTextView = (TextView) findViewById(R.id.company_screening_delivery);
		deliveryPanel = (LinearLayout) findViewById(R.id.company_screening_delivery_panel);
		sortTextView = (TextView) findViewById(R.id.company_screening_order);
		sortPanel = (LinearLayout) findViewById(R.id.company_screening_order_panel);

		companyTypeTextView
				.setOnClickListener(new CompanyTypeDialogClickListener());
		businessScopeTextView
				.setOnClickListener(new BusinessScopeDialogClickListener());
		deliveryTextView.setOnClickListener(new DeliveryDialogClickListener());
		sortTextView.setOnClickListener(new SortDialogClickListener());

		/**
		 * 获取屏幕宽高
		 */
		DisplayMetrics metrics = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay()
				.getMetrics(metrics);
		// Only the width is read later, to make every popup half the screen wide. For example, a
		// 1080-pixel screen gives 540-pixel popups.
		width = metrics.widthPixels;
		height = metrics.heightPixels;

	}

	/**
	 * Each of these four listeners only opens its own popup. The popups are built fresh on every
	 * tap, so they always reflect the current backing lists.
	 */
	class CompanyTypeDialogClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			showCompanyTypeDialog();
		}
	}

	class DeliveryDialogClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			showDeliveryDialog();
		}
	}

	class BusinessScopeDialogClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			showBusinessScopeDialog();
		}
	}

	class SortDialogClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			showSortDialog();
		}
	}

	/**
	 * Builds a new popup from the shared dialog layout and anchors it under the sort panel. It
	 * tints the label as pressed until the popup is dismissed, fills the list from orderData, and
	 * caps the list height.
	 */
	private void showSortDialog() {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(
				R.layout.company_index_companytype_dialog, null);
		sortDialog = new PopupWindow(view, width / 2,
				LayoutParams.WRAP_CONTENT, true);
		// Setting a background drawable together with outside-touchable lets a tap outside the
		// popup dismiss it.
		ColorDrawable cd = new ColorDrawable(0xffffffff);
		sortDialog.setBackgroundDrawable(cd);
		sortDialog.setOutsideTouchable(true);
		sortDialog.setFocusable(true);
		sortDialog.setAnimationStyle(R.style.PopupwindowAnim);
		sortDialog.update();
		if (sortDialog.isShowing()) {
			sortDialog.dismiss();// 关闭
		} else {
			sortDialog.showAsDropDown(sortPanel);
			sortTextView.setTextColor(context.getResources().getColor(
					R.color.screening_item_text_pressed));
			sortTextView.setBackgroundColor(context.getResources().getColor(
					R.color.screening_item_panel_pressed));
		}
		// Restores the unpressed colors however the popup closes, whether by a row tap or by an
		// outside touch.
		sortDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				sortTextView.setTextColor(context.getResources().getColor(
						R.color.screening_item_text_unpressed));
				sortTextView.setBackgroundColor(context.getResources()
						.getColor(R.color.screening_item_panel_unpressed));
			}
		});

		final ListView sortListView = (ListView) view
				.findViewById(R.id.company_index_companytype_listView);
		final List<Map<String, Object>> sorts = new ArrayList<Map<String, Object>>();
		// The popup gets its own list, but it holds the same map and Item objects as orderData. So
		// when the click handler clears the selected flags through orderData, it reaches the rows
		// shown here.
		sorts.addAll(orderData);
		sortItemAdapter = new CompanySortItemAdapter(context, sorts,
				R.layout.company_index_condition_list_item,
				new String[] { "condition" },
				new int[] { R.id.company_index_condtionLabel });
		sortListView.setAdapter(sortItemAdapter);
		sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The position indexes the copied list, which has the same order as orderData at
				// the moment the popup opened.
				@SuppressWarnings("unchecked")
				Item<Integer> item = (Item<Integer>) sorts.get(position).get(
						"option");
				order = item.getEntity();
				// 改变图标缓存
				sortItemAdapter.changeSelectedImageVisible(view, position);

				sortTextView.setText(getOrderString(order) + DOWNARROWS);
				sortDialog.dismiss();
				// The conditions are written before the listener and the refresh run, so the
				// reload sees the new order.
				CompanyLocalConditions conditions = (CompanyLocalConditions) controller
						.getNavigator().getConditions();
				conditions.setOrder(order);
				// Clears the flag on every entry and then sets it on the tapped one, so exactly
				// one sort option stays marked for the next redraw or popup.
				for (Map<String, Object> map : orderData) {
					@SuppressWarnings("unchecked")
					Item<Integer> i = (Item<Integer>) map.get("option");
					i.setSelected(false);
				}
				item.setSelected(true);
				dataChangedListener.conditionChanged();
				controller.getNavigator().setUpdated(true);
				controller.getNavigator().refresh();
			}
		});

		// An empty list has no first row to measure, so the height is left as the layout gives it.
		if (sorts.isEmpty()) {
			return;
		}
		// Measures the first row with unspecified size specs (0, 0) and sizes the list to ten
		// rows. For example, a 48-pixel row gives a 480-pixel list. The eleven sort codes from
		// redraw then need a scroll for the last row.
		View listItem = sortItemAdapter.getView(0, null, sortListView);
		listItem.measure(0, 0);
		int itemHigh = listItem.getMeasuredHeight();
		LayoutParams layoutParams = (LayoutParams) sortListView
				.getLayoutParams();
		layoutParams.height = 10 * itemHigh;
		sortListView.setLayoutParams(layoutParams);
	}

	/**
	 * Maps each sort code to a label, with an up-arrow variant for the positive code and a
	 * down-arrow variant for its negative. Any code not listed, such as 0, or the 1 that redraw
	 * passes when there is no global, gets the fallback label.
	 */
	private String getOrderString(int order) {
		String orderString;
		switch (order) {
		case 20:
			orderString = "人气↑";
			break;
		case 60:
			orderString = "价格↑";
			break;
		case -20:
			orderString = "人气↓";
			break;
		case -60:
			orderString = "价格↓";
			break;
		case 30:
			orderString = "最新↑";
			break;
		case 10:
			orderString = "销量↑";
			break;
		case 40:
			orderString = "信用↑";
			break;
		case -30:
			orderString = "最新↓";
			break;
		case -10:
			orderString = "销量↓";
			break;
		case -40:
			orderString = "信用↓";
			break;
		default:
			orderString = "排序";
		}
		return orderString;
	}

	/**
	 * Works like showSortDialog but reads deliveryData and anchors under the delivery panel.
	 * Unlike the sort and company-type popups, it leaves the list height to the layout.
	 */
	private void showDeliveryDialog() {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(
				R.layout.company_index_companytype_dialog, null);
		deliveryDialog = new PopupWindow(view, width / 2,
				LayoutParams.WRAP_CONTENT, true);
		ColorDrawable cd = new ColorDrawable(0xffffffff);
		deliveryDialog.setBackgroundDrawable(cd);
		deliveryDialog.setOutsideTouchable(true);
		deliveryDialog.setFocusable(true);
		deliveryDialog.setAnimationStyle(R.style.PopupwindowAnim);
		deliveryDialog.update();
		if (deliveryDialog.isShowing()) {
			deliveryDialog.dismiss();// 关闭
		} else {
			deliveryDialog.showAsDropDown(deliveryPanel);
			deliveryTextView.setTextColor(context.getResources().getColor(
					R.color.screening_item_text_pressed));
			deliveryTextView.setBackgroundColor(context.getResources()
					.getColor(R.color.screening_item_panel_pressed));
		}
		deliveryDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				deliveryTextView.setTextColor(context.getResources().getColor(
						R.color.screening_item_text_unpressed));
				deliveryTextView.setBackgroundColor(context.getResources()
						.getColor(R.color.screening_item_panel_unpressed));
			}
		});

		final ListView deliveryListView = (ListView) view
				.findViewById(R.id.company_index_companytype_listView);
		final List<Map<String, Object>> deliverys = new ArrayList<Map<String, Object>>();
		deliverys.addAll(deliveryData);
		deliveryItemAdapter = new CompanyDeliveryItemAdapter(context, deliverys,
				R.layout.company_index_condition_list_item,
				new String[] { "condition" },
				new int[] { R.id.company_index_condtionLabel });
		deliveryListView.setAdapter(deliveryItemAdapter);
		deliveryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				@SuppressWarnings("unchecked")
				Item<Integer> item = (Item<Integer>) deliverys.get(position)
						.get("option");
				// The entity is the code stored by redraw: 0, 1 or 2.
				selectDelivery = item.getEntity();
				// 改变图标缓存
				deliveryItemAdapter.changeSelectedImageVisible(view, position);

				// Code 0 and any unknown code share the same label here. setDelivery has its own
				// shorter fallback for unknown codes.
				String deliveryString;
				switch (selectDelivery) {
				case 0:
					deliveryString = "快送服务";
					break;
				case 1:
					deliveryString = DELIVERY_YES;
					break;
				case 2:
					deliveryString = DELIVERY_NO;
					break;
				default:
					deliveryString = "快送服务";
					break;
				}
				deliveryTextView.setText(deliveryString + DOWNARROWS);
				deliveryDialog.dismiss();
				CompanyLocalConditions conditions = (CompanyLocalConditions) controller
						.getNavigator().getConditions();
				// Written before the listener is notified and before the navigator refresh, as in
				// the sort handler.
				conditions.setDelivery(selectDelivery);
				for (Map<String, Object> map : deliveryData) {
					@SuppressWarnings("unchecked")
					Item<Integer> i = (Item<Integer>) map.get("option");
					i.setSelected(false);
				}
				item.setSelected(true);
				dataChangedListener.conditionChanged();
				controller.getNavigator().setUpdated(true);
				controller.getNavigator().refresh();
			}
		});
	}

	/**
	 * Same popup pattern as the other buttons, anchored under the business-scope panel and filled
	 * from businessScopeData. The list height is left to the layout.
	 */
	@SuppressLint("InflateParams") private void showBusinessScopeDialog() {

		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(
				R.layout.company_index_companytype_dialog, null);
		businessScopeDialog = new PopupWindow(view, width / 2,
				LayoutParams.WRAP_CONTENT, true);
		ColorDrawable cd = new ColorDrawable(0xffffffff);
		businessScopeDialog.setBackgroundDrawable(cd);
		businessScopeDialog.setOutsideTouchable(true);
		businessScopeDialog.setFocusable(true);
		businessScopeDialog.setAnimationStyle(R.style.PopupwindowAnim);
		businessScopeDialog.update();
		if (businessScopeDialog.isShowing()) {
			businessScopeDialog.dismiss();// 关闭
		} else {
			businessScopeDialog.showAsDropDown(businessScopePanel);
			businessScopeTextView.setTextColor(context.getResources().getColor(
					R.color.screening_item_text_pressed));
			businessScopeTextView.setBackgroundColor(context.getResources()
					.getColor(R.color.screening_item_panel_pressed));
		}
		businessScopeDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				businessScopeTextView.setTextColor(context.getResources()
						.getColor(R.color.screening_item_text_unpressed));
				businessScopeTextView.setBackgroundColor(context.getResources()
						.getColor(R.color.screening_item_panel_unpressed));
			}
		});

		final ListView businessScopeListView = (ListView) view
				.findViewById(R.id.company_index_companytype_listView);
		final List<Map<String, Object>> businessScopes = new ArrayList<Map<String, Object>>();
		businessScopes.addAll(businessScopeData);
		businessScopeAdapter = new CompanyBusinessScopeItemAdapter(context,
				businessScopes, R.layout.company_index_condition_list_item,
				new String[] { "condition" },
				new int[] { R.id.company_index_condtionLabel });
		businessScopeListView.setAdapter(businessScopeAdapter);
		businessScopeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				@SuppressWarnings("unchecked")
				Item<ProductCategory> item = (Item<ProductCategory>) businessScopes
						.get(position).get("option");
				// The first row comes from an Item whose entity was never set by redraw. Picking
				// it passes whatever getEntity returns into the conditions, and a null result
				// clears the business-scope filter.
				selectedBusinessScope = item.getEntity();
				// 改变图标缓存
				businessScopeAdapter.changeSelectedImageVisible(view, position);

				CompanyLocalConditions condition = (CompanyLocalConditions) controller
						.getNavigator().getConditions();
				condition.setBusinessScope(selectedBusinessScope);
				// Clears every selected flag through businessScopeData, which holds the same Items
				// as the popup's copy, then marks the tapped one.
				for (Map<String, Object> map : businessScopeData) {
					@SuppressWarnings("unchecked")
					Item<ProductCategory> i = (Item<ProductCategory>) map
							.get("option");
					i.setSelected(false);
				}
				item.setSelected(true);
				// A null scope puts the default label back. Otherwise the category name is shown.
				if (selectedBusinessScope == null) {
					businessScopeTextView.setText("经营范围" + DOWNARROWS);
				} else {
					businessScopeTextView.setText(selectedBusinessScope
							.getName() + DOWNARROWS);
				}

				businessScopeDialog.dismiss();
				dataChangedListener.conditionChanged();
				controller.getNavigator().setUpdated(true);
				controller.getNavigator().refresh();
			}
		});
	}

	/**
	 * Is public, unlike the other three popup methods, so other code can open the company-type
	 * list directly. Otherwise it follows the same steps as showSortDialog, including the ten-row
	 * height cap.
	 */
	@SuppressLint("InflateParams") public void showCompanyTypeDialog() {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(
				R.layout.company_index_companytype_dialog, null);
		companyTypeDialog = new PopupWindow(view, width / 2,
				LayoutParams.WRAP_CONTENT, true);
		ColorDrawable cd = new ColorDrawable(0xffffffff);
		companyTypeDialog.setBackgroundDrawable(cd);
		companyTypeDialog.setOutsideTouchable(true);
		companyTypeDialog.setFocusable(true);
		companyTypeDialog.setAnimationStyle(R.style.PopupwindowAnim);
		companyTypeDialog.update();
		if (companyTypeDialog.isShowing()) {
			companyTypeDialog.dismiss();// 关闭
		} else {
			companyTypeDialog.showAsDropDown(companyTypePanel);
			companyTypeTextView.setTextColor(context.getResources().getColor(
					R.color.screening_item_text_pressed));
			companyTypeTextView.setBackgroundColor(context.getResources()
					.getColor(R.color.screening_item_panel_pressed));
		}
		companyTypeDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				companyTypeTextView.setTextColor(context.getResources()
						.getColor(R.color.screening_item_text_unpressed));
				companyTypeTextView.setBackgroundColor(context.getResources()
						.getColor(R.color.screening_item_panel_unpressed));
			}
		});

		final ListView companyTypeListView = (ListView) view
				.findViewById(R.id.company_index_companytype_listView);
		final List<Map<String, Object>> companytypes = new ArrayList<Map<String, Object>>();
		companytypes.addAll(companyTypeData);
		companyTypeItemAdapter = new CompanyCompanyTypeItemAdapter(context,
				companytypes, R.layout.company_index_condition_list_item,
				new String[] { "condition" },
				new int[] { R.id.company_index_condtionLabel });
		companyTypeListView.setAdapter(companyTypeItemAdapter);
		companyTypeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				@SuppressWarnings("unchecked")
				Item<CompanyType> item = (Item<CompanyType>) companytypes.get(
						position).get("option");
				// As with business scope, the leading row has no entity set. When getEntity yields
				// null, the type filter is cleared and the label falls back.
				selectCompanyType = item.getEntity();
				// 改变图标缓存
				companyTypeItemAdapter.changeSelectedImageVisible(view, position);
				
				CompanyLocalConditions conditions = (CompanyLocalConditions) controller
						.getNavigator().getConditions();
				conditions.setCompanyType(selectCompanyType);
				for (Map<String, Object> map : companyTypeData) {
					@SuppressWarnings("unchecked")
					Item<CompanyType> i = (Item<CompanyType>) map
							.get("option");
					i.setSelected(false);
				}
				item.setSelected(true);
				// Here the click path uses getName, while setCompanyType builds its label from
				// toString.
				if (selectCompanyType == null) {
					companyTypeTextView.setText("类型" + DOWNARROWS);
				} else {
					companyTypeTextView.setText(selectCompanyType.getName() + DOWNARROWS);
				}
				companyTypeDialog.dismiss();
				dataChangedListener.conditionChanged();
				controller.getNavigator().setUpdated(true);
				controller.getNavigator().refresh();
			}
		});
		
		//设置listview的高
		if (!companytypes.isEmpty()) {
			View listItem = companyTypeItemAdapter.getView(0, null, companyTypeListView);
			listItem.measure(0, 0);
			int itemHigh = listItem.getMeasuredHeight();
			LayoutParams layoutParams = (LayoutParams) companyTypeListView.getLayoutParams();
			layoutParams.height = 10*itemHigh;
			companyTypeListView.setLayoutParams(layoutParams);
		}
	}

	/**
	 * Rebuilds all four backing lists from the global data and the current conditions, marking the
	 * active choice in each, then relabels every button. It reads through controller, so
	 * setListener must have run first.
	 */
	public void redraw() {
		companyTypeData.clear();
		businessScopeData.clear();
		deliveryData.clear();
		orderData.clear();

		// The global data is looked up once for the null check. Without it, every list stays empty
		// and only the labels are reset.
		Global global = controller.getClientContext().getGlobal();

		CompanyLocalConditions conditions = (CompanyLocalConditions) controller
				.getNavigator().getConditions();

		CompanyType companyType = conditions.getCompanyType();
		ProductCategory businessScope = conditions.getBusinessScope();

		if (global != null) {
			// 类型
			List<CompanyType> sessionCompanyTypes = global.getCompanyTypes();
			if (sessionCompanyTypes != null && !sessionCompanyTypes.isEmpty()) {
				Map<String, Object> cmap = new HashMap<String, Object>();
				// A leading entry with no entity stands for "no type filter". It is marked when
				// the conditions hold no company type.
				Item<CompanyType> nullItem = new Item<CompanyType>();
				if (companyType == null) {
					nullItem.setSelected(true);
				}
				cmap.put("option", nullItem);
				companyTypeData.add(cmap);
				for (CompanyType type : sessionCompanyTypes) {
					Map<String, Object> cmap1 = new HashMap<String, Object>();
					Item<CompanyType> item = new Item<CompanyType>();
					item.setEntity(type);
					// equals is called on the global type, so a null current type simply matches
					// nothing here.
					if (type.equals(companyType))
						item.setSelected(true);
					cmap1.put("option", item);
					companyTypeData.add(cmap1);
				}
			}
			
			// 經營範圍
			Global global1 = controller.getClientContext().getGlobal();
			List<ProductCategory> productCategories = global1
					.getProductCategories();
			if (productCategories != null && !productCategories.isEmpty()) {
				Map<String, Object> pmap = new HashMap<String, Object>();
				Item<ProductCategory> nullItem = new Item<ProductCategory>();
				if (businessScope == null) {
					nullItem.setSelected(true);
				}
				pmap.put("option", nullItem);
				businessScopeData.add(pmap);
				for (ProductCategory productCategory : productCategories) {
					// Only top-level categories, those with no parent, become rows. Child
					// categories are left out of the popup.
					if (productCategory.getParent() == null) {
						Map<String, Object> pmap1 = new HashMap<String, Object>();

						Item<ProductCategory> item = new Item<ProductCategory>();
						item.setEntity(productCategory);
						if (productCategory.equals(businessScope))
							item.setSelected(true);
						pmap1.put("option", item);
						businessScopeData.add(pmap1);
					}

				}
			}

			// 送貨
			int delivery = conditions.getDelivery();
			// The index is compared to the stored code. That matches because each value in this
			// array equals its position (0, 1, 2).
			int[] deliveryArray = new int[] { 0, 1, 2 };
			for (int i = 0; i < deliveryArray.length; i++) {
				Item<Integer> item = new Item<Integer>();
				if (delivery == i)
					item.setSelected(true);
				item.setEntity(deliveryArray[i]);
				Map<String, Object> dmap = new HashMap<String, Object>();
				dmap.put("option", item);
				deliveryData.add(dmap);
			}

			// 排序
			int order = conditions.getOrder();
			// Every sort code that getOrderString knows is listed in positive/negative pairs, with
			// 0 first. A stored order equal to any entry gets that entry marked.
			int[] orderArray = new int[] { 0, 20, -20, 30, -30, 10, -10, 40,
					-40, 60, -60 };
			for (int i = 0; i < orderArray.length; i++) {
				Item<Integer> item = new Item<Integer>();
				if (orderArray[i] == order)
					item.setSelected(true);
				item.setEntity(orderArray[i]);
				Map<String, Object> omap = new HashMap<String, Object>();
				omap.put("option", item);
				orderData.add(omap);
			}

			// Relabels the buttons from the conditions just read, so the labels match the marked
			// list entries.
			setBusinessScope(businessScope);
			setDelivery(delivery);
			setCompanyType(companyType);
			setOrder(order);
		} else {
			// With no global data, each label goes back to its setter's fallback text. Order 1
			// matches no case in getOrderString, so it shows the fallback label.
			setCompanyType(null);
			setBusinessScope(null);
			setDelivery(0);
			setOrder(1);
		}
	}

	/**
	 * Stores the controller whose navigator supplies and refreshes the filter conditions. Both
	 * redraw and every click handler dereference it.
	 */
	public void setListener(CompanySetExtController controller) {
		this.controller = controller;
	}

	/**
	 * Only relabels the button. It does not touch the conditions or the backing list.
	 */
	public void setCompanyType(CompanyType companyType) {
		if (companyType == null) {
			companyTypeTextView.setText("类型" + DOWNARROWS);
		} else {
			companyTypeTextView.setText(companyType.toString() + DOWNARROWS);
		}
	}

	/**
	 * The label comes from the category's string conversion through concatenation. A null category
	 * shows the default label.
	 */
	public void setBusinessScope(ProductCategory productCategory) {
		if (productCategory == null) {
			businessScopeTextView.setText("经营范围" + DOWNARROWS);
		} else {
			businessScopeTextView.setText(productCategory + DOWNARROWS);
		}
	}

	/**
	 * Code 0 and codes 1 and 2 have fixed labels. Any other value gets a shorter fallback than the
	 * one the click handler uses.
	 */
	public void setDelivery(int delivery) {
		String deliveryString;
		switch (delivery) {
		case 0:
			deliveryString = "快送服务";
			break;
		case 1:
			deliveryString = DELIVERY_YES;
			break;
		case 2:
			deliveryString = DELIVERY_NO;
			break;
		default:
			deliveryString = "快送";
			break;
		}
		deliveryTextView.setText(deliveryString + DOWNARROWS);
	}

	/**
	 * Uses the same code-to-label mapping as the click handler, so both paths label a given order
	 * alike.
	 */
	public void setOrder(int order) {
		String orderString = getOrderString(order);
		orderString += DOWNARROWS;
		sortTextView.setText(orderString);
	}

	/**
	 * Is called after each selection once the conditions are updated, so it must be set before the
	 * user can pick any row.
	 */
	public void setDataChangedListener(
			ConditionsChangedListener dataChangedListener) {
		this.dataChangedListener = dataChangedListener;
	}

}
