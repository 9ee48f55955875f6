/*
 * Builds a dining-time filter panel: a flow of buttons (first "全部", then one per dining type in
 * list order), a tab bar, and submit and cancel buttons. Button clicks and initValue store the
 * chosen type and highlight one button by index through selectWhat. Tab changes store the tab
 * index. Submit reports the chosen type (null for all) and the tab index to the listener given to
 * setInterface, and cancel calls onCancel. setInterface has to be called before either button is
 * clicked.
 */
package com.galravan.android.subsystem.activityorder.set.buyer;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;

import com.galravan.R;
import com.galravan.android.subsystem.activityorder.set.listener.ActivityOrderFutureSelectWidgetListener;
import com.galravan.android.subsystem.site.set.widget.FlowLayout;
import com.galravan.ycjd.share.view.widget.TabBar;

import java.util.ArrayList;
import java.util.List;

import web.application.entity.DiningType;

/***
 * 用餐时间筛选界面
 * @ClassName: ActivityOrderFutureSelectedWidgetView
 */
public class ActivityOrderFutureSelectedWidgetView extends LinearLayout implements View.OnClickListener {
	Context context;
	Button submitButton;
	Button cancelButton;
	TabBar tabbar;//用餐时间类型选择
	TableRow tableRow;
	FlowLayout flowLayout;
	int tabCurrent;
	/**
	 * Holds the index last passed to selectWhat, not a name.
	 */
	int timeName;
	Resources resource;
	ActivityOrderFutureSelectWidgetListener listener;
	DiningType nowDiningTypes;
	/**
	 * The type passed to onSubmit. It is null when "全部" is chosen.
	 */
	DiningType selectDiningTypes;
	/**
	 * Index 0 is the "全部" button, and index i+1 is the button for diningTypes.get(i).
	 */
	List<Button> buttonList;
	List<DiningType> diningTypes;
	public ActivityOrderFutureSelectedWidgetView(Context context, List<DiningType> diningTypes) {
		super(context);
		this.context = context;
		this.diningTypes = diningTypes;
		resource = context.getResources();
		init(context);
	}

	private void init(Context context) {
		buttonList = new ArrayList<Button>();
		// The layout is inflated without a root and then added, so the findViewById calls below
		// search this view's children.
		addView(LayoutInflater.from(context).inflate(R.layout.activityorder_buyer_future_select_widget, null));
		submitButton = (Button) findViewById(R.id.activityOrderBuyerFutureSelectSubmitButton);
		cancelButton = (Button) findViewById(R.id.activityOrderBuyerFutureSelectCancelButton);
		flowLayout = (FlowLayout) findViewById(R.id.activityOrderBuyerFutureFlowLayout);
		LinearLayout.LayoutParams fp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		fp.gravity = Gravity.TOP  | Gravity.LEFT;
		flowLayout.setLayoutParams(fp);
		// One params object with 15-pixel side margins is shared by every button added to the flow
		// layout.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.leftMargin = 15;
		lp.rightMargin = 15;
		Button buttonall = createButton();
		buttonall.setText("全部");
		buttonall.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				selectDiningTypes = null;
				selectWhat(0);
			}
		});
		flowLayout.addView(buttonall, lp);
		buttonList.add(buttonall);
		// The type and the button are final so the click listener can capture them.
		for (final DiningType diningType : diningTypes) {
			final Button button = createButton();
			button.setText(diningType.getName());
			button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					selectDiningTypes = diningType;
					// indexOf gives the button's position, which is the type's list index plus
					// one.
					selectWhat(buttonList.indexOf(button));
				}
			});
			flowLayout.addView(button, lp);
			buttonList.add(button);
		}
		tabbar = (TabBar) findViewById(R.id.activityOrderBuyerFutureSelectTabBar);
		submitButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		tabbar.setOnCurrentTabChangedListener(new TabBar.OnCurrentTabChangedListener() {
			@Override
			public void onCurrentTabChanged(int index) {
				// Stores the new tab so that submit reports it, and keeps the bar showing it.
				tabCurrent = index;
				tabbar.setCurrentTab(tabCurrent);
			}
		});
	}

	/***
	 * 初始化用餐时间控件里的值
	 * @param timeName 选中的用餐类型，为空时选中全部
	 * @param tabCurrent 当前选中的标签
	 */
	public void initValue(DiningType timeName,int tabCurrent) {
		if(timeName!=null){
			selectDiningTypes = timeName;	
			// Shifts by one past the "全部" button. For example, the type at list index 2 highlights
			// button 3.
			selectWhat(diningTypes.indexOf(selectDiningTypes)+1);
		}else {		
			selectWhat(0);
		}
		this.tabCurrent = tabCurrent;
		tabbar.setCurrentTab(tabCurrent);
	}

	public void setInterface(ActivityOrderFutureSelectWidgetListener listener) {
		this.listener = listener;
	}

	/**
	 * Highlights the button at count in orange and styles every other button gray. An index
	 * outside the list leaves all of them gray.
	 */
	private void selectWhat(int count) {
		timeName = count;
		for (int i = 0; i < buttonList.size(); i++) {
			if(i==count){
				buttonList.get(i).setTextColor(resource.getColor(R.color.button_orange));
				buttonList.get(i).setBackgroundDrawable(resource.getDrawable(R.drawable.button_orange_foucus));
			}
			else{
				buttonList.get(i).setTextColor(resource.getColor(R.color.button_gray_fonts));
				buttonList.get(i).setBackgroundDrawable(resource.getDrawable(R.drawable.button_gray_white_style));
			}
		}
	}

	private Button createButton(){
		Button button = new Button(context);
		button.setTextColor(resource.getColor(R.color.button_gray_fonts));
		button.setBackgroundDrawable(resource.getDrawable(R.drawable.button_gray_white_style));

		return button;
	}

	@Override
	public void onClick(View v) {
		// The buttons are matched by view id. Any other view id is ignored.
		switch (v.getId()) {
		case R.id.activityOrderBuyerFutureSelectSubmitButton:
			listener.onSubmit(selectDiningTypes,tabCurrent);
			break;
		case R.id.activityOrderBuyerFutureSelectCancelButton:
			listener.onCancel();
			break;
		default:
			break;
		}
	}
}
