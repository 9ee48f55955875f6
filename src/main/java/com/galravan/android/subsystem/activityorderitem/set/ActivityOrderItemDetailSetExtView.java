/*
 * Shows one activity order's details and item rows, and turns the popup's menu actions into order
 * status updates, refunds, calls and evaluation screens. The view is built in a fixed order:
 * initView loads the layout, initWidget finds the widgets and creates the popup's content view,
 * and redraw fills them from the items the controller's navigator has loaded. The shared order
 * field, set by redraw from the first item, is changed in place by the operation handlers. Each
 * update callback either redraws and sets havebeenchange or restores the earlier status. onBack
 * then reports that flag to the calling activity as result code 11111.
 */
package com.galravan.android.subsystem.activityorderitem.set;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.activityorder.model.ActivityOrderServiceUtil;
import com.galravan.android.subsystem.activityorder.unit.ActivityOrderChargeBackWayView;
import com.galravan.android.subsystem.activityorder.unit.listener.ActivityOrderChargeBackListener;
import com.galravan.android.subsystem.activityorderitem.set.adapter.ActivityOrderDetailItemAdapter;
import com.galravan.android.subsystem.activityorderitem.set.listener.ActivityOrderItemSelectListener;
import com.galravan.android.subsystem.evaluation.model.EvaluationServiceUtil;
import com.galravan.common.client.subsystem.evaluation.filter.EvaluationFilter;
import com.galravan.common.client.subsystem.evaluation.filter.EvaluationFilterCreator;
import com.galravan.ycjd.share.tools.ConvertPriceDouble;
import com.galravan.ycjd.share.tools.OrderStatusConvert;
import com.galravan.ycjd.share.tools.PayWayChange;
import com.galravan.ycjd.share.tools.SendWayChange;
import com.galravan.ycjd.share.view.DefaultDialog;
import com.galravan.ycjd.share.view.EntityListView;
import com.galravan.ycjd.share.view.HeadView;
import com.galravan.ycjd.share.view.listener.DefaultAlertDialogListener;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.ActivityOrder;
import web.application.entity.ActivityOrderItem;
import web.application.entity.Evaluation;

/**
 * List view for ActivityOrderItem entities. The whole screen reads and writes one ActivityOrder,
 * taken from the loaded items rather than passed in.
 */
public class ActivityOrderItemDetailSetExtView extends EntityListView<ActivityOrderItem> {
	TextView giftTextView;
	TextView packetTextView;
	TextView sendFeeTextView;
	TextView sendWayViewTextView;
	TextView clientName;
	TextView clientPhone;
	TextView orderName;
	TextView createTime;
	TextView sendTime;
	TextView clientAddress;
	TextView companyName;
	TextView companyPhone;

	LinearLayout giftLinearLayout;
	LinearLayout packetLinearLayout;
	LinearLayout sendFeeLinearLayout;
	LinearLayout agentLayout;
	LinearLayout courierLayout;

	TextView agentNameTextView;
	TextView agentPhoneTextView;
	TextView courierNameTextView;
	TextView courierPhoneTextView;

	TextView quantityTextView;
	TextView paymentWay;
	TextView statuTextView;
	TextView priceTatol;
	ActivityOrder order;
	PopupWindow diningTypeDialog;
	ActivityOrderDetailItemAdapter adapter;
	/**
	 * A LinkedHashSet keeps the order in which redraw adds items and drops any item equal to one
	 * already held, so repeated redraws do not add the same item twice.
	 */
	protected Collection<ActivityOrderItem> entity_list = new LinkedHashSet<ActivityOrderItem>();
	HeadView headview;

	ActivityOrderItemDetailSelectedWidgetView selectView;
	LinearLayout linearLayout;
	/**
	 * Holds the order total as of the last redraw; it is copied from the order, not summed from
	 * the items.
	 */
	double pricetatol = 0.0;
	double packetFee = 0.0;

	ActivityOrderItemSetExtDetailController controller;

	/**
	 * Copied once from the controller's command in the constructor; the menu handlers compare it
	 * with 101, 102, 103 and 104 to pick a branch.
	 */
	int who;

	ActivityContext acontext;
	public ActivityOrderItemDetailSetExtView(ActivityOrderItemSetExtDetailController controller) {
		super(controller.getContext());
		this.controller = controller;
		who = controller.getCommand().getWho();
		acontext = controller.getContext();
	}

	public ActivityOrderItemDetailSelectedWidgetView getSelectView() {
		return selectView;
	}

	@Override
	protected void initView() {
		// Uses the list layout, with the head view found by its id and given the fixed title
		// string.
		super.initView(R.layout.activityorderitem_listview, 0, R.id.activityorderitemlistheadview, "订单详情");
	}

	/**
	 * Shows the refund view in an AlertDialog. The dialog is kept in noticeDialog so that the
	 * listener's callbacks can close it.
	 */
	private void chargeBack() {
		ActivityOrderChargeBackWayView view = new ActivityOrderChargeBackWayView(controller.getContext());
		view.setActivityOrder(order);
		view.setChecked(1);
		view.setInterface(new ActivityOrderChargeBackListener() {
			@Override
			public void onSuccess() {
				// After a successful refund, confirming the dialog sets the change flag, returns
				// result 11111 and finishes the activity, the same code onBack sends.
				DefaultDialog.SimpleDialog(controller.getContext(), "取消成功", "提示", new DefaultAlertDialogListener() {
					@Override
					public void onSubmit() {
						havebeenchange = true;
						noticeDialog.dismiss();
						controller.getContext().setResult(11111);
						controller.getContext().finish();
					}
				});
			}

			@Override
			public void onCancel() {
				noticeDialog.dismiss();
			}

		});
		AlertDialog.Builder b = new AlertDialog.Builder(controller.getContext());
		b.setView(view);
		b.setInverseBackgroundForced(true);
		noticeDialog = b.create();
		noticeDialog.show();
	}

	private void agreeChargeBack() {
	}

	private void disagreeChargeBack() {
	}

	/**
	 * Opens the evaluation screen for this order. When the order's evaluate value is 0 or more, it
	 * first looks up evaluations for the order id (offset 0, at most 1 row) and passes the first
	 * one found, or null if none. A negative value skips the search and passes null.
	 */
	private void gotoEvaluation() {
		Intent intent = new Intent();
		intent.putExtra("OrderEvalution", true);
		intent.putExtra(Evaluation.class.getName(), orderForEvaluation);
		final Command command = new Command(intent);
		command.setWhere("EvaluationPlace");
		command.setWho(controller.getCommand().getWho());
		if (order.getEvaluate() >= 0) {
			EvaluationFilter filter1 = EvaluationFilterCreator.create();
			filter1.getOrder().setValue(order.getId());
			filter1.getOrder().setAvailable(true);
			String where = filter1.buildConditions();
			EvaluationServiceUtil.newService().find(where, 0, 1, controller.getCommand().getWho(), new AsyncCallback<List<Evaluation>>() {

				@Override
				public void onFailure(Throwable caught) {
					DefaultDialog.SimpleErrorDialog(acontext);
				}

				@Override
				public void onSuccess(List<Evaluation> result) {
					// The lookup may return nothing, so an empty or null result still opens the
					// screen, but with a null evaluation.
					if (result != null && !result.isEmpty()) {
						command.setEntityExtra(result.get(0));
						acontext.startActivityForResult(command.getIntent(), 0);
					} else {
						command.setEntityExtra((Evaluation) null);
						acontext.startActivityForResult(command.getIntent(), 0);
					}
				}
			});

			// The popup is dismissed as soon as the search is sent, before the callback runs, so
			// it is already closed whether the lookup succeeds or fails.
			diningTypeDialog.dismiss();
		} else {
			command.setEntityExtra((Evaluation) null);
			acontext.startActivityForResult(command.getIntent(), 0);
			diningTypeDialog.dismiss();
		}
	}

	/**
	 * Works like gotoEvaluation, except the popup is closed inside the search callback. After a
	 * failed lookup the error dialog appears with the popup still open.
	 */
	private void gotoCreateEvaluation() {
		Intent intent = new Intent();
		intent.putExtra("OrderEvalution", true);
		intent.putExtra(Evaluation.class.getName(), orderForEvaluation);
		final Command command = new Command(intent);
		command.setWhere("EvaluationPlace");
		command.setWho(controller.getCommand().getWho());
		if (order.getEvaluate() >= 0) {
			EvaluationFilter filter1 = EvaluationFilterCreator.create();
			filter1.getOrder().setValue(order.getId());
			filter1.getOrder().setAvailable(true);
			String where = filter1.buildConditions();
			EvaluationServiceUtil.newService().find(where, 0, 1, controller.getCommand().getWho(), new AsyncCallback<List<Evaluation>>() {

				@Override
				public void onFailure(Throwable caught) {
					DefaultDialog.SimpleErrorDialog(acontext);
				}

				@Override
				public void onSuccess(List<Evaluation> result) {
					if (result != null && !result.isEmpty()) {
						command.setEntityExtra(result.get(0));
						acontext.startActivityForResult(command.getIntent(), 0);
						diningTypeDialog.dismiss();
					} else {
						command.setEntityExtra((Evaluation) null);
						acontext.startActivityForResult(command.getIntent(), 0);
						diningTypeDialog.dismiss();
					}
				}
			});
		} else {
			command.setEntityExtra((Evaluation) null);
			acontext.startActivityForResult(command.getIntent(), 0);
			diningTypeDialog.dismiss();
		}
	}

	@Override
	protected void initWidget() {
		// Some widgets are looked up through mainView and others through the view's own
		// findViewById; both resolve ids in the loaded layout.
		priceTatol = (TextView) mainView.findViewById(R.id.activityOrderItemPriceTotal);
		clientName = (TextView) mainView.findViewById(R.id.activityOrderItemClientName);
		clientPhone = (TextView) mainView.findViewById(R.id.activityOrderItemClientPhone);
		clientAddress = (TextView) mainView.findViewById(R.id.activityOrderItemClientAddress);
		orderName = (TextView) mainView.findViewById(R.id.activityOrderItemOrderName);
		createTime = (TextView) mainView.findViewById(R.id.activityOrderItemMakeTime);
		companyName = (TextView) mainView.findViewById(R.id.activityOrderItemCompanyName);
		companyPhone = (TextView) mainView.findViewById(R.id.activityOrderItemCompanyPhone);
		paymentWay = (TextView) mainView.findViewById(R.id.activityOrderItemPaymentWay);
		sendTime = (TextView) findViewById(R.id.activityOrderItemEndTime);
		linearLayout = (LinearLayout) findViewById(R.id.activityorderitemlistloadingview);
		sendWayViewTextView = (TextView) findViewById(R.id.activityOrderItemSendWayTextView);
		sendFeeLinearLayout = (LinearLayout) findViewById(R.id.activityorderitemSendFeeLinearLayout);
		packetLinearLayout = (LinearLayout) findViewById(R.id.activityorderitemPacketFeeLinearLayout);
		giftLinearLayout = (LinearLayout) findViewById(R.id.activityorderitemGiftLinearLayout);
		sendFeeTextView = (TextView) findViewById(R.id.activityOrderItemSendFeeTextView);
		packetTextView = (TextView) findViewById(R.id.activityOrderItemPacketFeeTextView);
		giftTextView = (TextView) findViewById(R.id.activityOrderItemGiftFeeTextView);
		quantityTextView = (TextView) findViewById(R.id.activityOrderItemQuantityTextView);
		statuTextView = (TextView) findViewById(R.id.activityOrderStateMent);
		agentLayout = (LinearLayout) findViewById(R.id.activityOrderItemAgentLinearLayout);
		courierLayout = (LinearLayout) findViewById(R.id.activityOrderItemCourierLinearLayout);
		agentNameTextView = (TextView) findViewById(R.id.activityOrderItemAgentName);
		agentPhoneTextView = (TextView) findViewById(R.id.activityOrderItemAgentPhone);
		courierNameTextView = (TextView) findViewById(R.id.activityOrderItemCourierName);
		courierPhoneTextView = (TextView) findViewById(R.id.activityOrderItemCourierPhone);
		headview = getHeadview();
		headview.setOperationVisib(true);
		// Shows dots as the head view's operation button; that button is the anchor onOperationAll
		// uses for the popup.
		headview.setOperationButtonImage(". . . .", 16, R.color.white, R.color.brown);
		// Must come after the head view is set up: redraw and the operation handlers call
		// selectView without a null check.
		initSelectView();
	}
	private ActivityOrder orderForEvaluation;

	/**
	 * Creates the popup's content view and routes its two callbacks. onOperation picks a handler
	 * from the who code, and onCall builds a tel: URI for the dialer.
	 */
	public void initSelectView() {
		selectView = new ActivityOrderItemDetailSelectedWidgetView(context);
		selectView.setInterface(new ActivityOrderItemSelectListener() {
			@Override
			public void onOperation(int who, int status, int sellerintent, int buyerintent, double evaluation) {
				// The first test uses the listener's who argument; the later ones use the view's
				// own who field from the command.
				if (who == 104) {
					operationBuyer(status, buyerintent, sellerintent, evaluation);
				} else if (ActivityOrderItemDetailSetExtView.this.who == 102) {
					operationSeller(status, buyerintent, sellerintent, evaluation);
				} else if (ActivityOrderItemDetailSetExtView.this.who == 101) {
					operationAgent();
				} else if (ActivityOrderItemDetailSetExtView.this.who == 103) {
					operationCourier(status, buyerintent, sellerintent, evaluation);
				}
			}

			@Override
			public void onCall() {
				// If no branch matches, phoneNumber stays null and the dial intent is still sent,
				// with no data.
				Uri phoneNumber = null;
				if (who == 104) {
					phoneNumber = Uri.parse("tel:" + order.getCompany().getPhone());
				} else if (ActivityOrderItemDetailSetExtView.this.who == 102 || 101 == ActivityOrderItemDetailSetExtView.this.who) {
					phoneNumber = Uri.parse("tel:" + order.getPhone());
				} else if (103 == ActivityOrderItemDetailSetExtView.this.who) {
					// For code 103, the company is dialled up to status 20000 and the order's own
					// phone after that. For example, 20000 dials the company and 25000 dials the
					// order's phone.
					if (order.getStatus() <= 20000) {
						phoneNumber = Uri.parse("tel:" + order.getCompany().getPhone());
					} else {
						phoneNumber = Uri.parse("tel:" + order.getPhone());
					}
				}
				Intent dialIntent = new Intent(Intent.ACTION_DIAL, phoneNumber);
				controller.getContext().startActivity(dialIntent);
				diningTypeDialog.dismiss();
			}
		});
	}

	/**
	 * Runs only when the buyer and seller intents add up to zero. Status 20000 moves to 25000. Any
	 * other status up to 25000, for example 10000 or 25000 itself, moves to 32000. Above 25000
	 * nothing happens.
	 */
	protected void operationCourier(int status, int buyerintent, int sellerintent, double evaluation) {
		if (buyerintent + sellerintent == 0) {
			// Saved before setStatus so the callback can put back the status the order had if the
			// server update fails.
			int previousStatus = order.getStatus();
			if (status == 20000) {
				order.setStatus(25000);
				ActivityOrderServiceUtil.newService().update(order, who, new UpdateNewAsyncCallback(previousStatus));
			} else if (status <= 25000) {
				order.setStatus(32000);
				ActivityOrderServiceUtil.newService().update(order, who, new UpdateNewAsyncCallback(previousStatus));
			}
		}
	}

	/**
	 * Shared callback for the two courier updates. On success it refreshes the menu and redraws.
	 * On failure it restores the saved status, so the order in memory matches what the server
	 * still holds.
	 */
	class UpdateNewAsyncCallback implements AsyncCallback<Void> {

		private final int previousStatus;

		UpdateNewAsyncCallback(int previousStatus) {
			this.previousStatus = previousStatus;
		}

		@Override
		public void onSuccess(Void result) {
			selectView.setStatus(order, who, order.getStatus(), order.getSellerIntent(), order.getBuyerIntent(), order.getEvaluate());
			havebeenchange = true;
			redraw();
			diningTypeDialog.dismiss();
		}

		@Override
		public void onFailure(Throwable caught) {
			order.setStatus(previousStatus);
			DefaultDialog.SimpleErrorDialog(acontext);
		}

	}

	/**
	 * Does not change the order: it only opens the dialer with the company's phone and closes the
	 * popup.
	 */
	protected void operationAgent() {
		Uri phoneNumber = Uri.parse("tel:" + order.getCompany().getPhone());
		Intent dialIntent = new Intent(Intent.ACTION_DIAL, phoneNumber);
		controller.getContext().startActivity(dialIntent);
		diningTypeDialog.dismiss();
	}

	/**
	 * Status 10000 moves to 20000. At 20000, differing intents go to agreeChargeBack. Equal
	 * intents that sum to zero or less move the order to 32000. Status 35000 opens the evaluation
	 * screen. A failed update puts back the status the menu passed in.
	 */
	protected void operationSeller(int status, int buyerintent, int sellerintent, double evaluation) {
		if (status == 10000) {
			order.setStatus(20000);
			ActivityOrderServiceUtil.newService().update(order, who, new AsyncCallback<Void>() {

				@Override
				public void onSuccess(Void result) {
					selectView.setStatus(order, who, order.getStatus(), order.getSellerIntent(), order.getBuyerIntent(), order.getEvaluate());
					havebeenchange = true;
					redraw();
					diningTypeDialog.dismiss();
				}

				@Override
				public void onFailure(Throwable caught) {
					order.setStatus(status);
					DefaultDialog.SimpleErrorDialog(acontext);
					diningTypeDialog.dismiss();
				}
			});
		} else if (status == 20000) {
			// Differing intents mean only one side has asked for a refund. For example, buyer 1
			// and seller 0 take this branch, and no status change is sent.
			if (buyerintent != sellerintent) {
				agreeChargeBack();
			} else if (buyerintent + sellerintent <= 0) {
				order.setStatus(32000);
				ActivityOrderServiceUtil.newService().update(order, who, new AsyncCallback<Void>() {

					@Override
					public void onSuccess(Void result) {
						selectView.setStatus(order, who, order.getStatus(), order.getSellerIntent(), order.getBuyerIntent(), order.getEvaluate());
						havebeenchange = true;
						redraw();
						diningTypeDialog.dismiss();
					}

					@Override
					public void onFailure(Throwable caught) {
						order.setStatus(status);
						DefaultDialog.SimpleErrorDialog(acontext);
					}
				});
			}
		} else if (status == 35000) {
			gotoEvaluation();
		}
	}

	protected void operationBuyer(int status, int buyerintent, int sellerintent, double evaluation) {
		// Up to status 10000, the buyer may ask for a refund only while neither side already has
		// an intent above zero.
		if (status <= 10000) {
			if (buyerintent <= 0 && sellerintent <= 0) {
				chargeBack();
			}
		} else if (status < 35000) {
			DefaultDialog.SimpleDialog(acontext, "您是否确定收货？请在收货后才确认，以免造成不必要的损失哦~", "提示", new DefaultAlertDialogListener() {
				@Override
				public void onSubmit() {
					order.setStatus(35000);
					ActivityOrderServiceUtil.newService().update(order, who, new AsyncCallback<Void>() {

						@Override
						public void onSuccess(Void result) {
							selectView.setStatus(order, who, order.getStatus(), order.getSellerIntent(), order.getBuyerIntent(), order.getEvaluate());
							havebeenchange = true;
							redraw();
							diningTypeDialog.dismiss();
						}

						@Override
						public void onFailure(Throwable caught) {
							order.setStatus(status);
							DefaultDialog.SimpleErrorDialog(acontext);
							diningTypeDialog.dismiss();
						}
					});
				}
			});

		} else {
			// At 35000 or above, a negative evaluation value opens the create path and any other
			// value opens the existing-evaluation path. Both paths go through the same lookup.
			if (evaluation < 0.0) {
				gotoCreateEvaluation();
			} else {
				gotoEvaluation();
			}
		}
	}

	/**
	 * Rebuilds the whole screen from the navigator's loaded items. It is called at load time and
	 * after each successful update, so every step overwrites what the last call showed.
	 */
	public void redraw() {
		HideProgress();
		// Item rows are added again at the end of each redraw, so the old rows are removed first
		// to avoid showing them twice.
		linearLayout.removeAllViews();
		entity_list.addAll(controller.getNavigator().getEntities());
		List<ActivityOrderItem> list = new ArrayList<ActivityOrderItem>();
		list.addAll(entity_list);
		// With no items there is no order to show, so an error dialog is shown and the activity is
		// finished.
		if (list == null || list.isEmpty()) {
			DefaultDialog.SimpleErrorDialog(acontext);
			HideProgress();
			controller.getContext().finish();
		} else {
			order = list.get(0).getOrder();
			// The evaluation screens send this value; it is read from the intent extra keyed by
			// the ActivityOrderItem class name.
			orderForEvaluation = (ActivityOrder) controller.getCommand().getIntent().getSerializableExtra(ActivityOrderItem.class.getName());
			quantityTextView.setText((int) order.getQuantity() + "");
			statuTextView.setText(OrderStatusConvert.getStatus(order.getStatus()));
			// A positive intent sum replaces the converted status text. Intents 1 and 0 (sum 1,
			// different) give the refund-requested label, and 1 and 1 give the refunded label. A
			// sum of 0 keeps the converted status.
			if (order.getSellerIntent() + order.getBuyerIntent() > 0) {
				if (order.getSellerIntent() != order.getBuyerIntent()) {
					statuTextView.setText("申请退款中");
				} else {
					statuTextView.setText("已退单");
				}
			}
			selectView.setStatus(order, who, order.getStatus(), order.getSellerIntent(), order.getBuyerIntent(), order.getEvaluate());
			// recomputed on every redraw, so start from zero
			packetFee = 0.0;
			for (ActivityOrderItem activityorderitem : entity_list) {
				// Each item adds its subtotal minus price times quantity. For example, subtotal
				// 25.0 with price 10.0 and quantity 2 adds 5.0. The sum is shown as the packet fee
				// row, and that row is hidden when the sum is 0 or less.
				packetFee += activityorderitem.getSubtotal() - activityorderitem.getPrice() * activityorderitem.getQuantity();
			}
			pricetatol = order.getTotal();
			priceTatol.setText(ConvertPriceDouble.getPrice(pricetatol) + "");
			orderName.setText(order.getName() + "");

			// The time range is shown only when both ends are set, as hours and minutes; otherwise
			// the sendTime text keeps whatever it last held.
			if (order.getStartTime() != null && order.getEndTime() != null) {
				Date startT = order.getStartTime();
				Date endt = order.getEndTime();
				SimpleDateFormat df = new SimpleDateFormat("HH:mm");
				String startTimestr = df.format(startT);
				String endTimestr = df.format(endt);
				sendTime.setText(startTimestr + "  ~  " + endTimestr);
			}
			if (order.getAgent() != null) {
				agentLayout.setVisibility(View.VISIBLE);
				agentNameTextView.setText(order.getAgent().getUserName());
				// The agent's mobile number is preferred, and the fixed phone is used when there
				// is no mobile. The courier block below follows the same rule.
				if (order.getAgent().getMobile() != null) {
					agentPhoneTextView.setText(order.getAgent().getMobile());
				} else {
					agentPhoneTextView.setText(order.getAgent().getPhone()); 
				}
			}
			if (order.getCourier() != null) {
				courierLayout.setVisibility(View.VISIBLE);
				courierNameTextView.setText(order.getCourier().getUserName());
				if (order.getCourier().getMobile() != null) {
					courierPhoneTextView.setText(order.getCourier().getMobile());
				} else {
					courierPhoneTextView.setText(order.getCourier().getPhone());
				}
			}
			// Zero or negative shipping hides the row. The row is not made visible again in the
			// other branch, so once a redraw hides it, it stays hidden.
			if (order.getShipping() <= 0) {
				sendFeeLinearLayout.setVisibility(View.GONE);
			} else {
				sendFeeTextView.setText(ConvertPriceDouble.getPrice(order.getShipping()) + "");
			}
			if (packetFee <= 0) {
				packetLinearLayout.setVisibility(View.GONE);
			} else {
				packetTextView.setText(ConvertPriceDouble.getPrice(packetFee) + "");
			}
			double gift = order.getGiftAmount();
			if (gift <= 0) {
				giftLinearLayout.setVisibility(View.GONE);
			} else {
				giftTextView.setText(ConvertPriceDouble.getPrice(gift) + "");
			}
			if (order.getCreationTime() != null) {

				Date creationTime = order.getCreationTime();
				SimpleDateFormat df = new SimpleDateFormat("MM-dd  HH:mm");
				createTime.setText(df.format(creationTime));
			}
			sendWayViewTextView.setText(SendWayChange.getString(order.getDelivery()));
			companyName.setText(order.getCompany().getName() + "");
			companyPhone.setText(order.getCompany().getPhone() + "");
			paymentWay.setText(PayWayChange.getString(order.getPaymentMethod()) + "");
			// The client name tries the order's customer field first, skipping empty strings, then
			// the user's name, then the alias.
			if (order.getCustomer() != null && !order.getCustomer().equals("")) {
				clientName.setText(order.getCustomer());
			} else if (order.getUser().getUserName() != null) {
				clientName.setText(order.getUser().getUserName());
			} else if (order.getUser().getAlias() != null) {
				clientName.setText(order.getUser().getAlias());
			}
			clientPhone.setText(order.getPhone());
			clientAddress.setText(order.getAddress());
			// Adds one single-item view per item, in the list's order, to the container cleared at
			// the top of redraw.
			for (ActivityOrderItem e : list) {
				ActivityOrderItemSingleView singleview = new ActivityOrderItemSingleView(acontext);
				singleview.setEntity(e);
				linearLayout.addView(singleview);
			}
		}
		HideProgress();
	}

	@Override
	public void onReflash() {

	}

	@Override
	public void onLoad() {
		// Asks the controller's navigator for the next page of items.
		controller.getNavigator().next();
	}

	/**
	 * Set by every successful status update and by a confirmed refund; onBack turns it into result
	 * code 11111.
	 */
	public boolean havebeenchange = false;

	@Override
	public void onBack() {
		// The result is set only after a change, so the caller can tell whether the order was
		// modified.
		if (havebeenchange) {
			controller.getContext().setResult(11111);
		}
		controller.getContext().finish();
	}

	@Override
	public void onOperationAll() {
		// Creates a new focusable popup around selectView on each call. The handlers dismiss
		// diningTypeDialog without a null check, so they rely on this having run first.
		diningTypeDialog = new PopupWindow(selectView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
		// A background drawable is what lets PopupWindow close on outside touches and the back
		// key.
		ColorDrawable cd = new ColorDrawable(Color.WHITE);
		diningTypeDialog.setBackgroundDrawable(cd);
		diningTypeDialog.setOutsideTouchable(true); // 设置是否允许在外点击使其消失，这个属性可以决定是不是点击外面其它地方就能让popwindow消失，如果想让popwindow以外的地方不能点击，那就设置成false吧。
		diningTypeDialog.setFocusable(true);
		diningTypeDialog.setAnimationStyle(R.style.PopupwindowAnim);
		diningTypeDialog.update();
		if (diningTypeDialog.isShowing()) {
			diningTypeDialog.dismiss();
		} else {
			// Anchored just below the head view's operation button, with no offset.
			diningTypeDialog.showAsDropDown(headview.getOperationButton(), 0, 0);
		}
	}

	@Override
	public void onDetail(ActivityOrderItem t) {
	}

	@Override
	public void onOperation(ActivityOrderItem t, int position) {
	}

	@Override
	public void getPosition(int i) {
	}

	/**
	 * Set by chargeBack and closed from its listener callbacks.
	 */
	private AlertDialog noticeDialog;
}
