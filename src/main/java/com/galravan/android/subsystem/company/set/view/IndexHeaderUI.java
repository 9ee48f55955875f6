/*
 * A filter header bar that lets the user pick a site, a dining type with a date, and a search
 * keyword, all stored in the CompanyLocalConditions held by the controller's navigator. init
 * inflates the bar and wires its three panels. Site clicks go straight to the controller, while
 * the dining-type and search icons each open a popup built fresh on every call. Confirming either
 * popup writes into the conditions, calls redraw, notifies the ConditionsChangedListener, marks
 * the navigator updated and refreshes it. setListener and setDataChangedListener must run before
 * any click or redraw, because those paths use the controller and listener without null checks.
 */
package com.galravan.android.subsystem.company.set.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.galravan.R;
import com.galravan.android.subsystem.company.set.CompanyLocalConditions;
import com.galravan.android.subsystem.company.set.CompanySetExtController;
import com.galravan.android.subsystem.company.set.adapter.CompanyDiningTypeItemAdapter;
import com.galravan.android.subsystem.company.set.listener.ConditionsChangedListener;
import com.galravan.android.subsystem.company.set.widget.SlideTextView;
import com.galravan.common.client.core.Global;
import com.galravan.common.client.core.Item;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import web.application.entity.DiningType;
import web.application.entity.Site;

/**
 * Compound view whose option list, selected item and list position are all rebuilt by redraw from
 * the navigator's conditions and the global dining-type list.
 */
public class IndexHeaderUI extends LinearLayout {


	//上下文对象
	private Context context;
	
	/**站点布局组件*/
	private SlideTextView siteTextView;
	
	/**就餐类型弹出层对象*/
	private PopupWindow diningTypeDialog;
	
	/**日期显示组件*/
	private TextView dateShowView;
	
	/**搜索弹出窗对象*/
	private PopupWindow searchDialog;
	
	/**用餐类型数据集*/
	private List<Map<String,Object>> diningTypesData = new ArrayList<Map<String,Object>>();
	
	/**当前选中的就餐类型*/
	private DiningType selectedDiningType;
	
	/**用餐类型列表选中的最后一项*/
	private int mLastposition;
	
	/**用餐类型组件控制器*/
	private CompanySetExtController controller;
	
	/**
	 * Header label showing the confirmed dining type, set through setDiningTypeText.
	 */
	private TextView diningTypeTextView;
	
	/**
	 * 搜索框图标组件
	 */
	private ImageView searchView;
	/**
	 * 就餐类型展示组件
	 */
	private TextView showDiningTypeView;
	
	/**
	 * Adapter recreated each time the dining-type popup opens; the item click handler uses it to
	 * move the selection mark.
	 */
	private CompanyDiningTypeItemAdapter diningTypeAdapter;
	
	/**
	 * Notified after a search or dining-type confirmation, before the navigator refresh.
	 */
	private ConditionsChangedListener conditionChangedListener;
	
	/**
	 * 搜索内容
	 */
	private String keyword;
	
	/**
	 * Search input of the current search popup, replaced on each showSearchDialog call.
	 */
	private EditText inputView;
	
	/**
	 * Clear button shown only while the input holds text.
	 */
	private ImageView deleteImg;

	private Button imbtn;
	
	/** 最终确定选择的就餐类型对象 */
	private Item<DiningType> finalDiningType;

	/** 暂时选中的就餐类型对象 */
	private Item<DiningType> tempDiningType;
	
	/**
	 * Each constructor stores the context and calls init, so all three inflate the same layout and
	 * wire the same listeners.
	 */
	@SuppressLint("NewApi")
	public IndexHeaderUI(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		this.context=context;
		init(context);
	}

	public IndexHeaderUI(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init(context);
	}

	public IndexHeaderUI(Context context) {
		super(context);
		this.context = context;
		init(context);
	}

	private void init(Context context) {
		// Inflating with this view as root attaches the layout's children directly into this
		// LinearLayout.
		View view = LayoutInflater.from(context).inflate(R.layout.company_index_searchheader, this);
		view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
		
		/*顶栏选择地点布局*/
		LinearLayout siteSearchPanel = (LinearLayout) view.findViewById(R.id.company_search_header_sitePanel);
		siteTextView = (SlideTextView) view.findViewById(R.id.company_search_header_site);
		siteSearchPanel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onSelectSite();
			}
		});
		
		/*顶栏就餐类型布局*/
		diningTypeTextView = (TextView) view.findViewById(R.id.company_search_header_diningtype);
		LinearLayout diningTypeSearchPanel = (LinearLayout) view.findViewById(R.id.company_search_header_diningTypePanel);
		diningTypeSearchPanel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showDiningTypeDialog();
			}
		});
		
		/*搜索图标*/
		searchView = (ImageView) view.findViewById(R.id.company_search_header_searchimg);
		searchView.setOnClickListener(new SearchDialogClickListener());
	}

	
	/**
	 * 点击切换站点布局事件
	 */
	protected void onSelectSite() {
		// Site selection is handled entirely by the controller; this view only shows the result
		// through setSitText.
		controller.onSelect();
	}


	/**
	 * @description 打开搜索框布局窗口，供用户搜索
	 */
	private void showSearchDialog(){
		// The search popup is inflated anew on each call, so its listeners and the prefilled
		// keyword are set up every time it opens.
		View view = LayoutInflater.from(context).inflate(R.layout.company_index_search_dialog, null);
		searchDialog = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
		// An opaque white background. A background is set so touches
		// outside the popup can dismiss it.
		ColorDrawable cd = new ColorDrawable(Color.WHITE);
		searchDialog.setBackgroundDrawable(cd);
		searchDialog.setOutsideTouchable(true);
		searchDialog.setFocusable(true);
		searchDialog.setAnimationStyle(R.style.PopupwindowAnim);
		searchDialog.update();
		if(searchDialog.isShowing()){
			searchDialog.dismiss();
		}else{
			// A new popup is never already showing, so it drops down under this header.
			searchDialog.showAsDropDown(this);
		}
		
		Button searchBtn = (Button) view.findViewById(R.id.company_index_search_searchBtn);
		inputView = (EditText) view.findViewById(R.id.company_index_search_input);
		deleteImg = (ImageView) view.findViewById(R.id.company_index_search_deleteImg);
		deleteImg.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				// Clearing the text triggers afterTextChanged, which hides this button again.
				inputView.setText("");
			}
			
		});
		
		inputView.addTextChangedListener(new TextWatcher(){

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
				
			}

			@Override
			public void afterTextChanged(Editable editAble) {
				// Keeps the clear icon in step with the input: empty text hides it, any text shows
				// it.
				if(editAble.length() == 0){
					deleteImg.setVisibility(View.GONE);
				}else{
					deleteImg.setVisibility(View.VISIBLE);
				}
			}
			
		});
		
		searchBtn.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				

				// Confirming a search stores the raw input, empty included, as the keyword, then
				// runs the same redraw, notify and refresh sequence as the dining-type
				// confirmation.
				searchDialog.dismiss();
				
				keyword = inputView.getText().toString();
				CompanyLocalConditions conditions = (CompanyLocalConditions) controller.getNavigator().getConditions();
				
				conditions.setKeyWord(keyword);
				
				redraw();
				conditionChangedListener.conditionChanged();
				controller.getNavigator().setUpdated(true);
				controller.getNavigator().refresh();
			}
			
		});
		
		CompanyLocalConditions conditions = (CompanyLocalConditions) controller.getNavigator().getConditions();
		
		keyword = conditions.getKeyWord();
		
		// The prefill runs after the TextWatcher is attached, so a blank or whitespace-only stored
		// keyword leaves the input empty and the clear icon unchanged, while any other keyword
		// makes the icon visible.
		if(keyword != null && !keyword.trim().equals("")){
			
			inputView.setText(keyword);
			
		}
	}
	
	/**
	  * @description 就餐类型选择事件
	  */
	protected void showDiningTypeDialog() {
		
		View view = LayoutInflater.from(context).inflate(R.layout.company_index_diningtype_dialog, null);
		diningTypeDialog = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
		ColorDrawable cd = new ColorDrawable(Color.WHITE);
		diningTypeDialog.setBackgroundDrawable(cd);
		diningTypeDialog.setOutsideTouchable(true);
		diningTypeDialog.setFocusable(true);
		diningTypeDialog.setAnimationStyle(R.style.PopupwindowAnim);
		diningTypeDialog.update();
		if(diningTypeDialog.isShowing()){
			diningTypeDialog.dismiss();
		}else{
			diningTypeDialog.showAsDropDown(this);
		}
		
		ListView diningTypeListView = (ListView)view.findViewById(R.id.company_index_diningType_listView);
		showDiningTypeView = (TextView)view.findViewById(R.id.company_index_diningTypeDialog_diningTypeShowLabel);
		CompanyLocalConditions conditions = (CompanyLocalConditions) controller.getNavigator().getConditions();
		
		/*试图选中选项处理*/
		if(conditions != null && conditions.getDiningType() != null){
			showDiningTypeView.setText(conditions.getDiningType().toString());
		}else{
			showDiningTypeView.setText("\u5168\u90E8");//[全部]
		}
		
		// The adapter gets its own list, but the Item objects are shared with diningTypesData, so
		// selection flags set here are what the confirm handler later scans.
		final List<Map<String,Object>> diningTypes = new ArrayList<Map<String,Object>>();
		diningTypes.addAll(diningTypesData);
		
		diningTypeAdapter = new CompanyDiningTypeItemAdapter(context,diningTypes,R.layout.company_index_condition_list_item,
				new String[]{"condition"},new int[]{R.id.company_index_condtionLabel});
		
		// mLastposition comes from redraw and counts the leading all-types entry, so the adapter
		// marks the previously confirmed row.
		diningTypeAdapter.setLastPosition(mLastposition);
		
		diningTypeListView.setAdapter(diningTypeAdapter);
		
		View mLastView = diningTypeAdapter.getView(mLastposition, null, diningTypeListView);
		
		diningTypeAdapter.setLastView(mLastView);
		
		diningTypeListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				// The leading entry's Item has no entity, so selectedDiningType becomes null and
				// the all-meal-times label is shown.
				Map<String,Object> diningTypeData = diningTypes.get(position);
				Item<DiningType> item = (Item<DiningType>) diningTypeData.get("option");
				selectedDiningType = item.getEntity();
				
				// Only one item may be selected at a time: all flags are cleared before the
				// clicked one is set, and it is kept as the tentative choice.
				for(Map<String,Object> dmap : diningTypesData){
					Item<DiningType> it = (Item<DiningType>) dmap.get("option");
					it.setSelected(false);
				}
				
				item.setSelected(true);
				tempDiningType = item;
				
				diningTypeAdapter.changeSelectedImageVisible(view,position);
				if(selectedDiningType == null){
					showDiningTypeView.setText("\u5168\u90E8\u9910\u65F6");//[全部餐时]
				}else{
					showDiningTypeView.setText(selectedDiningType.getName());
				}
				
			}
		});
		
		/*限定列表高度为5个item项*/
		View listItem = diningTypeAdapter.getView(0, null, diningTypeListView);
		listItem.measure(0, 0);
		int itemHigh = listItem.getMeasuredHeight();
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) diningTypeListView.getLayoutParams();
		layoutParams.height = itemHigh * 5;
		diningTypeListView.setLayoutParams(layoutParams);
		
		dateShowView = (TextView)view.findViewById(R.id.company_index_diningTypeDialog_dateShowLabel);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		/*日期显示处理*/
		if(conditions != null && conditions.getDate() != null){
			// Shows the stored filter date, or today if none, in the same yyyy-MM-dd pattern the
			// date dialog produces.
			dateShowView.setText(sdf.format(conditions.getDate()));
		}else{
			/*显示当前日期*/
			dateShowView.setText(sdf.format(new Date()));
		}

		Button selectDateBtn = (Button)view.findViewById(R.id.company_index_diningtypeDialog_selectDate_btn);
		selectDateBtn.setOnClickListener(new ShowDateSelectDialogListener());
		
		TextView cancleBtn = (TextView)view.findViewById(R.id.company_index_diningType_cancle);
		
		TextView yesBtn = (TextView)view.findViewById(R.id.company_index_diningType_yes);
		
		/*------------------------------------事件处理--------------------------------------*/
		
		cancleBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(diningTypeDialog != null && diningTypeDialog.isShowing()){
					
					// Cancel puts the selection flag back on the confirmed item; redraw then
					// rebuilds the list from the conditions anyway.
					if(tempDiningType != null && finalDiningType != null){
						tempDiningType.setSelected(false);
						finalDiningType.setSelected(true);
					}
					diningTypeDialog.dismiss();
					redraw();
				}
			}
		});

		yesBtn.setOnClickListener(new OnClickListener() {

			@SuppressWarnings("unused")
			@Override
			public void onClick(View v) {
					
				if(diningTypeDialog != null && diningTypeDialog.isShowing()){
					
					CompanyLocalConditions conditions = (CompanyLocalConditions) controller.getNavigator().getConditions();
					// The confirmed choice is the first item whose flag is set; picking the
					// leading entry stores a null dining type, which the labels show as all.
					for(Map<String,Object> map : diningTypesData){
						
						Item<DiningType> dType = (Item<DiningType>) map.get("option");
						if(dType.isSelected()){
							finalDiningType = dType;
							break;
						}
					}
					conditions.setDiningType(finalDiningType.getEntity());
					diningTypeDialog.dismiss();
					redraw();
					conditionChangedListener.conditionChanged();
					controller.getNavigator().setUpdated(true);
					controller.getNavigator().refresh();
				}
			}
		});
	}
	
	/** 
	 * @description 显示日期选择框
	 */
	@SuppressLint("SimpleDateFormat") 
	protected void showDateDialog() {
		// Dialog with an embedded DatePicker; the chosen day is stored in the conditions only if
		// it passes the range check below.
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("\u8bf7\u9009\u62E9\u65E5\u671F");//[请选择日期]
		final DatePicker datePicker = new DatePicker(context);
		builder.setView(datePicker);
		builder.setPositiveButton("\u786E\u5B9A", new DialogInterface.OnClickListener() {//[确定]
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				/*显示用户选择的日期*/
				int year = datePicker.getYear();
				// DatePicker months are zero-based, hence month + 1; values under 10 get a leading
				// zero, so month 2 and day 5 produce "-03-05" to match the yyyy-MM-dd pattern.
				int month = datePicker.getMonth();
				int day = datePicker.getDayOfMonth();
				
				StringBuilder stringBuilder = new StringBuilder();
				stringBuilder.append(year);
				
				if(month + 1 < 10){
					stringBuilder.append("-0").append(month + 1);
				}else{
					stringBuilder.append("-").append(month + 1);
				}
				
				if(day < 10){
					stringBuilder.append("-0").append(day);
				}else{
					stringBuilder.append("-").append(day);
				}
				
				String dateString = stringBuilder.toString();
				
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				
				try {
					Date selectDate = sdf.parse(dateString);
					Date nowDate = new Date();
					String nowDateString = sdf.format(nowDate);
					// Formatting and reparsing today drops the time of day, so both ends of the
					// range are midnight and selecting today itself passes the lower bound.
					nowDate = sdf.parse(nowDateString);
					
					Calendar ca = Calendar.getInstance();
					ca.setTime(nowDate);
					
					// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so dayOfWeek is 0 to 6
					// and leftDay is 14 - dayOfWeek: on Sunday 14 days, on Wednesday (4 - 1 = 3)
					// 11 days, on Saturday 8 days.
					int dayOfWeek = ca.get(ca.DAY_OF_WEEK) - 1;
					
					int leftDay = 7 - dayOfWeek + 7;
					
					// The product is int arithmetic; at most 86,400,000 × 14 = 1,209,600,000,
					// which fits in an int.
					long maxDateLong = nowDate.getTime() + 1000 * 60 * 60 * 24 * leftDay;

					long minDateLong = nowDate.getTime();
					if(selectDate.getTime() < minDateLong){
						Toast.makeText(context, "\u60a8\u9009\u62E9\u7684\u65E5\u671F\u4E0D\u80FD\u5C0F\u4E8E\u5F53\u524D\u65E5\u671F\uFF01", Toast.LENGTH_LONG).show();//[您选择的日期不能小于当前日期！]
					}else if(selectDate.getTime() > maxDateLong){
						Toast.makeText(context, "\u60a8\u9009\u62E9\u7684\u65E5\u671F\u4E0D\u80FD\u5927\u4E8E\u4E0B\u5468\u65E5\uFF01", Toast.LENGTH_LONG).show();//[您选择的日期不能大于下周日！]
					}else{
						// Only an in-range date updates the label and the conditions; out-of-range
						// dates show a toast and change nothing.
						dateShowView.setText(dateString);
						CompanyLocalConditions conditions = (CompanyLocalConditions)controller.getNavigator().getConditions();
						conditions.setDate(selectDate);
					}
				} catch (ParseException e) {
					// On a parse failure the label shows a no-date placeholder and the conditions
					// keep their old date.
					dateShowView.setText("\u6682\u65e0");//[暂无]
					e.printStackTrace();
				}
			}
			
		});
		
		builder.setNegativeButton("\u53D6\u6D88", null);//[取消]
		
		builder.show();
	}


	/**
	 * @description 重绘制就餐类型视图模块组件
	 */
	public void redraw() {
		
		// The list is rebuilt from scratch on every call, so Item objects from earlier popups no
		// longer appear in diningTypesData.
		diningTypesData.clear();
		
		CompanyLocalConditions conditions = (CompanyLocalConditions)controller.getNavigator().getConditions();
		DiningType diningType = conditions.getDiningType();
		
		Global global = controller.getClientContext().getGlobal();
		
		
		// With no global context nothing is refilled and the header labels keep their old text.
		if(global != null){
			/*数据填充*/
			List<DiningType> sessionDiningTypes = global.getDiningTypes();
			if(sessionDiningTypes != null && !sessionDiningTypes.isEmpty()){
				
				/*前方插入“全部餐时”选项*/
				Map<String,Object> dmap = new HashMap<String,Object>();
				// Leading entry with no entity stands for all dining types; it is selected and
				// becomes the confirmed item when the conditions hold no dining type.
				Item<DiningType> nullItem = new Item<DiningType>();
				
				if(diningType == null){
					nullItem.setSelected(true);
					finalDiningType = nullItem;
				}
				
				dmap.put("option", nullItem);
				diningTypesData.add(dmap);
				
				for(DiningType type : sessionDiningTypes){
					Item<DiningType> item = new Item<DiningType>();
					item.setEntity(type);
					// Matching uses DiningType.equals, so the stored filter is found even if it is
					// a different instance from the global list.
					if(type.equals(diningType)){
						item.setSelected(true);
						finalDiningType = item;
					}
					Map<String,Object> dmap1 = new HashMap<String,Object>();
					dmap1.put("option", item);
					diningTypesData.add(dmap1);
				}
				if(!diningTypesData.isEmpty()){
					/*记录选中项position值*/
					mLastposition = sessionDiningTypes.indexOf(diningType)+1;
				}
				
			}
			// The header labels are updated even when the global list is empty, as long as the
			// global context exists.
			setDiningTypeText(diningType);
			Site site = conditions.getSite();
			setSitText(site);
		}
	}
	
	/**
	 * Must be called before any click or redraw, since every path reads the navigator and client
	 * context through this controller.
	 */
	public void setListener(CompanySetExtController companySetExtController) {
		controller = companySetExtController;
	}
	
	/**
	 * A null site shows the all label; otherwise the site's toString is shown.
	 */
	public void setSitText(Site site){
		
		if(site == null){
			siteTextView.setText("\u5168\u90E8");//[全部]
		}else{
			siteTextView.setText(site.toString());
		}
		
	}
	
	/**
	 * A null dining type shows the all label, matching the leading list entry.
	 */
	public void setDiningTypeText(DiningType diningType){
		
		if(diningType == null){
			diningTypeTextView.setText("\u5168\u90E8");//[全部]
		}else{
			diningTypeTextView.setText(diningType.toString());
		}
	}
	
	/**
	 * @description 搜索框图标点击事件监听器
	 */
	class SearchDialogClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			showSearchDialog();
		}
	}
	
	/**
	 * @description 就餐时间回调接口实现内类
	 */
	@SuppressLint("SimpleDateFormat") 
	class OnDateCallBack implements DatePickerDialog.OnDateSetListener{
		/**
		 * Builds the date without zero padding; for example, monthOfYear 2 and dayOfMonth 5 give
		 * "-3-5" after the year, then toasts and shows it without touching the conditions.
		 */
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			String dateString =  new StringBuilder(String.valueOf(year)).append("-").append(monthOfYear+1).append("-").append(dayOfMonth).toString();
			Toast.makeText(context, dateString, Toast.LENGTH_LONG).show();
			dateShowView.setText(dateString);
		}
	}
	
	
	/**
	 * Must be set before a search or dining-type confirmation, which call it unconditionally.
	 */
	public void setDataChangedListener(ConditionsChangedListener dataChangedListener) {
		conditionChangedListener = dataChangedListener;
	}
	
	/**
	 * @description 就餐时日期选择监听器
	 */
	@SuppressLint("NewApi") 
	class ShowDateSelectDialogListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			// Opens the range-checked date dialog from the button inside the dining-type popup.
			showDateDialog();
		}
	}

}
