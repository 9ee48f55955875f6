/*
 * Builds a filter panel with three rows of toggle buttons, one row each for dining types, sites
 * and companies, plus a tab bar and submit and cancel buttons. Each row starts with a button that
 * clears that row's choice, followed by one button per entry in list order, so button i+1 stands
 * for entry i. Clicking a button stores the matching entry, or null, in a field and recolours the
 * row so that only that button looks selected. initValue restores an earlier choice, and submit
 * hands the three choices and the current tab to the listener given through setInterface.
 */
package com.galravan.android.subsystem.order.set.agent;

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

public class OrderAgentSelectedWidgetView extends LinearLayout implements View.OnClickListener {

    /**
     * Receives submit and cancel; onClick calls it without a null check, so setInterface has to
     * run before either button can be clicked.
     */
    ActivityOrderCourierSelectWidgetListener listener;

    Button submitButton;
    Button cancelButton;
    Context context;
    Resources resource;
    FlowLayout flowLayout;
    TableRow tableRow;
    List<Button> diningTypeButtonList;
    List<Button> siteButtonList;
    List<Button> companyTypeButtonList;
    FlowLayout flowLayout1;
    FlowLayout flowLayout2;
    List<DiningType> diningTypes;
    /**
     * Sites and companies are copied into lists so that indexOf can map a chosen entry back to its
     * button position; the copy's order is the order the buttons are built in.
     */
    List<Site> sites = new ArrayList<Site>();
    List<Company> companys = new ArrayList<Company>();
    int timeName;
    /**
     * The current choice for each row; null is what the row's clearing button stores and what
     * onSubmit then passes for that row.
     */
    DiningType selectDiningTypes;
    Site site;
    Company company;
    /**
     * Index of the selected tab, passed unchanged to onSubmit.
     */
    int tabCurrent;
    TabBar tabbar;

    public OrderAgentSelectedWidgetView(Context context, List<DiningType> diningTypes, Collection<Site> sites, Collection<Company> companys) {
        super(context);
        this.context = context;
        this.diningTypes = diningTypes;
        this.sites.addAll(sites);
        this.companys.addAll(companys);
        // Resources and the three lists are set before init, because createButton reads the
        // resources and the button loops read the lists.
        resource = context.getResources();
        init(context);
    }

    private void init(Context context) {
        diningTypeButtonList = new ArrayList<Button>();
        siteButtonList = new ArrayList<Button>();
        companyTypeButtonList = new ArrayList<Button>();
        // The layout is inflated and attached first; every findViewById below searches this
        // inflated tree.
        addView(LayoutInflater.from(context).inflate(R.layout.order_agent_select_widgets, null));

        submitButton = (Button) findViewById(R.id.orderAgentSelectSubmitButton);
        cancelButton = (Button) findViewById(R.id.orderAgentSelectCancelButton);

        flowLayout = (FlowLayout) findViewById(R.id.orderAgentFlowLayout);
        flowLayout1 = (FlowLayout) findViewById(R.id.orderAgentFlowLayout_1);
        flowLayout2 = (FlowLayout) findViewById(R.id.orderAgentFlowLayout_2);
        // Rows are built only after the three FlowLayouts are found, since each builder adds its
        // buttons into one of them.
        initDiningTypeButton();
        initSiteButton();
        initCompanyButton();

        // initValue sets the current tab on this bar, so it may only be called once construction
        // has finished.
        tabbar = (TabBar) findViewById(R.id.orderAgentSelectTabBar);

        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        tabbar.setOnCurrentTabChangedListener(new TabBar.OnCurrentTabChangedListener() {

            @Override
            public void onCurrentTabChanged(int index) {
                // Storing the index here is what makes a tab change show up in the later onSubmit
                // call.
                tabCurrent = index;
                tabbar.setCurrentTab(tabCurrent);
            }
        });
    }

    private void initSiteButton() {
        android.widget.LinearLayout.LayoutParams fp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        fp.gravity = Gravity.TOP | Gravity.LEFT;
        // The flow layout itself wraps its content and sits top-left in its parent; the company
        // and dining type rows use the same setup.
        flowLayout1.setLayoutParams(fp);

        android.widget.LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Every button gets 15 pixels of margin on each side, since LayoutParams margins are in
        // pixels.
        lp.leftMargin = 15;
        lp.rightMargin = 15;

        final Button buttonall = createButton();
        buttonall.setText("全部");
        buttonall.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The clearing button is always added first, so it always sits at index 0 of
                // siteButtonList.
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
                public void onClick(View arg0) {
                    site = buttonSite;
                    // The button's position is looked up at click time; for example the second
                    // site is button 2, because the clearing button holds 0.
                    selectDiningTypeWhat(siteButtonList.indexOf(button), siteButtonList);
                }
            });
            flowLayout1.addView(button, lp);
            siteButtonList.add(button);
        }
    }

    /**
     * Same layout and selection scheme as initSiteButton, here for the company row and the company
     * field.
     */
    private void initCompanyButton() {
        android.widget.LinearLayout.LayoutParams fp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        fp.gravity = Gravity.TOP | Gravity.LEFT;
        flowLayout2.setLayoutParams(fp);

        android.widget.LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = 15;
        lp.rightMargin = 15;
        final Button buttonall = createButton();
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

        for (final Company buttonCompany : companys) {
            final Button button = createButton();
            button.setText(buttonCompany.getName());
            button.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    company = buttonCompany;
                    selectDiningTypeWhat(companyTypeButtonList.indexOf(button), companyTypeButtonList);
                }
            });
            flowLayout2.addView(button, lp);
            companyTypeButtonList.add(button);
        }
    }

    /**
     * Same scheme again for dining types; this list is used as passed in, not copied.
     */
    private void initDiningTypeButton() {
        android.widget.LinearLayout.LayoutParams fp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        fp.gravity = Gravity.TOP | Gravity.LEFT;
        flowLayout.setLayoutParams(fp);

        android.widget.LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = 15;
        lp.rightMargin = 15;
        final Button buttonall = createButton();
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

        for (final DiningType diningType : diningTypes) {
            final Button button = createButton();
            button.setText(diningType.getName());
            button.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    selectDiningTypes = diningType;
                    selectDiningTypeWhat(diningTypeButtonList.indexOf(button), diningTypeButtonList);
                }
            });
            flowLayout.addView(button, lp);
            diningTypeButtonList.add(button);
        }
    }

    public void initValue(DiningType timeName, Company company, Site site, int tabCurrent) {
        if (timeName != null) {
            selectDiningTypes = timeName;
            // Entries sit one slot after their buttons, so diningTypes index 0 is button 1; an
            // entry not in the list gives indexOf -1, which highlights button 0.
            selectDiningTypeWhat(diningTypes.indexOf(selectDiningTypes) + 1, diningTypeButtonList);
        } else {
            // With no earlier choice the clearing button is shown as selected, and the field keeps
            // whatever value it already had.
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
        // The stored tab and the tab bar are both updated, so a submit without touching the tabs
        // reports this index.
        this.tabCurrent = tabCurrent;
        tabbar.setCurrentTab(tabCurrent);
    }

    public void setInterface(ActivityOrderCourierSelectWidgetListener onConfirmObserver) {
        this.listener = onConfirmObserver;
    }

    /**
     * Recolours a whole row: the button at count gets the orange look and all others the gray
     * look, so a count outside 0 to size-1 leaves every button gray. It is used for all three
     * rows.
     */
    private void selectDiningTypeWhat(int count, List<Button> buttonList) {
        for (int i = 0; i < buttonList.size(); i++) {
            if (i == count) {
                buttonList.get(i).setTextColor(resource.getColor(R.color.button_orange));
                buttonList.get(i).setBackgroundDrawable(resource.getDrawable(R.drawable.button_orange_foucus));
            } else {
                buttonList.get(i).setTextColor(resource.getColor(R.color.button_gray_fonts));
                buttonList.get(i).setBackgroundDrawable(resource.getDrawable(R.drawable.button_gray_white_style));
            }
        }
    }

    /**
     * New buttons start with the gray look, so a row shows nothing selected until a selection call
     * runs.
     */
    private Button createButton() {
        final Button button = new Button(context);
        button.setTextColor(resource.getColor(R.color.button_gray_fonts));
        button.setBackgroundDrawable(resource.getDrawable(R.drawable.button_gray_white_style));
        return button;
    }

    @Override
    public void onClick(View v) {
        // Only the submit and cancel buttons are registered with this listener; the row buttons
        // have their own listeners.
        switch (v.getId()) {
            case R.id.orderAgentSelectSubmitButton:
                // Any of the three choices may be null here.
                listener.onSubmit(selectDiningTypes, company, site, tabCurrent);
                break;
            case R.id.orderAgentSelectCancelButton:
                listener.onCancel();
                break;
        }
    }
}
