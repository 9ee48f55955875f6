package com.galravan.android.subsystem.evaluation;

import static com.galravan.android.subsystem.shared.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.galravan.R;
import com.galravan.TestServer;
import com.galravan.android.core.model.application.ExceptionHandler;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.activityorder.model.ActivityOrderServiceUtil;
import com.galravan.android.subsystem.comment.activity.CommentSetActivity;
import com.galravan.android.subsystem.evaluation.activity.EvaluationActivity;
import com.galravan.android.subsystem.evaluation.activity.EvaluationSetActivity;
import com.galravan.android.subsystem.order.activity.OrderSetActivity;
import com.galravan.stubs.server.StubServer;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import web.application.entity.ActivityOrder;
import web.application.entity.Evaluation;

/** Evaluations: the seller's lists, and a buyer evaluating an order and an activity order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class EvaluationTest {

	@BeforeClass
	public static void server() throws Exception {
		TestServer.start();
	}

	@After
	public void forgetHandler() throws Exception {
		Field handler = ExceptionHandler.class.getDeclaredField("mainThreadHandler");
		handler.setAccessible(true);
		handler.set(null, null);
		StubServer.reset();
	}

	/** The list row that shows the text. */
	static View row(View root, String text) {
		View v = text(root, text);
		while (!(v.getParent() instanceof ListView)) {
			v = (View) v.getParent();
		}
		return v;
	}

	static void submitDialog() throws Exception {
		ShadowDialog.getLatestDialog().findViewById(R.id.commonAlertDialogDefaultSubmitButton).performClick();
	}

	@Test
	public void sellerSeesEvaluationsAndRepliesToTheCommentsOfAProduct() throws Exception {
		login("13800000002", "seller123");
		Activity activity = Robolectric.buildActivity(EvaluationSetActivity.class,
				new Command(102, "EvaluationSetPlace", 102).getIntent()).setup().get();
		View root = activity.getWindow().getDecorView();
		waitFor(root, "Lovely cheesecake|");
		waitFor(root, "Egg Fried Rice|");
		View row = row(root, "Egg Fried Rice");
		ListView list = (ListView) row.getParent();
		list.performItemClick(row, list.getPositionForView(row), 0);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals("CommentSetPlace", next.getAction());
		View comments = Robolectric.buildActivity(CommentSetActivity.class, next).setup().get().getWindow().getDecorView();
		waitFor(comments, "Good portion|");
		((EditText) comments.findViewById(R.id.commentSetSingleReplyEditText)).setText("Thanks, come again");
		comments.findViewById(R.id.commentSetSingleReplyButton).performClick();
		for (int i = 0; i < 100 && !StubServer.getStore().get("Comment", 2L).toString().contains("come again"); i++) {
			idle();
		}
		assertTrue(StubServer.getStore().get("Comment", 2L).toString().contains("Thanks, come again"));
	}

	@Test
	public void buyerEvaluatesAFinishedOrder() throws Exception {
		login("13800000001", "buyer123");
		Activity list = Robolectric.buildActivity(OrderSetActivity.class,
				new Command(104, "OrderSetPlace", 102).getIntent()).setup().get();
		View root = list.getWindow().getDecorView();
		waitFor(root, "历史订单|");
		text(root, "未评价").performClick();
		waitFor(root, "Sweet Corner|");
		row(root, "Sweet Corner").findViewById(R.id.activityOrderBuyerSingleEvaluationButton).performClick();
		Intent next = null;
		for (int i = 0; i < 100 && next == null; i++, idle()) {
			next = shadowOf(list).getNextStartedActivity();
		}
		Activity evaluation = Robolectric.buildActivity(EvaluationActivity.class, next).setup().get();
		waitFor(evaluation.getWindow().getDecorView(), "Cheesecake|");
		evaluation.findViewById(R.id.evaluationDetailSubmitButton).performClick();
		submitDialog();
		for (int i = 0; i < 100 && !evaluation.isFinishing(); i++) {
			idle();
		}
		assertEquals(4444, shadowOf(evaluation).getResultCode());
		View evaluated = open(OrderSetActivity.class, new Command(104, "OrderSetPlace", 102));
		waitFor(evaluated, "Sweet Corner|");
	}

	@Test
	public void buyerEvaluatesAnActivityOrder() throws Exception {
		login("13800000001", "buyer123");
		final ActivityOrder[] order = new ActivityOrder[1];
		ActivityOrderServiceUtil.newService().load(2L, 104, new AsyncCallback<ActivityOrder>() {
			public void onSuccess(ActivityOrder result) {
				order[0] = result;
			}

			public void onFailure(Throwable caught) {
			}
		});
		for (int i = 0; i < 100 && order[0] == null; i++) {
			idle();
		}
		Intent intent = new Intent();
		intent.putExtra("OrderEvalution", true);
		intent.putExtra(Evaluation.class.getName(), order[0]);
		Command command = new Command(intent);
		command.setWhere("EvaluationPlace");
		command.setWho(104);
		Activity evaluation = Robolectric.buildActivity(EvaluationActivity.class, command.getIntent()).setup().get();
		waitFor(evaluation.getWindow().getDecorView(), "Beef Noodle Soup|");
		evaluation.findViewById(R.id.evaluationDetailSubmitButton).performClick();
		for (int i = 0; i < 100 && !evaluation.isFinishing(); i++) {
			idle();
		}
		assertEquals(4444, shadowOf(evaluation).getResultCode());
	}

	@Test
	public void theCentresListWithoutACompanyShowsEveryCompanysEvaluations() throws Exception {
		login("13800000005", "manager123");
		waitFor(open(EvaluationSetActivity.class, new Command(1, "EvaluationSetPlace", 102)), "Lovely cheesecake|");
	}

}
