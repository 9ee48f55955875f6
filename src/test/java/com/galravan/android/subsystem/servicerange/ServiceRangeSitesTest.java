/*
 * Checks the service-range screen's grouped site list for the logged-in seller, for a Company
 * passed in the Command with no login, and for a manager with no company. A group row shows a
 * parent name and its site count; expandGroup(0) opens the first group so its sites appear under
 * it.
 */
package com.galravan.android.subsystem.servicerange;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ExpandableListView;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.Screens;
import com.galravan.android.subsystem.servicerange.activity.ServiceRangeSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import web.application.entity.Company;

@RunWith(RobolectricTestRunner.class)
public class ServiceRangeSitesTest extends Screens {

	@Test
	public void theSellerCentreShowsTheSellersSitesGroupedByParent() throws Exception {
		login("13800000002", "seller123");
		View root = open(ServiceRangeSetActivity.class, new Command(102, "ServiceRangeSetPlace", 102)).getWindow().getDecorView();
		shows(root, "服务范围|City Center|2|");
		find(root, ExpandableListView.class).expandGroup(0);
		shows(root, "City Center|2|North Campus|South Park|");
	}

	@Test
	public void aCompanyExtraShowsThatCompanysSites() throws Exception {
		// Only the id is set on the Company, and no login happens; the screen must list company
		// 2's sites from that id alone.
		Company company = new Company();
		company.setId(2L);
		Command command = new Command(0, "ServiceRangeSetPlace", 101);
		command.setEntityExtra(company);
		View root = open(ServiceRangeSetActivity.class, command).getWindow().getDecorView();
		shows(root, "City Center|1|");
		find(root, ExpandableListView.class).expandGroup(0);
		shows(root, "City Center|1|South Park|");
	}

	@Test
	public void withNoCompanyTheManagerGetsAnEmptyListAndCanGoBack() throws Exception {
		login("13800000005", "manager123");
		ServiceRangeSetActivity activity = open(ServiceRangeSetActivity.class, new Command(1, "ServiceRangeSetPlace", 102));
		View root = activity.getWindow().getDecorView();
		shows(root, "服务范围|");
		// Checked right after the title shows, so the list is expected to hold no site group.
		assertFalse(text(root).contains("City Center"));
		// The header's return image finishes the activity, which isFinishing reports.
		root.findViewById(R.id.only_return_header_returnImg).performClick();
		assertTrue(activity.isFinishing());
	}

}
