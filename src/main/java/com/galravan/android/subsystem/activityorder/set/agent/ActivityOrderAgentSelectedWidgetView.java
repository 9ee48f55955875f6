/*
 * Builds a filter picker with button groups for dining types, sites and companies, plus a tab bar
 * and submit and cancel buttons. Each group opens with a "全部" button at index 0 that sets that
 * group's selection to null. One button per entry follows in list order, so entry i sits at button
 * i+1. Clicks set the selection fields and recolor the group through selectDiningTypeWhat, and
 * initValue restores an earlier choice. Submit sends the three selections and the current tab to
 * the listener from setInterface, which must be set first.
 */
package com.galravan.android.subsystem.activityorder.set.agent;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;

import com.galravan.R;
import com.galravan.android.subsystem.activityorder.set.listener.ActivityOrderCourierSelectWidgetListener;
import com.galravan.android.subsystem.site.set.widget.FlowLayout;
import com.galravan.ycjd.share.view.widget.TabBar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import web.application.entity.Company;
import web.application.entity.DiningType;
import web.application.entity.Site;

public class ActivityOrderAgentSelectedWidgetView extends LinearLayout implements
		View.OnClickListener {

	List<DiningType> diningTypes;
	Resources resource;
	Button submitButton, cancelButton;
	TabBar tabbar;
	List<Button> diningTypeButtonList, siteButtonList, companyTypeButtonList;
	FlowLayout flowLayout, flowLayout1, flowLayout2;
	ActivityOrderCourierSelectWidgetListener listener;
	DiningType selectDiningTypes;
	Company company;
	Site site;
	TableRow tableRow;
	Context context;
	int tabCurrent;
	int timeName;
	/**
	 * Sites and companies are copied into lists so that indexOf in initValue gives positions
	 * matching the button order.
	 */
	List<Site> sites = new ArrayList<Site>();
	List<Company> companys = new ArrayList<Company>();
	private LinearLayout siteLayout;
	private Button siteLoadMoreButton;

	public ActivityOrderAgentSelectedWidgetView(Context context,
			List<DiningType> diningTypes,Collection<Site> site,Collection<Company> company) {
		super(context);
		this.context = context;
		this.diningTypes = diningTypes;
		this.sites.addAll(site);
		this.companys.addAll(company);
		resource = context.getResources();

		init(context);
	}

	private void init(Context context) {
		diningTypeButtonList = new ArrayList<Button>();
		siteButtonList = new ArrayList<Button>();
		companyTypeButtonList = new ArrayList<Button>();
		LayoutInflater inflater = LayoutInflater.from(context);
		this.addView(inflater.inflate(
				R.layout.activityorder_agent_select_widgets, null));
		submitButton = (Button) findViewById(R.id.activityOrderAgentSelectSubmitButton);
		cancelButton = (Button) findViewById(R.id.activityOrderAgentSelectCancelButton);
		
		flowLayout = (FlowLayout) findViewById(R.id.activityOrderAgentFlowLayout);
		flowLayout1 = (FlowLayout) findViewById(R.id.activityOrderAgentFlowLayout_1);
		flowLayout2 = (FlowLayout) findViewById(R.id.activityOrderAgentFlowLayout_2);
		siteLayout = (LinearLayout) findViewById(R.id.activityOrderAgentFlowLayoutLayout);
		siteLoadMoreButton = (Button) findViewById(R.id.activityOrderAgentSiteLoadMoreButton);

		// Each call fills one flow layout and one button list; selectDiningTypeWhat later walks
		// those lists by index.
		initDiningTypeButton();
		initSiteButton();
		initCompanyButton();

		tabbar = (TabBar) findViewById(R.id.activityOrderAgentSelectTabBar);

		submitButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);

		tabbar.setOnCurrentTabChangedListener(new TabBar.OnCurrentTabChangedListener() {

			@Override
			public void onCurrentTabChanged(int index) {

				// The index is stored so that submit reports the tab the user last picked.
				tabCurrent = index;
				tabbar.setCurrentTab(tabCurrent);

			}
		});

	}

	private void initSiteButton() {
		LinearLayout.LayoutParams fp = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		fp.gravity = Gravity.TOP | Gravity.LEFT;
		flowLayout1.setLayoutParams(fp);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// The margins are in pixels and space the buttons apart horizontally.
		lp.leftMargin = 15;
		lp.rightMargin = 15;
			Button buttonall = createButton();
			buttonall.setText("全部");
			buttonall.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// "全部" clears the site filter and highlights index 0.
					site = null;
					selectDiningTypeWhat(0, siteButtonList);
				}
			});
			flowLayout1.addView(buttonall, lp);
			siteButtonList.add(buttonall);
		for (Site eachSite : sites) {
			final Button button = createButton();
			button.setText(eachSite.getName());
			final Site buttonSite = eachSite;
			button.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					site = buttonSite;
					// indexOf returns this button's own position, which is its site's list index
					// plus one.
					selectDiningTypeWhat(siteButtonList.indexOf(button),
							siteButtonList);
				}
			});
			flowLayout1.addView(button, lp);
			siteButtonList.add(button);
		}
		
		// The count includes "全部", so 6 sites give 7 buttons and show the load-more button.
		// Clicking it gives the site area full width and wrap-content height, then hides itself.
		// With 5 sites (6 buttons), the area gets those params straight away.
		if(siteButtonList.size() >= 7){
			siteLoadMoreButton.setVisibility(View.VISIBLE);
			siteLoadMoreButton.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
					siteLayout.setLayoutParams(params);
					siteLoadMoreButton.setVisibility(View.GONE);
				}
			});
		}else{
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
			siteLayout.setLayoutParams(params);
		}
	}

	private void initCompanyButton() {
		LinearLayout.LayoutParams fp = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		fp.gravity = Gravity.TOP | Gravity.LEFT;
		flowLayout2.setLayoutParams(fp);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.leftMargin = 15;
		lp.rightMargin = 15;
			Button buttonall = createButton();
			buttonall.setText("全部");
			buttonall.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					company = null;
					selectDiningTypeWhat(0, companyTypeButtonList);
				}
			});
			flowLayout2.addView(buttonall, lp);
			companyTypeButtonList.add(buttonall);
		for (Company eachCompany : companys) {
			final Button button = createButton();
			button.setText(eachCompany.getName());
			final Company buttonCompany = eachCompany;
			button.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					company = buttonCompany;
					selectDiningTypeWhat(
							companyTypeButtonList.indexOf(button),
							companyTypeButtonList);
				}
			});
			flowLayout2.addView(button, lp);
			companyTypeButtonList.add(button);
		}
	}

	private void initDiningTypeButton() {
		LinearLayout.LayoutParams fp = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		fp.gravity = Gravity.TOP | Gravity.LEFT;
		flowLayout.setLayoutParams(fp);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.leftMargin = 15;
		lp.rightMargin = 15;
		Button buttonall = createButton();
		buttonall.setText("全部");
		buttonall.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				selectDiningTypes = null;
				selectDiningTypeWhat(0, diningTypeButtonList);
			}
		});
		flowLayout.addView(buttonall, lp);
		diningTypeButtonList.add(buttonall);
		for (DiningType diningType : diningTypes) {
			final Button button = createButton();
			button.setText(diningType.getName());
			final DiningType diningtype = diningType;
			button.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					selectDiningTypes = diningtype;
					selectDiningTypeWhat(
							diningTypeButtonList.indexOf(button),
							diningTypeButtonList);
				}
			});
			flowLayout.addView(button, lp);
			diningTypeButtonList.add(button);
		}
	}

	/**
	 * A non-null value is stored and highlighted at indexOf + 1, with the match found by equals. A
	 * value missing from the list gives -1 + 1 = 0, which highlights "全部" while the field keeps
	 * the value. A null argument also highlights "全部" but leaves the field as it was.
	 */
	public void initValue(DiningType timeName, Company company, Site site,
			int tabCurrent) {
		if(timeName!=null){
			this.selectDiningTypes = timeName;
			selectDiningTypeWhat(diningTypes.indexOf(this.selectDiningTypes) + 1, diningTypeButtonList);
		}else{
			selectDiningTypeWhat(0, diningTypeButtonList);
		}
		if(company!=null){
			this.company = company;
			selectDiningTypeWhat(companys.indexOf(this.company) + 1,
					companyTypeButtonList);
		}else{
			selectDiningTypeWhat(0, companyTypeButtonList);
		}
		if(site!=null){
			this.site = site;
			selectDiningTypeWhat(sites.indexOf(this.site) + 1, siteButtonList);
		}else{
			selectDiningTypeWhat(0, siteButtonList);
		}
		
		this.tabCurrent = tabCurrent;
		// Call only after construction, since init looks up tabbar.
		tabbar.setCurrentTab(this.tabCurrent);
	}

	public void setInterface(ActivityOrderCourierSelectWidgetListener listener) {
		this.listener = listener;
	}

	/**
	 * Gives orange text and background to the one button at index count and resets every other
	 * button to gray. A count outside 0 to size - 1 leaves all of them gray.
	 */
	private void selectDiningTypeWhat(int count, List<Button> buttons) {

		for (int i = 0; i < buttons.size(); i++) {
			if (i == count) {
				buttons.get(i).setTextColor(
						resource.getColor(R.color.button_orange));
				buttons.get(i).setBackgroundDrawable(
						resource.getDrawable(R.drawable.button_orange_foucus));
			} else {
				buttons.get(i).setTextColor(
						resource.getColor(R.color.button_gray_fonts));
				buttons.get(i).setBackgroundDrawable(
						resource.getDrawable(R.drawable.button_gray_white_style));

			}
		}
	}

	/**
	 * New buttons start in the gray, unselected style that selectDiningTypeWhat restores.
	 */
	private Button createButton() {
		Button button = new Button(context);
		button.setTextColor(resource.getColor(R.color.button_gray_fonts));
		button.setBackgroundDrawable(resource
				.getDrawable(R.drawable.button_gray_white_style));
		return button;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.activityOrderAgentSelectSubmitButton:
			// A null selection here stands for "全部". tabCurrent holds the tab last picked or the
			// one set by initValue.
			listener.onSubmit(selectDiningTypes, company, site, tabCurrent);
			break;
		case R.id.activityOrderAgentSelectCancelButton:
			listener.onCancel();
			break;
		default:
			break;
		}
	}

}
