/*
 * Builds a courier order filter panel with three groups of buttons (dining type, site, company),
 * each headed by an "all" button, plus a tab bar and submit and cancel buttons. The constructor
 * inflates the layout and creates each group's buttons. A click stores the chosen entity in a
 * field, or null for "all", and recolors its group through selectDiningTypeWhat. initValue
 * restores an earlier selection onto the buttons. Submit hands the three selections and the tab
 * index to the listener given to setInterface.
 */
package com.galravan.android.subsystem.activityorder.set.courier;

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

/**
 * 配送员订单筛选器：餐别、商圈、公司
 * 
 */
public class ActivityOrderCourierSelectedWidgetView extends LinearLayout implements View.OnClickListener {

    List<DiningType> diningTypes;
    FlowLayout flowLayout;
    FlowLayout flowLayout1;
    FlowLayout flowLayout2;
    Button submitButton, cancelButton;
    Site site;
    List<Site> sites = new ArrayList<Site>();
    List<Company> companys = new ArrayList<Company>();
    Company company;
    ActivityOrderCourierSelectWidgetListener listener;
    /**
     * Each button list holds the "all" button at index 0 and the button for the item at list
     * position i at index i + 1; initValue relies on this offset.
     */
    List<Button> diningTypeButtonList;
    List<Button> siteButtonList;
    List<Button> companyTypeButtonList;
    Context context;
    Resources resource;
    /**
     * Current dining type choice, where null means "all"; site and company follow the same rule.
     */
    DiningType selectDiningTypes;
    int timeName;
    TabBar tabbar;
    TableRow tableRow;

    /**
     * Index of the selected tab, updated by the tab bar listener and by initValue, and passed on
     * submit.
     */
    int tabCurrent;
    /**
     * 更多按钮
     */
    private Button siteLoadMoreButton;
    private LinearLayout siteLayout;

    public ActivityOrderCourierSelectedWidgetView(Context context, List<DiningType> diningTypes, Collection<Site> site,
            Collection<Company> company) {
        super(context);

        this.context = context;
        this.diningTypes = diningTypes;
        // The collections are copied into lists so initValue can find an item's position with
        // indexOf; all three arguments must be non-null, or addAll or the button loops throw
        // NullPointerException.
        sites.addAll(site);
        companys.addAll(company);
        resource = context.getResources();

        init(context);
    }

    private void init(Context context) {

        diningTypeButtonList = new ArrayList<Button>();
        siteButtonList = new ArrayList<Button>();
        companyTypeButtonList = new ArrayList<Button>();

        // The layout must be inflated and added before the findViewById calls below, and the
        // button lists must exist before the init methods fill them.
        addView(LayoutInflater.from(context).inflate(R.layout.activityorder_courier_select_widget, null));

        submitButton = (Button) findViewById(R.id.activityOrderCourierSelectSubmitButton);
        cancelButton = (Button) findViewById(R.id.activityOrderCourierSelectCancelButton);
        flowLayout = (FlowLayout) findViewById(R.id.activityOrderCourierFlowLayout);
        flowLayout1 = (FlowLayout) findViewById(R.id.activityOrderCourierFlowLayout_1);
        flowLayout2 = (FlowLayout) findViewById(R.id.activityOrderCourierFlowLayout_2);
        // 商圈选择layout
        siteLayout = (LinearLayout) findViewById(R.id.activityOrderCourierFlowLayoutLayout);
        // 更多
        siteLoadMoreButton = (Button) findViewById(R.id.activityOrderCourierSiteLoadMoreButton);
        // Each group is built into its own FlowLayout, in dining type, site, company order.
        initDiningTypeButton();
        initSiteButton();
        initCompanyButton();

        tabbar = (TabBar) findViewById(R.id.activityOrderCourierSelectTabBar);

        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        tabbar.setOnCurrentTabChangedListener(new TabBar.OnCurrentTabChangedListener() {

            @Override
            public void onCurrentTabChanged(int index) {
                tabCurrent = index;
                tabbar.setCurrentTab(tabCurrent);
            }
        });

    }

    private void initSiteButton() {

        // The FlowLayout is pinned top-left at its content size, and each button gets 15 px
        // margins on both sides.
        LayoutParams fp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        fp.gravity = Gravity.LEFT | Gravity.TOP;
        flowLayout1.setLayoutParams(fp);

        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = 15;
        lp.rightMargin = 15;

        // The "all" button is added first so it sits at index 0; clicking it clears site.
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

        for (final Site buttonSite : sites) {
            final Button button = createButton();
            button.setText(buttonSite.getName());
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    site = buttonSite;
                    // indexOf(button) finds this button's own position, which is its site's list
                    // index plus one because of the "all" button.
                    selectDiningTypeWhat(siteButtonList.indexOf(button), siteButtonList);
                }
            });
            flowLayout1.addView(button, lp);
            siteButtonList.add(button);
        }
        // 判断是更多按钮是否显示
        if (siteButtonList.size() >= 7) {
            siteLoadMoreButton.setVisibility(VISIBLE);
            siteLoadMoreButton.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Expanding sets the site area to fill the parent width with its height
                    // wrapping all buttons, then hides the more button, so it works once.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
                            LayoutParams.WRAP_CONTENT);

                    siteLayout.setLayoutParams(params);

                    siteLoadMoreButton.setVisibility(View.GONE);
                }
            });
        } else {
            // With few sites the area gets the expanded size straight away.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
                    LayoutParams.WRAP_CONTENT);

            siteLayout.setLayoutParams(params);
        }
    }

    /**
     * Same scheme as the site group but without a more button; clicking "all" clears company.
     */
    private void initCompanyButton() {

        LayoutParams fp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        fp.gravity = Gravity.LEFT | Gravity.TOP;
        flowLayout2.setLayoutParams(fp);

        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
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
                    selectDiningTypeWhat(companyTypeButtonList.indexOf(button), companyTypeButtonList);
                }
            });
            flowLayout2.addView(button, lp);
            companyTypeButtonList.add(button);
        }
    }

    /**
     * Same scheme for dining types, storing the choice in selectDiningTypes.
     */
    private void initDiningTypeButton() {

        LayoutParams fp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        fp.gravity = Gravity.LEFT | Gravity.TOP;
        flowLayout.setLayoutParams(fp);

        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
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
                    selectDiningTypeWhat(diningTypeButtonList.indexOf(button), diningTypeButtonList);
                }
            });
            flowLayout.addView(button, lp);
            diningTypeButtonList.add(button);
        }
    }

    /**
     * Items are found with indexOf, so by equals, and shifted one past the "all" button; for
     * example, with dining types [A, B] and B given, indexOf is 1 and button 2 is highlighted.
     */
    public void initValue(DiningType timeName, Company company, Site site, int tabCurrent) {

        if (timeName != null) {
            selectDiningTypes = timeName;
            // An item missing from the list gives indexOf -1, so the "all" button at 0 is
            // highlighted while selectDiningTypes still holds the given value.
            selectDiningTypeWhat(diningTypes.indexOf(selectDiningTypes) + 1, diningTypeButtonList);
        } else {
            selectDiningTypeWhat(0, diningTypeButtonList);
        }

        if (company != null) {
            this.company = company;
            selectDiningTypeWhat(companys.indexOf(company) + 1, companyTypeButtonList);
        } else {
            selectDiningTypeWhat(0, companyTypeButtonList);
        }

        if (site != null) {
            this.site = site;
            selectDiningTypeWhat(sites.indexOf(site) + 1, siteButtonList);
        } else {
            selectDiningTypeWhat(0, siteButtonList);
        }

        this.tabCurrent = tabCurrent;
        tabbar.setCurrentTab(tabCurrent);
    }

    /**
     * The listener receives submit and cancel; clicking either button before this is set throws
     * NullPointerException.
     */
    public void setInterface(ActivityOrderCourierSelectWidgetListener listener) {
        this.listener = listener;
    }

    /**
     * Highlights the button at index count in orange and resets every other button in the list to
     * gray; a count outside 0 to size - 1 leaves all of them gray. All three groups share this
     * method.
     */
    private void selectDiningTypeWhat(int count, List<Button> buttons) {
        for (int i = 0; i < buttons.size(); i++) {
            if (i == count) {
                buttons.get(i).setTextColor(resource.getColor(R.color.button_orange));
                buttons.get(i).setBackgroundDrawable(resource.getDrawable(R.drawable.button_orange_foucus));
            } else {
                buttons.get(i).setTextColor(resource.getColor(R.color.button_gray_fonts));
                buttons.get(i).setBackgroundDrawable(resource.getDrawable(R.drawable.button_gray_white_style));
            }
        }
    }

    private Button createButton() {
        // New buttons start in the same gray style that selectDiningTypeWhat uses for unselected
        // buttons.
        Button button = new Button(context);
        button.setTextColor(resource.getColor(R.color.button_gray_fonts));
        button.setBackgroundDrawable(resource.getDrawable(R.drawable.button_gray_white_style));
        return button;
    }

    @Override
    public void onClick(View v) {
        // Only the submit and cancel buttons use this listener; submit passes the stored
        // selections, where null means "all", plus the tab index.
        switch (v.getId()) {
        case R.id.activityOrderCourierSelectSubmitButton:
            listener.onSubmit(selectDiningTypes, company, site, tabCurrent);
            break;
        case R.id.activityOrderCourierSelectCancelButton:
            listener.onCancel();
            break;
        }
    }
}
