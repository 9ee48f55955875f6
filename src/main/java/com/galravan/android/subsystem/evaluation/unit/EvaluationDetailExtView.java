/*
 * Shows one evaluation of an order or activity order, with four star ratings, one row per product
 * and a text area, in one of two modes chosen by whether the controller holds an evaluation
 * entity. With no entity, redraw builds a fresh, editable evaluation, and the submit button saves
 * it together with the comments gathered so far. With an entity, the ratings are read-only and a
 * non-client user may post a reply. Tapping a product row opens the comment subsystem in a
 * full-screen dialog through onSelect; its result is added to comments, then the rows are cleared
 * and redraw runs again. Because redraw only appends rows, every caller clears commentListView
 * before calling it.
 */
package com.galravan.android.subsystem.evaluation.unit;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.comment.core.CommentSystem;
import com.galravan.android.subsystem.comment.model.CommentServiceUtil;
import com.galravan.android.subsystem.comment.unit.CommentForEvaluationListSingleView;
import com.galravan.android.subsystem.evaluation.model.EvaluationServiceUtil;
import com.galravan.common.client.core.ClientSession;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.subsystem.comment.filter.CommentFilter;
import com.galravan.common.client.subsystem.comment.filter.CommentFilterCreator;
import com.galravan.ycjd.share.view.DefaultDialog;
import com.galravan.ycjd.share.view.EntityListView;
import com.galravan.ycjd.share.view.listener.DefaultAlertDialogListener;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.ArrayList;
import java.util.List;

import web.application.entity.ActivityOrder;
import web.application.entity.ActivityOrderItem;
import web.application.entity.Comment;
import web.application.entity.Company;
import web.application.entity.Evaluation;
import web.application.entity.Order;
import web.application.entity.OrderItem;

/**
 * Also acts as the click listener for the submit and reply buttons; redraw decides which of them
 * is visible.
 */
public class EvaluationDetailExtView extends EntityListView<ActivityOrder> implements View.OnClickListener {

	LinearLayout commentListView;

	RatingBar speedBar, tasteBar, serviceBar, priceBar;

	TextView speedTextView, tasteTextView, serviceTextView, priceTextView;

	EditText contentEditText;

	TextView contentTextView;

	Button submitButton;

	Button replyButton;

	EditText replyEditText;
	LinearLayout replyLinearLayout;
	LinearLayout replyInputLinearLayout;
	TextView replyTextView;

	/**
	 * Set only in the editable branch of redraw; onClick checks it before order to choose the save
	 * path.
	 */
	private ActivityOrder activityOrder;

	Evaluation evaluation;

	Company company;

	Command command;

	Intent intent;

	/**
	 * Set only in the editable branch of redraw; the read-only branch uses a local variable
	 * instead.
	 */
	private Order order;

	private LinearLayout contextInputLinearLayout;

	/**
	 * Set to true on every submit, then set back to false by a save method when any item still
	 * lacks a comment, which makes that method ask for confirmation first.
	 */
	private boolean isCommentDone;

	ClientSession session;

	/**
	 * The last ratings picked on the bars. In editable mode redraw creates a new Evaluation each
	 * time, so these fields are what carry the ratings from one redraw to the next.
	 */
	protected float speed;
	protected float taste;
	protected float service;
	protected float price;

	/**
	 * True until the first editable redraw, which starts all four ratings at 4.5 instead of
	 * restoring the saved fields.
	 */
	private boolean ifFirst = true;

	Dialog dialog;

	/**
	 * When false, a non-client user sees an existing reply as text and gets no reply input.
	 */
	private boolean permission = true;

	ActivityContext context;

	EvaluationDetailExtController controller;

	/**
	 * True when the command's who value is 104; set once in the constructor and used to hide all
	 * reply controls.
	 */
	boolean isClient;

	boolean isActivityOrder;

	/**
	 * Comments gathered in this view: the results of the embedded comment screen and, on submit,
	 * default comments for unrated items. All of them are sent with the save call.
	 */
	List<Comment> comments;

	/**
	 * Storing evaluation as the controller's entity makes the next redraw take the read-only
	 * branch.
	 */
	DefaultAlertDialogListener listener = new DefaultAlertDialogListener() {

		@Override
		public void onSubmit() {

			controller.setEntity(evaluation);

			commentListView.removeAllViews();
			redraw();

		}

	};

	public EvaluationDetailExtView(EvaluationDetailExtController controller) {
		super(controller.getContext());
		context = controller.getContext();
		this.controller = controller;

		if (controller.getCommand().getWho() == 104) {
			isClient = true;
		} else {
			isClient = false;
		}
		comments = new ArrayList<Comment>();

		session = controller.getClientContext().getClientSession();

	}

	@Override
	protected void initView() {
		super.initView(R.layout.evaluation_detail_listview, 0, R.id.evaluationDetailListHeadView, "评价详情");
	}

	@Override
	protected void initWidget() {
		commentListView = (LinearLayout) findViewById(R.id.evaluationDetailCommentListView);
		speedBar = (RatingBar) findViewById(R.id.evaluationDetailSpeedStarBar);
		tasteBar = (RatingBar) findViewById(R.id.evaluationDetailTasteStarBar);
		serviceBar = (RatingBar) findViewById(R.id.evaluationDetailServiceStarBar);
		priceBar = (RatingBar) findViewById(R.id.evaluationDetailPriceStarBar);
		speedTextView = (TextView) findViewById(R.id.evaluationDetailSpeedPoint);
		tasteTextView = (TextView) findViewById(R.id.evaluationDetailTastePoint);
		serviceTextView = (TextView) findViewById(R.id.evaluationDetailServicePoint);
		priceTextView = (TextView) findViewById(R.id.evaluationDetailPricePoint);
		contentTextView = (TextView) findViewById(R.id.evaluationDetailContentTextView);
		replyInputLinearLayout = (LinearLayout) findViewById(R.id.evaluationDetailReplyInPutTextLinearLayout);
		replyTextView = (TextView) findViewById(R.id.evaluationDetailReplyTextView);
		replyEditText = (EditText) findViewById(R.id.evaluationDetailEditText);
		replyButton = (Button) findViewById(R.id.evaluationDetailReplylButton);
		replyLinearLayout = (LinearLayout) findViewById(R.id.evaluationDetailReplyForSellerLinearLayout);
		contentEditText = (EditText) findViewById(R.id.evaluationDetailContentEditText);
		contextInputLinearLayout = (LinearLayout) findViewById(R.id.evaluationDetailContentLinearLayout);
		submitButton = (Button) findViewById(R.id.evaluationDetailSubmitButton);
		submitButton.setOnClickListener(this);

		// Clients never reply, so their reply section is hidden once here and stays hidden across
		// redraws.
		if (isClient) {
			replyLinearLayout.setVisibility(View.GONE);
		}
	}

	@SuppressWarnings({ "deprecation" })
	@Override
	public void redraw() {
		// A new intent and command are built on every redraw, so any extras set by row clicks last
		// only until the next redraw. The who value is copied from the controller's command, and
		// onSelect hands this command to the embedded comment screen.
		intent = new Intent();
		command = new Command(intent);
		command.setWho(controller.getCommand().getWho());
		command.setWhere("CommentPlace");
		command.setWhat(102);

		HideProgress();
		// A null entity means a new evaluation is being written; otherwise the stored one is
		// displayed.
		evaluation = controller.getEntity();
		if (evaluation == null) {
			evaluation = new Evaluation();

			isActivityOrder = controller.isActivityOrder();
			// Put as a boolean extra on the intent the command was built from, so the comment
			// screen can tell which kind of order is in use.
			intent.putExtra("comment", isActivityOrder);

			if (isActivityOrder) {
				activityOrder = controller.getActivityOrder();
				company = activityOrder.getCompany();

				if (activityOrder != null) {
					for (ActivityOrderItem orderItem : activityOrder.getItems()) {

						final CommentForEvaluationListSingleView v = new CommentForEvaluationListSingleView(context);
						v.setProduct(orderItem);
						v.setInterface(new CommentForEvaluationListSingleView.OnClicklistener() {

							@Override
							public void OnClick() {

								// The clicked item goes under the Comment class name key. A
								// comment gathered earlier for the same product id is attached as
								// the entity extra; if several match, the last one in the list
								// wins, because the loop does not stop at a match.
								intent.putExtra(Comment.class.getName(), orderItem);

								for (Comment comment : comments) {

									if (comment.getProduct().getId().longValue() == orderItem.getProduct().getId()
											.longValue()) {

										command.setEntityExtra(comment);

									}

								}

								onSelect();

							}

						});
						commentListView.addView(v);
					}
				}

			} else {

				order = controller.getOrder();
				company = order.getCompany();

				if (order != null) {
					for (OrderItem orderItem : order.getItems()) {

						final CommentForEvaluationListSingleView v = new CommentForEvaluationListSingleView(context);
						v.setProduct(orderItem);
						v.setInterface(new CommentForEvaluationListSingleView.OnClicklistener() {

							@Override
							public void OnClick() {

								// Same lookup as the activity-order rows: the item goes in the
								// intent, and the comment is matched by product id.
								intent.putExtra(Comment.class.getName(), orderItem);

								for (Comment comment : comments) {

									if (comment.getProduct().getId().longValue() == orderItem.getProduct().getId()
											.longValue()) {

										command.setEntityExtra(comment);

									}

								}

								onSelect();

							}

						});
						commentListView.addView(v);
					}
				}

			}

			// Editable mode has no stored content or reply to show, and the bars accept touches.
			contentTextView.setVisibility(View.GONE);
			replyInputLinearLayout.setVisibility(View.GONE);
			replyEditText.setVisibility(View.GONE);
			replyButton.setVisibility(View.GONE);
			speedBar.setIsIndicator(false);
			tasteBar.setIsIndicator(false);
			serviceBar.setIsIndicator(false);
			priceBar.setIsIndicator(false);

			// Each bar listener copies the rating into its text label, into the evaluation and
			// into its own field, so a later redraw can restore it.
			speedBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

				@Override
				public void onRatingChanged(RatingBar arg0, float rating, boolean arg2) {
					speedTextView.setText("" + rating);
					evaluation.setSpeed(rating);
					speed = rating;
				}

			});
			tasteBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

				@Override
				public void onRatingChanged(RatingBar arg0, float rating, boolean arg2) {
					tasteTextView.setText("" + rating);
					evaluation.setTaste(rating);
					taste = rating;
				}

			});
			serviceBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

				@Override
				public void onRatingChanged(RatingBar arg0, float rating, boolean arg2) {
					serviceTextView.setText("" + rating);
					evaluation.setService(rating);
					service = rating;
				}

			});
			priceBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

				@Override
				public void onRatingChanged(RatingBar arg0, float rating, boolean arg2) {
					priceTextView.setText("" + rating);
					evaluation.setPrice(rating);
					price = rating;
				}

			});

			// On the first editable draw every rating starts at 4.5. On later draws, for example
			// after the comment dialog closes, the saved fields put back what the user picked,
			// such as speed 3.0.
			if (ifFirst) {
				speedBar.setRating((float) 4.5);
				tasteBar.setRating((float) 4.5);
				serviceBar.setRating((float) 4.5);
				priceBar.setRating((float) 4.5);

				evaluation.setSpeed(4.5);
				evaluation.setTaste(4.5);
				evaluation.setService(4.5);
				evaluation.setPrice(4.5);

				ifFirst = false;

			} else {
				speedBar.setRating(speed);
				tasteBar.setRating(taste);
				serviceBar.setRating(service);
				priceBar.setRating(price);

				evaluation.setSpeed(speed);
				evaluation.setTaste(taste);
				evaluation.setService(service);
				evaluation.setPrice(price);

			}

			// User and company are set only when present; a null session or company leaves them
			// unset on the evaluation.
			if (session != null) {
				evaluation.setUser(session.getBuyer());
			}
			if (company != null) {
				evaluation.setCompany(company.getId());
			}

		}

		else {

			// Read-only branch: shows the stored evaluation, and its rows look up existing
			// comments on the server.
			isActivityOrder = controller.isActivityOrder();

			if (isActivityOrder) {

				ActivityOrder activityOrder = controller.getActivityOrder();

				// attachItems is called on the order before its items are iterated.
				activityOrder.attachItems();

				if (activityOrder != null) {
					for (ActivityOrderItem orderItem : activityOrder.getItems()) {

						final CommentForEvaluationListSingleView v = new CommentForEvaluationListSingleView(context);
						v.setProduct(orderItem);
						v.setInterface(new CommentForEvaluationListSingleView.OnClicklistener() {

							@Override
							public void OnClick() {
								intent.putExtra(Comment.class.getName(), orderItem);
								// A comment value at or above zero means a comment may exist, so
								// the server is asked for the first comment matching this order id
								// and product (offset 0, limit 1). Below zero, a notice is shown
								// and the comment screen opens with a null entity.
								if (orderItem.getComment() >= 0.0) {
									CommentFilter f = CommentFilterCreator.create();
									f.getOrder().setValue(orderItem.getOrder().getId());
									f.getProduct().setValue(orderItem.getProduct());
									f.getOrder().setAvailable(true);
									f.getProduct().setAvailable(true);
									String cond = f.buildConditions();

									CommentServiceUtil.newService().find(cond, 0, 1,
											controller.getCommand().getWho(), new AsyncCallback<List<Comment>>() {

												@Override
												public void onSuccess(List<Comment> result) {
													if (result != null && !result.isEmpty()) {

														command.setEntityExtra(result.get(0));

													} else {
														DefaultDialog.SimpleDialog(context, "客户还没评论，无法回复",
																"提示", null);

													}
													onSelect();
												}

												@Override
												public void onFailure(Throwable caught) {
													DefaultDialog.SimpleErrorDialog(context);
												}
											});

								} else {
									DefaultDialog.SimpleDialog(context, "客户还没评论，无法回复", "提示", null);
									Comment comment = null;
									command.setEntityExtra(comment);
									onSelect();
								}

							}

						});
						commentListView.addView(v);
					}
				}

			} else {

				Order order = controller.getOrder();
				order.attachItems();

				if (order != null) {
					for (OrderItem orderItem : order.getItems()) {

						final CommentForEvaluationListSingleView v = new CommentForEvaluationListSingleView(context);
						v.setProduct(orderItem);
						v.setInterface(new CommentForEvaluationListSingleView.OnClicklistener() {

							@Override
							public void OnClick() {
								intent.putExtra(Comment.class.getName(), orderItem);
								// Here the comment screen opens only when a comment is found; a
								// negative value or an empty result just shows the notice.
								if (orderItem.getComment() >= 0.0) {
									CommentFilter f = CommentFilterCreator.create();
									f.getProduct().setValue(orderItem.getProduct());
									f.getOrder().setValue(orderItem.getOrder().getId());
									f.getOrder().setAvailable(true);
									f.getProduct().setAvailable(true);
									String cond = f.buildConditions();

									CommentServiceUtil.newService().find(cond, 0, 1,
											controller.getCommand().getWho(), new AsyncCallback<List<Comment>>() {

												@Override
												public void onSuccess(List<Comment> result) {
													if (result != null && !result.isEmpty()) {

														command.setEntityExtra(result.get(0));

														onSelect();

													}
													else {
														DefaultDialog.SimpleDialog(context, "客户还没评论，无法回复",
																"提示", null);

													}
												
												}

												@Override
												public void onFailure(Throwable caught) {
													DefaultDialog.SimpleErrorDialog(context);
												}
											});

								} else {
									DefaultDialog.SimpleDialog(context, "客户还没评论，无法回复", "提示", null);
						
								}

							}

						});
						commentListView.addView(v);
					}
				}

			}

			// Read-only mode shows the stored ratings; the getters return doubles, which are cast
			// to float for the bars.
			speedBar.setIsIndicator(true);
			tasteBar.setIsIndicator(true);
			serviceBar.setIsIndicator(true);
			priceBar.setIsIndicator(true);

			speedBar.setRating((float) evaluation.getSpeed());
			tasteBar.setRating((float) evaluation.getTaste());
			serviceBar.setRating((float) evaluation.getService());
			priceBar.setRating((float) evaluation.getPrice());

			speedTextView.setText(String.valueOf(evaluation.getSpeed()));
			tasteTextView.setText(String.valueOf(evaluation.getTaste()));
			serviceTextView.setText(String.valueOf(evaluation.getService()));
			priceTextView.setText(String.valueOf(evaluation.getPrice()));

			contentTextView.setText(evaluation.getContent());

			// Non-client side: the content input and submit button are hidden. The reply area
			// shows the stored reply, or, when there is none and permission is true, a reply input
			// with its button.
			if (!isClient) {
				submitButton.setVisibility(View.GONE);
				contentEditText.setVisibility(View.GONE);
				contextInputLinearLayout.setVisibility(View.GONE);

				if (!permission) {
					replyInputLinearLayout.setVisibility(View.VISIBLE);
					replyTextView.setText(evaluation.getReply());
					replyEditText.setVisibility(View.GONE);
					replyButton.setVisibility(View.GONE);
				} else {
					if (evaluation.getReply() == null) {
						replyInputLinearLayout.setVisibility(View.GONE);
						replyEditText.setVisibility(View.VISIBLE);
						replyButton.setVisibility(View.VISIBLE);
						replyButton.setOnClickListener(this);
					} else {
						replyInputLinearLayout.setVisibility(View.VISIBLE);
						replyTextView.setText(evaluation.getReply());
						replyEditText.setVisibility(View.GONE);
						replyButton.setVisibility(View.GONE);

					}
				}
			} else {
				// Clients only view the stored evaluation here; every input and reply control is
				// hidden.
				submitButton.setVisibility(View.GONE);
				contentEditText.setVisibility(View.GONE);
				replyInputLinearLayout.setVisibility(View.GONE);
				replyEditText.setVisibility(View.GONE);
				replyButton.setVisibility(View.GONE);
				contextInputLinearLayout.setVisibility(View.GONE);
			}

		}
	}

	/**
	 * Applies the same reply-visibility rule as the permission branch of redraw to a given
	 * evaluation: with no reply it shows the input and button, with a reply it shows the reply as
	 * text.
	 */
	private void reflesh(Evaluation evaluation) {

		if (evaluation.getReply() == null) {
			replyInputLinearLayout.setVisibility(View.GONE);
			replyEditText.setVisibility(View.VISIBLE);
			replyButton.setVisibility(View.VISIBLE);
			replyButton.setOnClickListener(this);
		} else {
			replyInputLinearLayout.setVisibility(View.VISIBLE);
			replyTextView.setText(evaluation.getReply());
			replyEditText.setVisibility(View.GONE);
			replyButton.setVisibility(View.GONE);

		}

	}

	@Override
	public void onBack() {

		// Closes the hosting activity without setting a result.
		context.finish();
	}

	@Override
	public void onOperationAll() {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		// 商家回复
		case R.id.evaluationDetailReplylButton:
			// The reply is set on the evaluation before the update. On failure it is set back to
			// null, so the in-memory evaluation again counts as unreplied.
			evaluation.setReply(replyEditText.getText().toString());
			EvaluationServiceUtil.newService().update(evaluation, controller.getCommand().getWho(),
					new AsyncCallback<Void>() {

						@Override
						public void onSuccess(Void result) {
							DefaultDialog.SimpleDialog(context, "回复成功", "提示", new DefaultAlertDialogListener() {
								@Override
								public void onSubmit() {
									// After the success dialog is confirmed, the rows are cleared
									// before redraw re-adds them, and the reply section is rebuilt
									// from the updated evaluation.
									commentListView.removeAllViews();
									redraw();
								}
							});
						}

						@Override
						public void onFailure(Throwable caught) {
							evaluation.setReply(null);
							DefaultDialog.SimpleErrorDialog(context);
							caught.printStackTrace();
						}
					});

			break;

		// 客户评价
		case R.id.evaluationDetailSubmitButton:
			// Assumed complete until the save method finds an item without a comment.
			isCommentDone = true;
			evaluation.setContent(contentEditText.getText().toString());

			// activityOrder and order are filled only in editable mode, and activityOrder is
			// checked first. If neither is set, submit only stores the content.
			if (activityOrder != null) {

				for (Comment comment : comments) {
					comment.setOrder(activityOrder);
				}

				saveActivityOrder();
				

			} else if (order != null) {

				for (Comment comment : comments) {
					comment.setOrder(order);
				}

				saveOrder();
				
			}

			break;

		default:
			break;

		}

	}

	/**
	 * Saves a new evaluation for an activity order. Each item whose comment value is below zero
	 * gets a default comment with price, taste and score of 4.5, and the item itself is marked
	 * 4.5. These defaults go into comments before any confirmation, so a second submit does not
	 * add them again. When defaults were added, the user must confirm before the save call.
	 */
	private void saveActivityOrder() {
		evaluation.setOrder(activityOrder.getId());

		for (ActivityOrderItem item : activityOrder.getItems()) {

			if (item.getComment() < 0.0) {
				isCommentDone = false;
				Comment comment = new Comment();
				comment.setUser(controller.getClientContext().getClientSession().getBuyer());
				comment.setProduct(item.getProduct());
				comment.setPrice(4.5);
				comment.setTaste(4.5);
				comment.setScore(4.5);
				item.setComment(4.5);
				comment.setOrder(activityOrder.getId());

				comments.add(comment);

			}

		}

		// The order's evaluate value is the mean of the four ratings, for example (4.5 + 4.5 + 4.0
		// + 5.0) / 4 = 4.5.
		activityOrder.setEvaluate((evaluation.getPrice() + evaluation.getService() + evaluation.getSpeed() + evaluation
				.getTaste()) / 4);

		if (!isCommentDone) {

			evaluation.setOrder(activityOrder.getId());

			DefaultDialog.SimpleDialog(context, "您还有商品没进行评价，将默认4.5分评价，是否确认？", "提示",
					new DefaultAlertDialogListener() {

						@Override
						public void onSubmit() {
							EvaluationServiceUtil
									.newService()
									.saveEvaluationForActivityOrder(activityOrder, evaluation, comments, "", "", "",
											controller.getCommand().getWho(), new AsyncCallback<Void>() {

												@Override
												public void onSuccess(Void result) {
													activityOrder.attachItems();

													Intent intent = new Intent();
													intent.putExtra("ActivityOrder", activityOrder);
													// On success the result code 4444 carries the order
													// back under the key "ActivityOrder", after
													// attachItems, and the activity finishes; on failure
													// the view stays open with an error dialog.
													context.setResult(4444, intent);
													context.finish();
												}

												@Override
												public void onFailure(Throwable caught) {
													DefaultDialog.SimpleErrorDialog(context);

												}
											});
						}

					});
		} else {
			evaluation.setOrder(activityOrder.getId());

			EvaluationServiceUtil.newService().saveEvaluationForActivityOrder(activityOrder, evaluation, comments, "",
					"", "", controller.getCommand().getWho(), new AsyncCallback<Void>() {

						@Override
						public void onSuccess(Void result) {
							activityOrder.attachItems();

							Intent intent = new Intent();
							intent.putExtra("ActivityOrder", activityOrder);
							context.setResult(4444, intent);
							context.finish();
						}

						@Override
						public void onFailure(Throwable caught) {
							DefaultDialog.SimpleErrorDialog(context);

						}
					});
		}

	}

	/**
	 * Same flow as saveActivityOrder, for a plain order, with two differences: an item counts as
	 * uncommented when its value is at or below zero, and the order is returned under the key
	 * "Order".
	 */
	private void saveOrder() {

		evaluation.setOrder(order.getId());

		for (OrderItem item : order.getItems()) {

			if (item.getComment() <= 0.0) {
				isCommentDone = false;
				Comment comment = new Comment();
				comment.setUser(controller.getClientContext().getClientSession().getBuyer());
				comment.setProduct(item.getProduct());
				comment.setPrice(4.5);
				comment.setTaste(4.5);
				comment.setScore(4.5);
				// A default comment's order is the activity order's id when one is set, otherwise
				// this order's id.
				if (activityOrder != null) {
					comment.setOrder(activityOrder.getId());
				} else {
					comment.setOrder(order.getId());
				}
				item.setComment(4.5);
				comments.add(comment);

			}

		}

		// Mean of the four ratings, as in saveActivityOrder: ratings of 5, 4, 4 and 3 give 4.0.
		order.setEvaluate((evaluation.getPrice() + evaluation.getService() + evaluation.getSpeed() + evaluation
				.getTaste()) / 4);

		if (!isCommentDone) {

			DefaultDialog.SimpleDialog(context, "您还有商品没进行评价，将默认4.5分评价，是否确认？", "提示",
					new DefaultAlertDialogListener() {

						@Override
						public void onSubmit() {
							EvaluationServiceUtil.newService().saveEvaluationForOrder(order, evaluation, comments, "",
									"", "", controller.getCommand().getWho(), new AsyncCallback<Void>() {

										@Override
										public void onSuccess(Void result) {
											order.attachItems();

											Intent intent = new Intent();
											intent.putExtra("Order", order);
											// The result code 4444 matches the one used for
											// activity orders, so the caller tells the two apart
											// by the extra key.
											context.setResult(4444, intent);
											context.finish();
										}

										@Override
										public void onFailure(Throwable caught) {
											DefaultDialog.SimpleErrorDialog(context);

										}
									});
						}

					});
		} else {

			EvaluationServiceUtil.newService().saveEvaluationForOrder(order, evaluation, comments, "", "", "",
					controller.getCommand().getWho(), new AsyncCallback<Void>() {

						@Override
						public void onSuccess(Void result) {
							order.attachItems();

							Intent intent = new Intent();
							intent.putExtra("Order", order);
							context.setResult(4444, intent);
							context.finish();
						}

						@Override
						public void onFailure(Throwable caught) {
							DefaultDialog.SimpleErrorDialog(context);

						}
					});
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
	public void getPosition(int i) {

	}

	/**
	 * Opens the comment subsystem full-screen by embedding it in a new LinearLayout that fills the
	 * dialog, and passes it the command built by the last redraw.
	 */
	public void onSelect() {
		dialog = new Dialog(context, R.style.Dialog_Fullscreen);

		LinearLayout content = new LinearLayout(context);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.MATCH_PARENT);

		content.setLayoutParams(params);

		dialog.setContentView(content, params);

		dialog.show();

		// The callback adds any non-null result to comments, so repeated selections can add more
		// than one comment for a product. It then closes the dialog, clears the rows and redraws,
		// which also rebuilds the command.
		CommentSystem.getInstance().embed(command, context, content, new ResultCallback() {

			@Override
			public void onResult(Object result) {

				if (result != null) {

					comments.add((Comment) result);

				}
				dialog.dismiss();

				commentListView.removeAllViews();
				redraw();

			}

		});

	}

}
