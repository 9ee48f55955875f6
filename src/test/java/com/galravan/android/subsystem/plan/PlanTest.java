/*
 * Checks the seller's plan list, opening one plan from it, and a direct call to the plan service.
 * The list part clicks the second row and turns the started Intent into a Command for
 * PlanActivity. The service part calls findProductsPlanWithDiningTypes with an AsyncCallback that
 * collects plan names, or the failure's text, into a shared list that the test waits on.
 */
package com.galravan.android.subsystem.plan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galravan.android.core.system.Command;
import com.galravan.android.shared.Screens;
import com.galravan.android.subsystem.plan.activity.PlanActivity;
import com.galravan.android.subsystem.plan.activity.PlanSetActivity;
import com.galravan.android.subsystem.plan.model.PlanServiceUtil;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import web.application.entity.DiningType;
import web.application.entity.Plan;
import web.application.entity.Product;

@RunWith(RobolectricTestRunner.class)
public class PlanTest extends Screens {

	@Test
	public void listsPlansOpensOneAndFindsThePlansOfAProduct() throws Exception {
		login("13800000002", "seller123");
		Activity activity = open(PlanSetActivity.class, new Command(102, "PlanSetPlace", 102));
		View root = activity.getWindow().getDecorView();
		shows(root, "Fried rice lunch|Noodle lunch|");
		AdapterView<?> list = find(root, AdapterView.class);
		// Position 1 is the second row, so Noodle lunch, not Fried rice lunch, must open.
		list.performItemClick(list.getChildAt(1), 1, 1);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals("PlanPlace", next.getAction());
		shows(open(PlanActivity.class, new Command(next)).getWindow().getDecorView(), "Noodle lunch|");

		Product product = new Product();
		product.setId(2L);
		// Both callbacks add to this list, so it fills on success or on failure; a failure's text
		// then shows up in the failed comparison below.
		final List<String> names = new ArrayList<String>();
		// Only a product with id 2, the current date and an empty dining-type list are passed; the
		// expected result is that product's two noodle plans in this order.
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
		await(() -> !names.isEmpty());
		assertEquals("[Noodle lunch, Noodle dinner]", names.toString());
	}

}
