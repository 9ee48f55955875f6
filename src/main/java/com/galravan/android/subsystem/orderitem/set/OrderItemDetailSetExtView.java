/*
 * Shows one order's detail screen: the order's header fields, fees, contacts and status, plus one
 * row per order item. The controller's navigator supplies the items, and redraw reads the order
 * from the first of them. redraw must run before any menu action, because those actions read the
 * order it sets. The head view's operation button opens a popup menu whose listener dials a phone
 * number or changes the order's status. Status changes go through the order service, and
 * evaluation actions open an evaluation screen for a result. onBack reports any change to the
 * caller through a result code.
 */
package com.galravan.android.subsystem.orderitem.set;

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
import com.galravan.android.subsystem.activityorderitem.set.listener.ActivityOrderItemSelectListener;
import com.galravan.android.subsystem.evaluation.model.EvaluationServiceUtil;
import com.galravan.android.subsystem.order.model.OrderServiceUtil;
import com.galravan.android.subsystem.orderitem.set.adapter.OrderDetailItemAdapter;
import com.galravan.common.client.subsystem.evaluation.filter.EvaluationFilter;
import com.galravan.common.client.subsystem.evaluation.filter.EvaluationFilterCreator;
import com.galravan.ycjd.share.tools.ConvertPriceDouble;
import com.galravan.ycjd.share.tools.PayWayChange;
import com.galravan.ycjd.share.tools.SendWayChange;
import com.galravan.ycjd.share.view.DefaultDialog;
import com.galravan.ycjd.share.view.EntityListView;
import com.galravan.ycjd.share.view.HeadView;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Evaluation;
import web.application.entity.Order;
import web.application.entity.OrderItem;

public class OrderItemDetailSetExtView extends EntityListView<OrderItem> {
	PopupWindow selectPopup;
	/**
	 * Accumulates items across redraws and is never cleared, so an item already present, by
	 * OrderItem's own equality, is not added twice. Insertion order is kept, and it fixes which
	 * item's order is shown.
	 */
	protected Collection<OrderItem> entity_list = new LinkedHashSet<OrderItem>();
	TextView priceTatol, clientName, clientPhone, clientAddress, orderName,
			createTime, companyName, companyPhone, sendTime, paymentWay;
	LinearLayout linearLayout;
	TextView sendWayViewTextView, sendFeeTextView, packetTextView,
			giftTextView;
	LinearLayout sendFeeLinearLayout, packetLinearLayout, giftLinearLayout;
	HeadView headview;
	Order order;
	OrderItemDetailSelectedWidgetView selectView;
	/**
	 * Set after a successful status update here or after the controller receives an updated order.
	 * onBack turns it into a result code for the calling screen.
	 */
	public boolean havebeenchange;
	OrderDetailItemAdapter adapter;
	/**
	 * pricetatol mirrors the order total. packetFee is rebuilt on every redraw from the per-item
	 * subtotal surplus.
	 */
	double pricetatol = 0, packetFee = 0;
	OrderItemSetExtDetailController controller;
	ActivityContext acontext;
	/**
	 * Copied once from the command at construction. Its value picks which phone number is dialled
	 * and which menu branch runs.
	 */
	int who;
	/**
	 * Read in redraw from the command intent under the OrderItem class-name key, not from the
	 * items, and passed on to the evaluation screen.
	 */
	private Order orderForEvaluation;
	private LinearLayout agentLayout;
	private TextView agentNameTextView;
	private TextView agentPhoneTextView;
	private LinearLayout courierLayout;
	private TextView courierNameTextView;
	private TextView courierPhoneTextView;
	private TextView statusTextView;

	public OrderItemDetailSetExtView(
			OrderItemSetExtDetailController controller) {
		super(controller.getContext());
		this.controller = controller;
		this.acontext = controller.getContext();
		who = controller.getCommand().getWho();

	}

	@Override
	protected void initView() {
		// Binds the seller list layout and head view id, with the given text as the screen title.
		super.initView(R.layout.orderitem_seller_listview, 0,
				R.id.orderitemlistheadview, "订单详情");
	}

	@Override
	protected void initWidget() {
		priceTatol = (TextView) mainView.findViewById(R.id.orderItemPriceTotal);
		clientName = (TextView) mainView.findViewById(R.id.orderItemClientName);
		clientPhone = (TextView) mainView
				.findViewById(R.id.orderItemClientPhone);
		clientAddress = (TextView) mainView
				.findViewById(R.id.orderItemClientAddress);
		orderName = (TextView) mainView.findViewById(R.id.orderItemOrderName);
		createTime = (TextView) mainView.findViewById(R.id.orderItemMakeTime);
		companyName = (TextView) mainView
				.findViewById(R.id.orderItemCompanyName);
		companyPhone = (TextView) mainView
				.findViewById(R.id.orderItemCompanyPhone);
		paymentWay = (TextView) mainView.findViewById(R.id.orderItemPaymentWay);

		sendTime = (TextView) findViewById(R.id.orderItemEndTime);
		linearLayout = (LinearLayout) findViewById(R.id.orderitemlistloadingview);

		sendWayViewTextView = (TextView) findViewById(R.id.orderItemSendWayTextView);
		sendFeeLinearLayout = (LinearLayout) findViewById(R.id.orderitemSendFeeLinearLayout);
		packetLinearLayout = (LinearLayout) findViewById(R.id.orderitemPacketFeeLinearLayout);
		giftLinearLayout = (LinearLayout) findViewById(R.id.orderitemGiftLinearLayout);
		sendFeeTextView = (TextView) findViewById(R.id.orderItemSendFeeTextView);
		packetTextView = (TextView) findViewById(R.id.orderItemPacketFeeTextView);
		giftTextView = (TextView) findViewById(R.id.orderItemGiftFeeTextView);
		agentLayout = (LinearLayout)findViewById(R.id.orderItemAgentLinearLayout);
		courierLayout = (LinearLayout)findViewById(R.id.orderItemCourierLinearLayout);
		agentNameTextView = (TextView)findViewById(R.id.orderItemAgentName);
		agentPhoneTextView = (TextView)findViewById(R.id.orderItemAgentPhone);
		courierNameTextView = (TextView)findViewById(R.id.orderItemCourierName);
		courierPhoneTextView = (TextView)findViewById(R.id.orderItemCourierPhone);
		statusTextView = (TextView)findViewById(R.id.orderStateMent);

		headview = getHeadview();
		// Shows the head-view operation button that onOperationAll anchors the popup menu to.
		headview.setOperationVisib(true);
		headview.setOperationButtonImage(". . . .", 16.0F,
				R.color.white, R.color.brown);
		selectView = new OrderItemDetailSelectedWidgetView(context);
		selectView.setInterface(new ActivityOrderItemSelectListener() {
			@Override
			public void onCall() {

				// With value 104 the company's phone is dialled, and with 101 to 103 the order's
				// own phone. Any other value leaves the uri null. ACTION_DIAL only opens the
				// dialer with the number filled in and does not place the call.
				Uri uri = null;
				if (who == 104) {
					uri = Uri.parse("tel:" + order.getCompany().getPhone());
				}else if(who == 102 || who == 101 || who == 103){
					uri = Uri.parse("tel:" + order.getPhone());
				}
				Intent intent = new Intent(Intent.ACTION_DIAL, uri);

				controller.getContext().startActivity(intent);
			}

			@Override
			public void onOperation(int whos, int status, int sellerintent,
					int buyerintent, double evaluation) {
				if (whos == 104) {
					// For 104, statuses at or below 20000 do nothing. Statuses between 20000 and
					// 35000 are moved to 35000, and statuses at 35000 or above open the evaluation
					// screen.
					if (status > 20000) {

						if (status < 35000) {
							// Updates the local order before the server call so the update sends
							// the new status. The old value is kept so the failure callback can
							// restore it.
							final int previousStatus = order.getStatus();
							order.setStatus(35000);
							OrderServiceUtil.newService().update(order,
									controller.getCommand().getWho(),
									new AsyncCallback<Void>() {

										@Override
										public void onFailure(Throwable caught) {
											order.setStatus(previousStatus);
											DefaultDialog
													.SimpleErrorDialog(context);
											caught.printStackTrace();

										}

										@Override
										public void onSuccess(Void result) {
											// Refreshes the menu from the updated order and marks
											// the screen changed so onBack reports it.
											selectView.setStatus(who,
													order.getStatus(),
													order.getSellerIntent(),
													order.getBuyerIntent(),
													order.getEvaluate());
											havebeenchange = true;
										}
									});

						} else {
							// A negative evaluation value takes the create path. Zero or above
							// opens the existing evaluation.
							if (evaluation < 0.0) {
								gotoCreateEvaluation();
							} else {
								gotoEvaluation();
							}
						}
					}
				} else if (whos == 102) {
					// Statuses 10000 and 20000 do nothing for 102; only 35000 opens the
					// evaluation.
					if (status == 10000) {
					} else if (status == 20000) {
					} else if (status == 35000) {
						gotoEvaluation();
					}

				} else if (whos == 101) {
					Uri uri = Uri.parse("tel:" + order.getCompany().getPhone());
					Intent intent = new Intent(Intent.ACTION_DIAL, uri);

					controller.getContext().startActivity(intent);
				} else if (whos == 103) {
					Uri uri = Uri.parse("tel:" + order.getCompany().getPhone());
					Intent intent = new Intent(Intent.ACTION_DIAL, uri);

					controller.getContext().startActivity(intent);
				}

			}
		});

	}

	private void gotoEvaluation() {
		Intent intent = new Intent();
		intent.putExtra("OrderEvalution", false);
		intent.putExtra(Evaluation.class.getName(), orderForEvaluation);
		// The command routes to the evaluation place with the caller's role copied from the
		// current command.
		final Command command = new Command(intent);
		command.setWhere("EvaluationPlace");
		command.setWho(controller.getCommand().getWho());
		// Only a non-negative evaluate value triggers a lookup of the stored evaluation. Otherwise
		// the screen opens with a null evaluation entity.
		if (order.getEvaluate() >= 0) {
			EvaluationFilter filter = EvaluationFilterCreator
					.create();
			filter.getOrder().setValue(order.getId());
			filter.getOrder().setAvailable(true);
			// Asks for at most one evaluation, from offset 0, matching this order's id. An empty
			// or null result opens the screen with no entity.
			EvaluationServiceUtil.newService().find(filter,
					0, 1, controller.getCommand().getWho(),
					new AsyncCallback<List<Evaluation>>() {

						@Override
						public void onFailure(Throwable caught) {
							DefaultDialog.SimpleErrorDialog(acontext);

						}

						@Override
						public void onSuccess(List<Evaluation> result) {
							if (result == null || result.isEmpty()) {
								Evaluation evaluation = null;
								command.setEntityExtra(evaluation);
								acontext.startActivityForResult(command.getIntent(), 0);
							} else {
								command.setEntityExtra(result.get(0));
								acontext.startActivityForResult(command.getIntent(), 0);
							}

						}

					});

			// Runs as soon as the lookup is sent, before its callback, so the menu closes even if
			// the lookup then fails.
			selectPopup.dismiss();
		} else {
			Evaluation evaluation = null;
			command.setEntityExtra(evaluation);
			acontext.startActivityForResult(command.getIntent(), 0);

			selectPopup.dismiss();
		}
	}

	/**
	 * Builds the same evaluation command as gotoEvaluation. Here, though, the popup closes only
	 * inside the success callback, so a failed lookup leaves the menu open behind the error
	 * dialog.
	 */
	private void gotoCreateEvaluation() {
		Intent intent = new Intent();
		intent.putExtra("OrderEvalution", false);
		intent.putExtra(Evaluation.class.getName(), orderForEvaluation);
		final Command command = new Command(intent);
		command.setWhere("EvaluationPlace");
		command.setWho(controller.getCommand().getWho());
		if (order.getEvaluate() >= 0) {
			EvaluationFilter filter = EvaluationFilterCreator
					.create();
			filter.getOrder().setValue(order.getId());
			filter.getOrder().setAvailable(true);
			EvaluationServiceUtil.newService().find(filter,
					0, 1, controller.getCommand().getWho(),
					new AsyncCallback<List<Evaluation>>() {

						@Override
						public void onFailure(Throwable caught) {
							DefaultDialog.SimpleErrorDialog(acontext);

						}

						@Override
						public void onSuccess(List<Evaluation> result) {
							if (result == null || result.isEmpty()) {
								Evaluation evaluation = null;
								command.setEntityExtra(evaluation);
								acontext.startActivityForResult(command.getIntent(), 0);
								selectPopup.dismiss();
							} else {
								command.setEntityExtra(result.get(0));
								acontext.startActivityForResult(command.getIntent(), 0);
								selectPopup.dismiss();
							}

						}

					});

		} else {
			Evaluation evaluation = null;
			command.setEntityExtra(evaluation);
			acontext.startActivityForResult(command.getIntent(), 0);

			selectPopup.dismiss();
		}
	}

	@Override
	public void redraw() {
		// Drops the previous item rows so repeated redraws do not stack duplicates.
		linearLayout.removeAllViews();
		entity_list.addAll(controller.getNavigator().getEntities());
		List<OrderItem> list = new ArrayList<OrderItem>();
		// A list copy gives indexed access. The order is taken from its first element and the rows
		// are built from it in set order.
		list.addAll(entity_list);

		if (entity_list == null || entity_list.isEmpty()) {
			DefaultDialog.SimpleErrorDialog(context);
			HideProgress();
		} else {
			// All header fields come from the first item's order.
			order = list.get(0).getOrder();
			orderForEvaluation = (Order) controller.getCommand().getIntent()
					.getSerializableExtra(OrderItem.class.getName());
			selectView.setStatus(who, order.getStatus(),
					order.getSellerIntent(), order.getBuyerIntent(),
					order.getEvaluate());
			// Reset before summing so each redraw recomputes rather than adds to the last total.
			packetFee = 0;
			for (OrderItem orderitem : entity_list) {

				// The fee is what each subtotal exceeds price times quantity. For example,
				// subtotal 12.5 with price 5 and quantity 2 adds 2.5.
				packetFee = packetFee
						+ (orderitem.getSubtotal() - orderitem.getPrice()
								* orderitem.getQuantity());
			}

			pricetatol = order.getTotal();
			priceTatol.setText(ConvertPriceDouble.getPrice(pricetatol) + "");
			orderName.setText(String.valueOf(order.getName()));

			// The window is shown only when both ends exist. For example, 09:30 and 11:00 display
			// as "09:30  ~  11:00".
			if (order.getStartTime() != null && order.getEndTime() != null) {
				Date startDate = order.getStartTime();
				Date endDate = order.getEndTime();
				SimpleDateFormat format = new SimpleDateFormat("HH:mm");
				String startTimestr = format.format(startDate);
				String endTimestr = format.format(endDate);
				sendTime.setText(new StringBuilder(startTimestr)
						.append("  ~  ").append(endTimestr).toString());
			}
			// The agent section is revealed only when an agent is set. The mobile number is
			// preferred, falling back to the phone.
			if(order.getAgent()!=null) {
				agentLayout.setVisibility(View.VISIBLE);
				agentNameTextView.setText(order.getAgent().getUserName());
				if(order.getAgent().getMobile()!=null ){
					agentPhoneTextView.setText(order.getAgent().getMobile());
				}else {
					agentPhoneTextView.setText(order.getAgent().getPhone());
				}
			}
			if(order.getCourier()!=null) {
				courierLayout.setVisibility(View.VISIBLE);
				courierNameTextView.setText(order.getCourier().getUserName());
				if(order.getCourier().getMobile()!=null ){
					courierPhoneTextView.setText(order.getCourier().getMobile());
				}else {
					courierPhoneTextView.setText(order.getCourier().getPhone());
				}
			}
			// Shipping, packet fee and gift rows are hidden when their amount is zero or negative.
			if(order.getShipping()<=0){
				sendFeeLinearLayout.setVisibility(View.GONE);
			}else {
				sendFeeTextView.setText((new StringBuilder(String.valueOf(ConvertPriceDouble.getPrice(order.getShipping()))).toString()));
			}
			if(packetFee<=0){
				packetLinearLayout.setVisibility(View.GONE);
			}else {
				packetTextView.setText(ConvertPriceDouble.getPrice(packetFee)+"");
			}
		
			double gift  = order.getGiftAmount();
			if(gift<=0){
				giftLinearLayout.setVisibility(View.GONE);
			}else {
				giftTextView.setText(ConvertPriceDouble.getPrice(gift)+"");
			}
			if(order.getCreationTime()!=null) {
				Date creationDate = order.getCreationTime();
				SimpleDateFormat format = new SimpleDateFormat("MM-dd  HH:mm");
				String creationTimestr = format.format(creationDate);
				createTime.setText(creationTimestr);
			}
			// Three bands by status. 35000 and above gives the first label, 32000 to 34999 the
			// second, and anything lower the third. For example, 33000 shows the second label.
			if(order.getStatus()>=35000){
				statusTextView.setText("已完成");
			}else if (order.getStatus()>=32000){
				statusTextView.setText("已发送");
			}else {
				statusTextView.setText("已作废");
			}

			sendWayViewTextView
					.setText(SendWayChange.getString(order.getDelivery()));
			companyName.setText(String.valueOf(order.getCompany().getName()));
			companyPhone
					.setText(String.valueOf(order.getCompany().getPhone()));
			paymentWay.setText(String.valueOf(PayWayChange.getString(order
					.getPaymentMethod())));

			// The name comes from the non-empty customer field, else the user's name, else the
			// user's alias. If all are missing, the view keeps its previous text.
			if (order.getCustomer() != null
					&& !"".equals(order
							.getCustomer())) {
				clientName.setText(order.getCustomer());
			} else if (order.getUser().getUserName() != null) {
				clientName.setText(order.getUser().getUserName());
			}else if(order.getUser().getAlias() != null){
				clientName.setText(order.getUser().getAlias());
			}
			clientPhone.setText(order.getPhone());
			clientAddress.setText(order.getAddress());
			// One single-item view per order item, in the set's insertion order.
			for (OrderItem item : list) {
				OrderItemSingleView view = new OrderItemSingleView(context);
				view.setEntity(item);
				linearLayout.addView(view);
			}

		}
		HideProgress();
	}

	@Override
	public void onLoad() {
		controller.getNavigator().next();
	}

	@Override
	public void onBack() {
		// The result code is set only when something changed, so the caller can tell whether to
		// refresh.
		if (havebeenchange) {
			controller.getContext().setResult(21532);
		}
		controller.getContext().finish();
	}

	@Override
	public void onOperationAll() {
		// order is set only by a redraw that found items, so the menu does nothing before data
		// loads.
		if (order == null) {
			return;
		}
		// A new focusable popup wraps the shared selectView on each call, sized to its content.
		selectPopup = new PopupWindow(selectView,
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
		// Setting a background drawable is what lets a touch outside dismiss
		// the popup.
		ColorDrawable cd = new ColorDrawable(Color.WHITE);
		selectPopup.setBackgroundDrawable(cd);
		// 点击外面消失
		selectPopup.setOutsideTouchable(true);
		// 设置可以获取焦点
		selectPopup.setFocusable(true);

		selectPopup.setAnimationStyle(R.style.PopupwindowAnim);
		// 刷新状态
		selectPopup.update();
		if (selectPopup.isShowing()) {
			selectPopup.dismiss();// 关闭
		} else {
			selectPopup.showAsDropDown(headview.getOperationButton(), 0, 0);
		}
	}

	@Override
	public void onOperation(OrderItem t, int position) {

	}

	@Override
	public void onReflash() {

	}

	@Override
	public void getPosition(int position) {

	}

	@Override
	public void onDetail(OrderItem t) {

	}

}
