/*
 * A filter panel with three button groups (dining types, sites, companies) and a tab bar; when the
 * user submits, it reports the chosen values through ActivityOrderCourierSelectWidgetListener.
 * Each group begins with an all button at index 0, followed by one button per entity in list
 * order, so entity i maps to button i + 1. A click sets the group's selection field (null for all)
 * and re-highlights the group through selectDiningTypeWhat. initValue restores a previous
 * selection, and submit hands the current fields and tab index to the listener. Everything is
 * built in the constructor, so the lists it receives must be non-null.
 */
package com.galravan.android.subsystem.order.set.courier;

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

public class OrderCourierSelectedWidgetView extends LinearLayout implements
		View.OnClickListener {

	Context context;

	List<DiningType> diningTypes;
	/**
	 * Filled in the constructor's iteration order; element i belongs to button i + 1 of its group.
	 */
	List<Site> sites = new ArrayList<Site>();
	List<Company> companys = new ArrayList<Company>();
	List<Button> diningTypeButtonList;
	List<Button> siteButtonList;
	List<Button> companyTypeButtonList;
	Resources resource;

	int timeName;

	/**
	 * Current selections; null stands for the all button, and these values reach onSubmit as they
	 * are.
	 */
	DiningType selectDiningTypes;
	Site site;
	Company company;

	/**
	 * Kept in step with the tab bar by its change listener and by initValue.
	 */
	int tabCurrent;

	FlowLayout flowLayout;
	FlowLayout flowLayout1;
	FlowLayout flowLayout2;

	TabBar tabbar;

	Button submitButton;

	Button cancelButton;

	TableRow tableRow;

	ActivityOrderCourierSelectWidgetListener listener;

	public OrderCourierSelectedWidgetView(Context context,
			List<DiningType> diningTypes, Collection<Site> sites,
			Collection<Company> companys) {
		super(context);
		this.context = context;
		this.diningTypes = diningTypes;
		// Sites and companies are copied into lists so that initValue can find their positions
		// with indexOf; the diningTypes list is kept as passed.
		this.sites.addAll(sites);
		this.companys.addAll(companys);

		resource = context.getResources();
		init(context);
	}

	private void init(Context context) {
		diningTypeButtonList = new ArrayList<Button>();
		siteButtonList = new ArrayList<Button>();
		companyTypeButtonList = new ArrayList<Button>();

		// The layout is inflated before the findViewById calls, and the flow layouts must be found
		// before the init*Button calls that fill them.
		addView(LayoutInflater.from(context).inflate(
				R.layout.order_agent_select_widgets, null));

		submitButton = (Button) findViewById(R.id.orderAgentSelectSubmitButton);
		cancelButton = (Button) findViewById(R.id.orderAgentSelectCancelButton);
		flowLayout = (FlowLayout) findViewById(R.id.orderAgentFlowLayout);
		flowLayout1 = (FlowLayout) findViewById(R.id.orderAgentFlowLayout_1);
		flowLayout2 = (FlowLayout) findViewById(R.id.orderAgentFlowLayout_2);
		initDiningTypeButton();
		initSiteButton();
		initCompanyButton();
		tabbar = (TabBar) findViewById(R.id.orderAgentSelectTabBar);
		submitButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		// Records the picked tab so that submit reports it.
		tabbar.setOnCurrentTabChangedListener(new TabBar.OnCurrentTabChangedListener() {
			@Override
			public void onCurrentTabChanged(int index) {
				tabCurrent = index;
				tabbar.setCurrentTab(tabCurrent);
			}
		});
	}

	/**
	 * Fills the site group. The all button goes in first so it takes index 0, and each site button
	 * finds its own index with indexOf at click time.
	 */
	private void initSiteButton() {
		LinearLayout.LayoutParams fp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		fp.gravity = Gravity.TOP | Gravity.LEFT;
		flowLayout1.setLayoutParams(fp);

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Margins are raw pixels, so the visible gap changes with screen density.
		lp.leftMargin = 15;
		lp.rightMargin = 15;
		Button buttonall = createButton();
		buttonall.setText("全部");
		buttonall.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				site = null;
				selectDiningTypeWhat(0, siteButtonList);
			}
		});
		flowLayout1.addView(buttonall, lp);
		siteButtonList.add(buttonall);

		// With no sites, the group holds only the all button.
		for (final Site buttonSite : sites) {
			final Button button = createButton();
			button.setText(buttonSite.getName());
			button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					site = buttonSite;
					selectDiningTypeWhat(siteButtonList.indexOf(button),
							siteButtonList);
				}
			});
			flowLayout1.addView(button, lp);
			siteButtonList.add(button);
		}
	}

	/**
	 * Fills the company group with the same layout and index rules as the site group.
	 */
	private void initCompanyButton() {
		LinearLayout.LayoutParams fp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		fp.gravity = Gravity.TOP | Gravity.LEFT;
		flowLayout2.setLayoutParams(fp);

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.leftMargin = 15;
		lp.rightMargin = 15;

		Button buttonall = createButton();
		buttonall.setText("全部");
		buttonall.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				company = null;
				selectDiningTypeWhat(0, companyTypeButtonList);
			}
		});
		flowLayout2.addView(buttonall, lp);
		companyTypeButtonList.add(buttonall);

		for (final Company buttonCompany : companys) {
			final Button button = createButton();
			button.setText(buttonCompany.getName());
			button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					company = buttonCompany;
					selectDiningTypeWhat(companyTypeButtonList.indexOf(button),
							companyTypeButtonList);
				}
			});
			flowLayout2.addView(button, lp);
			companyTypeButtonList.add(button);
		}
	}

	/**
	 * Fills the dining type group with the same layout and index rules as the site group.
	 */
	private void initDiningTypeButton() {
		LinearLayout.LayoutParams fp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		fp.gravity = Gravity.TOP | Gravity.LEFT;
		flowLayout.setLayoutParams(fp);

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.leftMargin = 15;
		lp.rightMargin = 15;
		Button buttonall = createButton();
		buttonall.setText("全部");
		buttonall.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				selectDiningTypes = null;
				selectDiningTypeWhat(0, diningTypeButtonList);
			}
		});
		flowLayout.addView(buttonall, lp);
		diningTypeButtonList.add(buttonall);

		for (final DiningType diningType : diningTypes) {
			final Button button = createButton();
			button.setText(diningType.getName());
			button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					selectDiningTypes = diningType;
					selectDiningTypeWhat(diningTypeButtonList.indexOf(button),
							diningTypeButtonList);
				}
			});
			flowLayout.addView(button, lp);
			diningTypeButtonList.add(button);
		}
	}

	/**
	 * Each position is found with indexOf (equals) plus one for the all button; for example, the
	 * second company (index 1) highlights button 2, and an entity not in the list gives -1 + 1 =
	 * 0, which highlights the all button. A null argument highlights the all button but leaves
	 * that selection field unchanged.
	 */
	public void initValue(DiningType diningType, Company company, Site site,
			int tabCurrent) {
		if (diningType != null) {
			this.selectDiningTypes = diningType;
			selectDiningTypeWhat(
					this.diningTypes.indexOf(this.selectDiningTypes) + 1,
					diningTypeButtonList);
		} else {
			selectDiningTypeWhat(0, diningTypeButtonList);
		}

		if (company != null) {
			this.company = company;
			selectDiningTypeWhat(this.companys.indexOf(this.company) + 1,
					companyTypeButtonList);
		} else {
			selectDiningTypeWhat(0, companyTypeButtonList);
		}

		if (site != null) {
			this.site = site;
			selectDiningTypeWhat(this.sites.indexOf(this.site) + 1,
					siteButtonList);
		} else {
			selectDiningTypeWhat(0, siteButtonList);
		}

		this.tabCurrent = tabCurrent;
		tabbar.setCurrentTab(tabCurrent);
	}

	public void setInterface(ActivityOrderCourierSelectWidgetListener listener) {
		this.listener = listener;
	}

	/**
	 * Styles the button at count orange and every other button in the list gray; a count outside 0
	 * to size - 1 leaves the whole group gray. All three groups use this method.
	 */
	private void selectDiningTypeWhat(int count, List<Button> buttonList) {
		for (int i = 0; i < buttonList.size(); i++) {
			if (i == count) {
				buttonList.get(i)
						.setTextColor(
								resource.getColor(R.color.button_orange));
				buttonList
						.get(i)
						.setBackgroundDrawable(
								resource.getDrawable(R.drawable.button_orange_foucus));
			} else {
				buttonList
						.get(i)
						.setTextColor(
								resource.getColor(R.color.button_gray_fonts));
				buttonList
						.get(i)
						.setBackgroundDrawable(
								resource.getDrawable(R.drawable.button_gray_white_style));
			}
		}
	}

	/**
	 * New buttons start in the gray unselected style, the same style selectDiningTypeWhat gives to
	 * buttons that are not chosen.
	 */
	private Button createButton() {
		Button button = new Button(context);
		button.setTextColor(resource.getColor(R.color.button_gray_fonts));
		button.setBackgroundDrawable(resource
				.getDrawable(R.drawable.button_gray_white_style));
		return button;
	}

	/**
	 * Handles only submit and cancel, since the group buttons have their own listeners;
	 * setInterface must be called before either is pressed.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.orderAgentSelectSubmitButton:
			listener.onSubmit(selectDiningTypes, company, site, tabCurrent);
			break;
		case R.id.orderAgentSelectCancelButton:
			listener.onCancel();
			break;
		default:
			break;
		}

	}
}
