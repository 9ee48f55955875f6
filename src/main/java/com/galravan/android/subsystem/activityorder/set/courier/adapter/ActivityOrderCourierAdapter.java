/*
 * Binds collected activity orders to list rows for the courier screen and forwards row actions to
 * the OperationListener held by the base adapter. getView reuses a row's view holder through the
 * view tag, then writes the order, the current listener and the position into it on each call. The
 * holder picks labels, contact details and the action button by order status, and its touch
 * listener throttles repeated presses before calling onOperation. updateView removes a row by
 * index after a status change succeeds.
 */
package com.galravan.android.subsystem.activityorder.set.courier.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.activityorder.set.buyer.ActivityFutureBuyerSetExtController;
import com.galravan.ycjd.share.tools.PayWayChange;
import com.galravan.ycjd.share.view.adapter.EntityAdapter;
import com.galravan.ycjd.share.view.adapter.ViewHolderBasic;
import com.galravan.ycjd.share.view.listener.OperationListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import web.application.entity.ActivityOrder;
import web.application.entity.ActivityOrderItem;

public class ActivityOrderCourierAdapter extends EntityAdapter<ActivityOrder> {
    /**
     * Must be set through setController before a row touch reaches the handler in
     * setLinearLayoutFoucus, which opens the detail screen with it.
     */
    ActivityFutureBuyerSetExtController controller;
    Date endTime;
    int status;
    Resources resource;
    Context context;

    public ActivityOrderCourierAdapter(Context context, List<ActivityOrder> entity_list) {
        super(context, entity_list);
        resource = context.getResources();
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The entity, listener and position are rewritten on every call because a recycled view
        // may have shown another order.
        final ActivityOrder entity = getEntity_list().get(position);
        ActivityOrderCourierViewHolder holder = null;
        // A new row inflates the layout and stores its holder in the view tag; a recycled row
        // reads the holder back.
        if (convertView == null) {
            holder = new ActivityOrderCourierViewHolder();
            convertView = getInflater().inflate(R.layout.activityorder_courier_single, null);
            holder.initWidget(convertView);
            holder.setContext(context);

            convertView.setTag(holder);
        } else {
            holder = (ActivityOrderCourierViewHolder) convertView.getTag();
        }
        holder.setValue(convertView, entity);
        holder.setInterface(listener);
        holder.setPosition(position);

        return convertView;
    }

    public void setController(ActivityFutureBuyerSetExtController controller) {
        this.controller = controller;
    }

    public void updateView(int index) {
        // index must be a position in the adapter's list. Removing it shifts later rows up by one,
        // and notifyDataSetChanged redraws them.
        getEntity_list().remove(index);
        notifyDataSetChanged();
    }

    private void setLinearLayoutFoucus(final RelativeLayout layout, final ActivityOrder activityOrder) {

        layout.setFocusable(true);
        layout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Down greys the row; up restores it and opens the order's detail screen with what
                // 10001 and who 104; move is consumed without change. Any other action, such as
                // cancel, restores the background and leaves the event unhandled.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    layout.setBackgroundColor(resource.getColor(R.color.background_gray));
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    layout.setBackgroundColor(resource.getColor(R.color.transparent));
                    Intent intent = new Intent();

                    intent.putExtra(ActivityOrderItem.class.getName(), activityOrder);
                    Command command = new Command(intent);

                    command.setWhat(10001);
                    command.setWho(104);
                    command.setWhere("ActivityOrderItemSetPlace");

                    controller.getContext().startActivityForResult(command.getIntent(), 0);

                    return true;

                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    return true;

                }

                layout.setBackgroundColor(resource.getColor(R.color.transparent));
                return false;
            }
        });

    }

    /**
     * Keeps one row's widgets plus the order, position and press-throttle state for whichever
     * order the row shows now.
     */
    static class ActivityOrderCourierViewHolder implements ViewHolderBasic<ActivityOrder> {

        private TextView orderNameTextView;
        private TextView clientNameTextView, staticclientNameTextView;
        private TextView clientPhoneTextView;
        private TextView clientAddressTextView;
        private TextView starttimeTextView;
        private TextView quantityTextView;
        private TextView paymentTextView;
        private TextView payTypeTextView;
        private Button callButton;
        private Button operationAcceptButton;
        private TextView statusTv;
        private ActivityOrder order;
        private OperationListener<ActivityOrder> listener;
        private int position;
        int orderStatus;
        Context context;
        /**
         * Throttle state belongs to the recycled row, so it carries over between the orders that
         * row shows; lastClick is only ever reset.
         */
        private int count = 0;
        private long firstClick = 0;
        private long lastClick = 0;

        @Override
        public void initWidget(View convertView) {
            orderNameTextView = (TextView) convertView.findViewById(R.id.activityOrderCourierOrderName);
            clientNameTextView = (TextView) convertView.findViewById(R.id.activityOrderCourierClientName);
            staticclientNameTextView = (TextView) convertView
                    .findViewById(R.id.activityOrderCourierClientStaticName);
            clientPhoneTextView = (TextView) convertView.findViewById(R.id.activityOrderCourierClientPhone);
            clientAddressTextView = (TextView) convertView.findViewById(R.id.activityOrderCourierClientAddress);
            starttimeTextView = (TextView) convertView.findViewById(R.id.activityOrderCourierStartTime);
            paymentTextView = (TextView) convertView.findViewById(R.id.activityOrderCourierPayment);
            payTypeTextView = (TextView) convertView.findViewById(R.id.activityOrderCourierPayType);
            callButton = (Button) convertView.findViewById(R.id.activityOrderCourierCallPhoneButton);
            operationAcceptButton = (Button) convertView
                    .findViewById(R.id.activityOrderCourierOperationButtonAccept);
            statusTv = (TextView) convertView.findViewById(R.id.activityOrderCourierForSellerStatusTextView);
            quantityTextView = (TextView) convertView.findViewById(R.id.productcounttextview);
            // Hidden until setValue decides by status whether the row offers an action.
            operationAcceptButton.setVisibility(View.GONE);
            callButton.setOnClickListener(this);

            // The accept button acts through this touch listener, not through a click listener.
            operationAcceptButton.setOnTouchListener(listener1);
        }

        @Override
        public void setValue(View convertView, ActivityOrder entity) {
            order = entity;
            orderStatus = entity.getStatus();

            orderNameTextView.setText(entity.getName());
            // Name fallback: a non-empty customer name, else the user's name, else the alias, else
            // blank. order.getUser() must be non-null whenever the customer name is null or empty.
            if (order.getCustomer() != null && !order.getCustomer().equals("")) {
                clientNameTextView.setText(order.getCustomer());
            } else if (order.getUser().getUserName() != null) {
                clientNameTextView.setText(order.getUser().getUserName());
            } else if (order.getUser().getAlias() != null) {
                clientNameTextView.setText(order.getUser().getAlias());
            } else {
                clientNameTextView.setText("");
            }

            clientPhoneTextView.setText(entity.getPhone());
            // The cast drops any fractional part, and appending the empty string makes the value
            // text rather than a resource id.
            quantityTextView.setText((int) entity.getQuantity() + "");
            clientAddressTextView.setText(entity.getAddress());
            Date startDate, endDate;

            // Both times are needed; for example 11:30 and 12:00 show as "11:30  ~  12:00",
            // formatted in the device's default time zone.
            if (entity.getStartTime() != null && entity.getEndTime() != null) {
                startDate = entity.getStartTime();
                endDate = entity.getEndTime();
                SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                String startTimestr = format.format(startDate);
                String endTimestr = format.format(endDate);
                starttimeTextView.setText(startTimestr + "  ~  " + endTimestr);
            } else {
                starttimeTextView.setText("");
            }

            paymentTextView.setText(String.valueOf(entity.getTotal()));

            payTypeTextView.setText(PayWayChange.getString(entity.getPaymentMethod()));
            // Exactly 20000 shows the shop's name, phone and address in place of the customer's
            // and offers the pickup button; up to 25000 offers the delivered button; above 25000
            // hides it. Each branch sets the button's visibility itself because a recycled row
            // keeps whatever it was last given.
            if (orderStatus == 20000) {
                staticclientNameTextView.setText("店铺：");
                statusTv.setText("待揽件");
                clientNameTextView.setText(entity.getCompany().getName());
                clientPhoneTextView.setText(entity.getCompany().getPhone());
                clientAddressTextView.setText(entity.getCompany().getAddress());
                operationAcceptButton.setText("查看原因");
                operationAcceptButton.setVisibility(View.VISIBLE);
                // This text replaces the one set two lines above.
                operationAcceptButton.setText("揽件");
                callButton.setText("联系店家");
            } else if (orderStatus <= 25000) {
                staticclientNameTextView.setText("称呼：");
                statusTv.setText("已揽件");
                operationAcceptButton.setVisibility(View.VISIBLE);
                operationAcceptButton.setText("已送出");
                callButton.setText("联系买家");
            } else if (orderStatus > 25000) {
                staticclientNameTextView.setText("称呼：");
                statusTv.setText("已送达");
                operationAcceptButton.setVisibility(View.GONE);
                callButton.setText("联系买家");
            }

        }

        @Override
        public void setInterface(OperationListener<ActivityOrder> listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            // initWidget registers this holder only on the call button; the accept button goes
            // through listener1.
            switch (v.getId()) {
                case R.id.activityOrderCourierCallPhoneButton:
                    this.listener.onDetail(order);
                    break;
                case R.id.activityOrderCourierOperationButtonAccept:
                    this.listener.onOperation(order, position);
                    break;
            }
        }

        public void setContext(Context context) {
            this.context = context;
        }

        public void reflesh(ActivityOrder order) {
        }

        @Override
        public void setPosition(int position) {
            this.position = position;

        }

        /**
         * This is a field initializer, so it is created with the holder and is already set when
         * initWidget attaches it.
         */
        private ButtonOnTouchListener listener1 = new ButtonOnTouchListener();

        // Fires the operation on the first press; a second press within two seconds is ignored.
        private class ButtonOnTouchListener implements View.OnTouchListener {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Trace: on the first press, count goes from 0 to 1, onOperation fires and
                    // firstClick is stamped. A second press within 2000 ms makes count 2, and
                    // clear resets everything, so a third press fires again. A press more than
                    // 2000 ms after firstClick resets count to 0 first and then fires.
                    if (firstClick != 0 && System.currentTimeMillis() - firstClick > 2 * 1000) {
                        count = 0;
                    }
                    count++;
                    if (count == 1) {
                        listener.onOperation(order, position);
                        firstClick = System.currentTimeMillis();
                    } else if (count == 2) {
                        clear();
                    }
                }
                // Returning false leaves the event unconsumed, so the button's own touch handling
                // still runs.
                return false;
            }

            private void clear() {
                count = 0;
                firstClick = 0;
                lastClick = 0;
            }

        }

    }

}
