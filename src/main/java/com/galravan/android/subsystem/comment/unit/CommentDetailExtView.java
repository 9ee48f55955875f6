/*
 * Detail screen for one comment, with two modes picked by whether the controller has an entity.
 * With no entity it is a compose form: the two rating bars can be edited, start at 4.5 and write
 * into a new comment, and submit fills in the score, user and product before handing the comment
 * to the controller's result listener. With an entity it is read-only: it shows the ratings and
 * content, and for a non-client it shows either the saved reply or a reply input. The reply button
 * sends an update through the comment service and refreshes the reply area on success.
 */
package com.galravan.android.subsystem.comment.unit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.comment.model.CommentServiceUtil;
import com.galravan.common.client.core.ClientSession;
import com.galravan.ycjd.share.view.DefaultDialog;
import com.galravan.ycjd.share.view.EntityListView;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ActivityOrder;
import web.application.entity.ActivityOrderItem;
import web.application.entity.Comment;
import web.application.entity.OrderItem;

public class CommentDetailExtView extends EntityListView<ActivityOrder> implements View.OnClickListener {

	/**
	 * Looked up in initWidget but not used again in this class.
	 */
	LinearLayout commentListView;

	RatingBar tasteBar;

	RatingBar priceBar;

	TextView tasteTextView;

	TextView priceTextView;

	TextView contentTextView;

	LinearLayout replyInputLinearLayout;

	TextView replyTextView;

	EditText replyEditText;

	Button replyButton;

	EditText contextEditText;

	Button submitButton;

	ActivityContext context;

	/**
	 * Set only by the constructor, when the command's who value is 104.
	 */
	boolean isClient;

	ActivityOrderItem activityOrderItem;

	OrderItem orderItem;

	CommentDetailExtController controller;
	
	private LinearLayout contextLinearLayout;
	
	boolean isActivityOrder;

	Comment comment;
	
	LinearLayout replyLinearLayout;

	List<Comment> comments;
	

	public CommentDetailExtView(CommentDetailExtController controller) {
		super(controller.getContext());
		context = controller.getContext();
		this.controller = controller;
		// 104 identifies the client (buyer) side
		if (controller.getCommand().getWho() == 104) {
			isClient = true;
		}
	}

	protected void initView() {
		super.initView(R.layout.comment_detail_view, 0, R.id.commentDetailListHeadView, "评价详情");
	}

	@Override
	protected void initWidget() {

		commentListView = (LinearLayout) findViewById(R.id.commentDetailCommentListView);

		tasteBar = (RatingBar) findViewById(R.id.commentDetailTasteStarBar);

		priceBar = (RatingBar) findViewById(R.id.commentDetailPriceStarBar);

		tasteTextView = (TextView) findViewById(R.id.commentDetailTastePoint);

		priceTextView = (TextView) findViewById(R.id.commentDetailPricePoint);

		contentTextView = (TextView) findViewById(R.id.commentDetailContentTextView);

		replyInputLinearLayout = (LinearLayout) findViewById(R.id.commentDetailReplyInPutTextLinearLayout);

		replyTextView = (TextView) findViewById(R.id.commentDetailReplyTextView);

		replyEditText = (EditText) findViewById(R.id.commentDetailEditText);

		replyButton = (Button) findViewById(R.id.commentDetailReplylButton);

		replyLinearLayout = (LinearLayout) findViewById(R.id.commentDetailReplyForSellerLinearLayout);

		contextEditText = (EditText) findViewById(R.id.commentDetailContentEditText);

		contextLinearLayout = (LinearLayout) findViewById(R.id.commentDetailContentLinearLayout);

		submitButton = (Button) findViewById(R.id.commentDetailSubmitButton);

		submitButton.setOnClickListener(this);

		replyButton.setOnClickListener(this);

		// A client never sees the seller's reply area.
		if (isClient) {
			replyLinearLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void redraw() {
		ClientSession session = controller.getClientContext().getClientSession();
		session.getUser();

		// Closes the progress indicator before drawing.
		HideProgress();
		comment = controller.getEntity();
		// No entity means compose mode: a fresh comment is built and tied to the buyer and product
		// from the intent.
		if (comment == null) {
			comment = new Comment();

			ClientSession clientsession = controller.getClientContext().getClientSession();

			if (clientsession != null) {
				comment.setUser(clientsession.getBuyer());
			}

			isActivityOrder = controller.isActivityOrder();
			
			if (isActivityOrder) {
				activityOrderItem = controller.getActivityOrderItem();	
			}else{
				orderItem = controller.getOrderItem();
			}
			// An activity order item takes precedence; a plain order item is used only when there
			// is no activity item.
			if (activityOrderItem != null) {
				comment.setProduct(activityOrderItem.getProduct());
			}else if (orderItem != null) {
				comment.setProduct(orderItem.getProduct());
			}

			contentTextView.setVisibility(View.GONE);
			replyInputLinearLayout.setVisibility(View.GONE);
			replyEditText.setVisibility(View.GONE);
			replyButton.setVisibility(View.GONE);

			// In compose mode the bars take touch input; read-only mode keeps whatever indicator
			// setting the layout gives.
			tasteBar.setIsIndicator(false);
			priceBar.setIsIndicator(false);

			// Each bar change is written straight into the comment, so submit reads the last value
			// the user picked.
			tasteBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

				@Override
				public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
					tasteTextView.setText("" + rating);
					comment.setTaste(rating);
				}
			});

			priceBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

				@Override
				public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
					priceTextView.setText("" + rating);
					comment.setPrice(rating);
				}
			});

			// A taste of 0 is replaced by a default of 4.5, set on both the bar and the comment;
			// price follows the same rule.
			if (comment.getTaste() != 0) {
				tasteBar.setRating((float) comment.getTaste());
				comment.setTaste(comment.getTaste());
			} else {
				tasteBar.setRating((float) 4.5);
				comment.setTaste(4.5);
			}
			if (comment.getPrice() != 0) {
				priceBar.setRating((float) comment.getPrice());
				comment.setPrice(comment.getPrice());
			} else {
				priceBar.setRating((float) 4.5);
				comment.setPrice(4.5);
			}
			if (comment.getContent() != null && !comment.getContent().equals("")) {
				contextEditText.setText(comment.getContent());
			}
		} else {

			// Read-only mode: everything is drawn from the stored comment and the rating listeners
			// are not attached.
			tasteBar.setRating((float) comment.getTaste());
			priceBar.setRating((float) comment.getPrice());
			tasteTextView.setText(String.valueOf(comment.getTaste()));
			priceTextView.setText(String.valueOf(comment.getPrice()));
			contentTextView.setText(comment.getContent());

			if (!isClient) {

				submitButton.setVisibility(View.GONE);
				contextEditText.setVisibility(View.GONE);
				contextLinearLayout.setVisibility(View.GONE);

				// Here only a null reply counts as missing, so an empty reply shows the reply area
				// with no text.
				if (comment.getReply() == null) {
					replyInputLinearLayout.setVisibility(View.GONE);
					replyEditText.setVisibility(View.VISIBLE);
					replyButton.setVisibility(View.VISIBLE);
					replyButton.setOnClickListener(this);
				} else {
					replyInputLinearLayout.setVisibility(View.VISIBLE);
					replyTextView.setText(comment.getReply());
					replyEditText.setVisibility(View.GONE);
					replyButton.setVisibility(View.GONE);
				}
			} else {
				// A client sees the ratings and content but no reply controls and no submit.
				submitButton.setVisibility(View.GONE);
				contextEditText.setVisibility(View.GONE);
				replyInputLinearLayout.setVisibility(View.GONE);
				replyEditText.setVisibility(View.GONE);
				replyButton.setVisibility(View.GONE);
				contextLinearLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Uses the same reply layout as the non-client branch of redraw; the reply update's success
	 * callback calls it.
	 */
	private void reflesh(Comment comment) {
		if (comment.getReply() == null) {
			replyInputLinearLayout.setVisibility(View.GONE);
			replyEditText.setVisibility(View.VISIBLE);
			replyButton.setVisibility(View.VISIBLE);
			replyButton.setOnClickListener(this);
		} else {
			replyInputLinearLayout.setVisibility(View.VISIBLE);
			replyTextView.setText(comment.getReply());
			replyEditText.setVisibility(View.GONE);
			replyButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void onBack() {
		// Going back returns no comment to the result listener.
		controller.notifyResultListener(null);
	}

	@Override
	public void onOperationAll() {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.commentDetailReplylButton: {
			// The reply is set on the local comment before the update is sent. If the update
			// fails, it is taken off again.
			comment.setReply(replyEditText.getText().toString());
			CommentServiceUtil.newService().update(comment, controller.getCommand().getWho(), new AsyncCallback<Void>() {

				@Override
				public void onSuccess(Void result) {
					reflesh(comment);
				}

				@Override
				public void onFailure(Throwable caught) {
					// Taking the reply off again keeps the local comment matching the server after
					// a failed update.
					comment.setReply(null);
					DefaultDialog.SimpleErrorDialog(context);
					caught.printStackTrace();
				}
			});
		}
			break;
		// Submit sends nothing to the server itself: it completes the comment and hands it to the
		// controller's result listener.
		case R.id.commentDetailSubmitButton:
			comment.setContent(contextEditText.getText().toString());
			
			if (activityOrderItem!=null) {
				// Score is the mean of price and taste, for example price 3.5 and taste 4.5 give
				// 4.0; the same value is written on the order item.
				double score = (comment.getPrice() + comment.getTaste()) / 2.0;
				comment.setScore(score);
				activityOrderItem.setComment(score);
			}
			else{
				double score = (comment.getPrice() + comment.getTaste()) / 2.0;
				comment.setScore(score);
				orderItem.setComment(score);
			}
			
			comment.setUser(controller.getClientContext().getClientSession().getBuyer());
			// The product is set again from whichever item type the activity-order flag names,
			// after the user has been set from the buyer.
			if (isActivityOrder) {
				comment.setProduct(activityOrderItem.getProduct());
			}else{
				comment.setProduct(orderItem.getProduct());	
			}
			controller.notifyResultListener(comment);
			break;
		}

	}

	@Override
	public void onReflash() {
	}

	@Override
	public void onDetail(ActivityOrder t) {

	}

	@Override
	public void onOperation(ActivityOrder t, int position) {

	}

	@Override
	public void getPosition(int position) {

	}

}
