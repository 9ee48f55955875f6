package com.galravan.android.subsystem.plan;

import static com.galravan.android.subsystem.shared.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galravan.TestServer;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.plan.activity.PlanActivity;
import com.galravan.android.subsystem.plan.activity.PlanSetActivity;
import com.galravan.android.subsystem.plan.model.PlanServiceUtil;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import web.application.entity.DiningType;
import web.application.entity.Plan;
import web.application.entity.Product;

@RunWith(RobolectricTestRunner.class)
public class PlanTest {

	@BeforeClass
	public static void server() throws Exception {
		TestServer.start();
	}

	@Test
	public void listsPlansOpensOneAndFindsThePlansOfAProduct() throws Exception {
		login("13800000002", "seller123");
		Activity activity = Robolectric.buildActivity(PlanSetActivity.class,
				new Command(102, "PlanSetPlace", 102).getIntent()).setup().get();
		View root = activity.getWindow().getDecorView();
		waitFor(root, "Fried rice lunch|Noodle lunch|");
		AdapterView<?> list = find(root, AdapterView.class);
		list.performItemClick(list.getChildAt(1), 1, 1);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals("PlanPlace", next.getAction());
		waitFor(Robolectric.buildActivity(PlanActivity.class, next).setup().get().getWindow().getDecorView(), "Noodle lunch|");

		Product product = new Product();
		product.setId(2L);
		final List<String> names = new ArrayList<String>();
		PlanServiceUtil.newService().findProductsPlanWithDiningTypes(Collections.singletonList(product), new Date(),
				new ArrayList<DiningType>(), new AsyncCallback<List<Plan>>() {
					public void onSuccess(List<Plan> plans) {
						for (Plan plan : plans) {
							names.add(plan.toString());
						}
					}

					public void onFailure(Throwable caught) {
						names.add(caught.toString());
					}
				});
		for (int i = 0; i < 100 && names.isEmpty(); i++) {
			idle();
		}
		assertEquals("[Noodle lunch, Noodle dinner]", names.toString());
	}

}
