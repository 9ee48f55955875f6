package com.galravan.android.subsystem.servicerange;

import static com.galravan.android.subsystem.shared.Screens.*;

import android.view.View;
import android.widget.ExpandableListView;

import com.galravan.TestServer;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.servicerange.activity.ServiceRangeSetActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import web.application.entity.Company;

@RunWith(RobolectricTestRunner.class)
public class ServiceRangeSitesTest {

	@BeforeClass
	public static void server() throws Exception {
		TestServer.start();
	}

	@Test
	public void showsTheSitesOfACompanyGroupedByParent() throws Exception {
		Company company = new Company();
		company.setId(1L);
		Command command = new Command(104, "ServiceRangeSetPlace", 102);
		command.getIntent().putExtra("SHOW_SERVICERANGE", "SHOW_SERVICERANGE");
		command.setEntityExtra(company);
		View root = open(ServiceRangeSetActivity.class, command);
		waitFor(root, "服务范围|City Center|2|");
		find(root, ExpandableListView.class).expandGroup(0);
		waitFor(root, "North Campus|South Park|");
	}

}
