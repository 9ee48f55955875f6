/*
 * Covers evaluations from both sides against the stub server. On one side are the seller's and
 * manager's evaluation lists and a seller replying to a product's comments. On the other is a
 * buyer rating a finished order and an activity order. Each test logs in, opens a screen with a
 * Command, works its widgets and dialogs, and then checks the rows in StubServer's store as well
 * as the screen. When a screen starts another, the test captures the started Intent and opens the
 * target activity with it. The h1600dp qualifier holds for every test in the class.
 */
package com.galravan.android.subsystem.evaluation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.Screens;
import com.galravan.android.subsystem.activityorder.model.ActivityOrderServiceUtil;
import com.galravan.android.subsystem.comment.activity.CommentSetActivity;
import com.galravan.android.subsystem.evaluation.activity.EvaluationActivity;
import com.galravan.android.subsystem.evaluation.activity.EvaluationSetActivity;
import com.galravan.android.subsystem.order.activity.OrderSetActivity;
import com.galravan.stubs.server.StubServer;
import com.galravan.ycjd.share.view.LoadListView;
import com.google.gson.JsonObject;
import com.google.gwt.user.client.rpc.AsyncCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import web.application.entity.ActivityOrder;
import web.application.entity.Evaluation;

/** Evaluations: the seller's lists, and a buyer evaluating an order and an activity order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class EvaluationTest extends Screens {

	/**
	 * Presses the default button of the latest dialog, so call it right after the action that
	 * opens a confirm dialog.
	 */
	static void submitDialog() throws Exception {
		ShadowDialog.getLatestDialog().findViewById(R.id.commonAlertDialogDefaultSubmitButton).performClick();
	}

	@Test
	public void sellerSeesEvaluationsAndRepliesToTheCommentsOfAProduct() throws Exception {
		login("13800000002", "seller123");
		Activity activity = open(EvaluationSetActivity.class, new Command(102, "EvaluationSetPlace", 102));
		shows(root(activity), "Lovely cheesecake|");
		shows(root(activity), "Egg Fried Rice|");
		View row = row(root(activity), "Egg Fried Rice");
		ListView list = (ListView) row.getParent();
		// The position comes from the row's own parent list, so the click goes through that list's
		// item listener.
		list.performItemClick(row, list.getPositionForView(row), 0);
		// Robolectric only records the start, so the test opens CommentSetActivity itself from the
		// captured Intent.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals("CommentSetPlace", next.getAction());
		View comments = root(open(CommentSetActivity.class, new Command(next)));
		shows(comments, "Good portion|");
		((EditText) comments.findViewById(R.id.commentSetSingleReplyEditText)).setText("Thanks, come again");
		comments.findViewById(R.id.commentSetSingleReplyButton).performClick();
		// Polls the stored Comment with id 2 until its JSON holds the reply.
		assertTrue(await(() -> StubServer.getStore().get("Comment", 2L).toString().contains("Thanks, come again")));
	}

	/** The order keeps the average that the app sends as its evaluate, and lands on 已评价. */
	@Test
	public void buyerEvaluatesAFinishedOrder() throws Exception {
		login("13800000001", "buyer123");
		Activity list = open(OrderSetActivity.class, new Command(104, "OrderSetPlace", 102));
		shows(root(list), "历史订单|");
		// The history tab first shows an evaluated order. 未评价 switches to the unevaluated ones,
		// where Sweet Corner's order is listed.
		shows(root(list), "已评价|查看评论|");
		find(root(list), "未评价").performClick();
		shows(root(list), "Sweet Corner|");
		row(root(list), "Sweet Corner").findViewById(R.id.activityOrderBuyerSingleEvaluationButton).performClick();
		Intent[] next = new Intent[1];
		// getNextStartedActivity removes the Intent it returns, so the array keeps the first one
		// found and later polls don't overwrite it with null.
		await(() -> (next[0] = next[0] != null ? next[0] : shadowOf(list).getNextStartedActivity()) != null);
		Activity evaluation = open(EvaluationActivity.class, new Command(next[0]));
		shows(root(evaluation), "Cheesecake|");
		// The bars start at 4.5; each score picked (4, 5, 3, 4) is the one stored.
		shows(root(evaluation), "送餐速度|4.5|口味|4.5|服务|4.5|价格|4.5|");
		((RatingBar) evaluation.findViewById(R.id.evaluationDetailSpeedStarBar)).setRating(4);
		((RatingBar) evaluation.findViewById(R.id.evaluationDetailTasteStarBar)).setRating(5);
		((RatingBar) evaluation.findViewById(R.id.evaluationDetailServiceStarBar)).setRating(3);
		((RatingBar) evaluation.findViewById(R.id.evaluationDetailPriceStarBar)).setRating(4);
		evaluation.findViewById(R.id.evaluationDetailSubmitButton).performClick();
		// Submit opens a confirm dialog, and pressing its default button sends the evaluation.
		submitDialog();
		await(evaluation::isFinishing);
		assertEquals(4444, shadowOf(evaluation).getResultCode());
		JsonObject stored = StubServer.getStore().rows("Evaluation").get(StubServer.getStore().rows("Evaluation").size() - 1);
		// The store holds doubles, so each whole-star rating reads back with .0.
		assertEquals("4.0|5.0|3.0|4.0", stored.get("speed") + "|" + stored.get("taste") + "|" + stored.get("service") + "|" + stored.get("price"));
		// Worked example: (4 + 5 + 3 + 4) / 4 = 16 / 4 = 4.0, which is the evaluate stored on
		// order 2.
		assertEquals(4.0, StubServer.getStore().get("Order", 2L).get("evaluate").getAsDouble(), 0);
		// The list is opened afresh after the evaluation and must still show Sweet Corner.
		shows(root(open(OrderSetActivity.class, new Command(104, "OrderSetPlace", 102))), "Sweet Corner|");
	}

	/** With two items, the comment written after tapping the first is stored for the first item. */
	@Test
	public void buyerCommentsOnTheItemTapped() throws Exception {
		// Adds product 5 at 8.0 to order 2 before login, so the evaluation screen lists two items.
		JsonObject croissant = new JsonObject();
		croissant.add("order", idRef(2));
		croissant.add("product", idRef(5));
		croissant.addProperty("price", 8.0);
		croissant.addProperty("quantity", 1.0);
		croissant.addProperty("subtotal", 8.0);
		croissant.addProperty("status", 35000);
		StubServer.getStore().put("OrderItem", croissant);
		login("13800000001", "buyer123");
		Activity list = open(OrderSetActivity.class, new Command(104, "OrderSetPlace", 102));
		shows(root(list), "历史订单|");
		find(root(list), "未评价").performClick();
		shows(root(list), "Sweet Corner|");
		row(root(list), "Sweet Corner").findViewById(R.id.activityOrderBuyerSingleEvaluationButton).performClick();
		Intent[] next = new Intent[1];
		await(() -> (next[0] = next[0] != null ? next[0] : shadowOf(list).getNextStartedActivity()) != null);
		Activity evaluation = open(EvaluationActivity.class, new Command(next[0]));
		shows(root(evaluation), "Cheesecake|");
		shows(root(evaluation), "Croissant|");
		// The first item is Cheesecake; its comment gets taste 5.
		root(evaluation).findViewById(R.id.evaluationCommentSingleFocusLinearLayout)
				.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		// A bare ACTION_UP on the first item's focus layout opens its comment dialog, and idle
		// lets that dialog show before the search.
		idle();
		// Other dialogs may also be shown, so the comment dialog is picked out by its taste bar.
		View comment = ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).map(d -> d.getWindow().getDecorView())
				.filter(v -> v.findViewById(R.id.commentDetailTasteStarBar) != null).findFirst().get();
		((RatingBar) comment.findViewById(R.id.commentDetailTasteStarBar)).setRating(5);
		comment.findViewById(R.id.commentDetailSubmitButton).performClick();
		// The item's comment is submitted first and the whole evaluation after it.
		evaluation.findViewById(R.id.evaluationDetailSubmitButton).performClick();
		submitDialog();
		await(evaluation::isFinishing);
		StringBuilder stored = new StringBuilder();
		for (JsonObject c : StubServer.getStore().rows("Comment")) {
			if (c.get("order").getAsLong() == 2) {
				stored.append(c.get("product").getAsJsonObject().get("id")).append(':').append(c.get("taste")).append('|');
			}
		}
		// Worked example: Cheesecake, product 4, gets the 5 picked, while the untouched Croissant,
		// product 5, keeps the starting 4.5. Comments on other orders are skipped.
		assertEquals("4:5.0|5:4.5|", stored.toString());
	}

	/**
	 * Builds {"id": n}, the shape the store uses to point at another row.
	 */
	private static JsonObject idRef(long id) {
		JsonObject ref = new JsonObject();
		ref.addProperty("id", id);
		return ref;
	}

	@Test
	public void buyerEvaluatesAnActivityOrder() throws Exception {
		login("13800000001", "buyer123");
		final ActivityOrder[] order = new ActivityOrder[1];
		// Loads the activity order through the app's own service. The array carries the result out
		// of the callback, and onFailure leaves it null.
		ActivityOrderServiceUtil.newService().load(2L, 104, new AsyncCallback<ActivityOrder>() {
			public void onSuccess(ActivityOrder result) {
				order[0] = result;
			}

			public void onFailure(Throwable caught) {
			}
		});
		await(() -> order[0] != null);
		Intent intent = new Intent();
		// Builds the Intent by hand with the OrderEvalution flag and the ActivityOrder under
		// Evaluation's class name, then sets where and who on the Command.
		intent.putExtra("OrderEvalution", true);
		intent.putExtra(Evaluation.class.getName(), order[0]);
		Command command = new Command(intent);
		command.setWhere("EvaluationPlace");
		command.setWho(104);
		Activity evaluation = open(EvaluationActivity.class, command);
		shows(root(evaluation), "Beef Noodle Soup|");
		// The product's comment: its bars start at 4.5 too, and taste 5 is what is stored.
		root(evaluation).findViewById(R.id.evaluationCommentSingleFocusLinearLayout)
				.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		idle();
		View comment = ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).map(d -> d.getWindow().getDecorView())
				.filter(v -> v.findViewById(R.id.commentDetailTasteStarBar) != null).findFirst().get();
		shows(comment, "口味|4.5|价格|4.5|");
		((RatingBar) comment.findViewById(R.id.commentDetailTasteStarBar)).setRating(5);
		comment.findViewById(R.id.commentDetailSubmitButton).performClick();
		evaluation.findViewById(R.id.evaluationDetailSubmitButton).performClick();
		// Unlike the order tests, no confirm dialog is pressed before waiting for the screen to
		// finish.
		await(evaluation::isFinishing);
		assertEquals(4444, shadowOf(evaluation).getResultCode());
		JsonObject stored = StubServer.getStore().rows("Comment").get(StubServer.getStore().rows("Comment").size() - 1);
		// Only taste was changed, so price keeps its starting 4.5.
		assertEquals("5.0|4.5", stored.get("taste") + "|" + stored.get("price"));
	}

	@Test
	public void theCentresListWithoutACompanyShowsEveryCompanysEvaluations() throws Exception {
		login("13800000005", "manager123");
		// The manager's list passes no company, yet it must still show a seller's evaluation.
		shows(root(open(EvaluationSetActivity.class, new Command(1, "EvaluationSetPlace", 102))), "Lovely cheesecake|");
	}

	/** Pulling the list down reloads it: an evaluation deleted meanwhile is no longer shown. */
	@Test
	public void pullingTheListDownDropsADeletedEvaluation() throws Exception {
		login("13800000005", "manager123");
		View root = root(open(EvaluationSetActivity.class, new Command(1, "EvaluationSetPlace", 102)));
		shows(root, "Lovely cheesecake|");
		shows(root, "Rice just right|");
		// The row is removed straight from the store, so only a reload can drop it from the
		// screen.
		StubServer.getStore().remove("Evaluation", 1L);
		LoadListView list = find(root, LoadListView.class);
		long down = SystemClock.uptimeMillis();
		// Down at y 10, move to y 400 and up: a 390-pixel drag from the list's top.
		list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, 10, 400, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, 10, 400, 0));
		// The wait is not asserted; the assertFalse below reports the screen text if the row is
		// still shown.
		await(() -> !text(root).contains("Lovely cheesecake"));
		assertFalse(text(root), text(root).contains("Lovely cheesecake"));
		// The other evaluation must remain, so the reload cannot simply have emptied the list.
		shows(root, "Rice just right|");
	}

}
