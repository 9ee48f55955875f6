/*
 * Screen body that loads a company's associated sites, groups them by parent, and shows one
 * expandable group per parent. redraw picks the company and requests the sites asynchronously. On
 * a non-empty result it refills the parallel parentSites and childSites lists in place, and
 * drawSitePanel then attaches a new adapter over those same list objects.
 */
package com.galravan.android.subsystem.servicerange.set.view;

import android.view.LayoutInflater;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.galravan.R;
import com.galravan.android.subsystem.servicerange.model.ServiceRangeServiceUtil;
import com.galravan.android.subsystem.servicerange.set.ServiceRangeSetExtController;
import com.galravan.android.subsystem.servicerange.set.adapter.CustomServiceRangeAdapter;
import com.galravan.android.subsystem.servicerange.set.util.ServiceRangeClassifyUtil;
import com.galravan.common.client.subsystem.servicerange.filter.ServiceRangeFilter;
import com.galravan.common.client.subsystem.servicerange.filter.ServiceRangeFilterCreator;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import web.application.entity.Company;
import web.application.entity.Site;

/**
 * 数据列表视图
 */
public class ServiceRangeMainUI extends LinearLayout {
	
	private CustomServiceRangeAdapter adapter;
	private Map<Long, List<Site>> classifySites;
	private ServiceRangeHeaderUI headerUI;
	private ExpandableListView listView;

	/**
	 * Parallel to childSites: entry i is the parent whose sites are at childSites index i, and the
	 * adapter receives these same lists.
	 */
	private List<Site> parentSites = new LinkedList<Site>(); //parentsite
	private  List<List<Site>> childSites = new LinkedList<List<Site>>();//childSites
	private ServiceRangeSetExtController controller;
	
	public ServiceRangeMainUI(ServiceRangeSetExtController controller) {
		super(controller.getContext());
		this.controller = controller;
		initWidget();
	}

	private void initWidget() {
		LayoutInflater.from(getContext()).inflate(R.layout.servicerange_main, this);
		headerUI = (ServiceRangeHeaderUI) findViewById(R.id.servicerange_header);
		// Set with the view, so the back button works while loading and with no company.
		headerUI.setController(controller);
		listView = (ExpandableListView) findViewById(R.id.servicerange_listview);
	}

	public void redraw(){
		
		Company company = (Company) controller.getCommand().getEntityExtra();
		// Without a company extra, a seller's own company is shown; with neither, nothing is loaded.
		if (company == null && controller.getClientContext().getClientSession() != null) {
			company = controller.getClientContext().getClientSession().getSeller();
		}
		if (company!=null) {
			ServiceRangeFilter filter = ServiceRangeFilterCreator.create();
			filter.getCompany().setValue(company, true);
			ServiceRangeServiceUtil.newService().loadAssociated(company, new AsyncCallback<List<Site>>() {

				@Override
				public void onSuccess(List<Site> result) {
					// An empty result leaves the previous lists and adapter as they were.
					if (!result.isEmpty()) {
						parentSites.clear();
						childSites.clear();
						// Groups come out in HashMap iteration order, so the on-screen order of
						// groups is not tied to the order of the result.
						classifySites = ServiceRangeClassifyUtil.getInstance().getCompanyServiceSite(result);
						Set<Map.Entry<Long, List<Site>>> ste = classifySites.entrySet();
						
						Iterator<Map.Entry<Long, List<Site>>> it = ste.iterator();
						while(it.hasNext()){
							Map.Entry<Long, List<Site>> entry = it.next();
							List<Site> sit = entry.getValue();
							if (sit!=null&&!sit.isEmpty()) {
								// Every site in a group shares one parent id, so the first site's
								// parent stands for the whole group.
								parentSites.add(sit.get(0).getParent());
								childSites.add(sit);
							}
						}
						
						drawSitePanel();
					}

				}
				@Override
				public void onFailure(Throwable e) {
					// A failure is only printed; the list keeps whatever it showed before.
					e.printStackTrace();
				}
			});
		}
	}
	

	protected void drawSitePanel() {
		// Each successful load attaches a fresh adapter, which also collapses any groups the user
		// had opened.
		if (!parentSites.isEmpty()&&!childSites.isEmpty()) {
			adapter = new CustomServiceRangeAdapter(controller.getContext());
			adapter.setParentSites(parentSites);
			adapter.setChildSites(childSites);
			listView.setAdapter(adapter);
		}
	}

}
