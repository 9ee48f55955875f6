/*
 * Binds courier orders to list rows for the order history screen. getView inflates a row layout
 * once, stores an OrderCourierViewHolder in its tag and, on each call, fills the holder from the
 * order at that position and gives it the listener and position. The holder shows customer, phone,
 * address, quantity, time window, total, payment method and a status label, and passes button
 * clicks to the listener as detail or operation events. A separate touch handler opens the order's
 * detail page through the controller given by setController.
 */
package com.galravan.android.subsystem.order.set.courier.adapter;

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

import web.application.entity.Order;
import web.application.entity.OrderItem;

public class OrderCourierAdapter extends EntityAdapter<Order> {
    Context context;
    /**
     * Only the touch handler reads this, so setController must run before that handler can open a
     * detail page.
     */
    ActivityFutureBuyerSetExtController controller;
    Date endTime;
    int status;
    Resources resource;
    
    public OrderCourierAdapter(Context context, List<Order> entity_list) {
        super(context, entity_list);
        resource=context.getResources();
        this.context=context;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The holder is reused across positions, so the value, listener and position are set again
        // on every call, not only when the row is first inflated.
        Order entity=getEntity_list().get(position);
        OrderCourierViewHolder holder;
        if (convertView == null) {
            holder = new OrderCourierViewHolder();
            convertView = getInflater().inflate(R.layout.activityorder_courier_single,null);
            holder.initWidget(convertView);
            // The holder reads colors through this context in setValue, so it must be set before
            // the first setValue.
            holder.setContext(context);
            convertView.setTag(holder);
        }else{
            holder=(OrderCourierViewHolder) convertView.getTag();
        }
        holder.setValue(convertView, entity);
        holder.setInterface(listener);
        holder.setPosition(position);
        return convertView;
    }
    
    
    public void setController(ActivityFutureBuyerSetExtController controller){
        this.controller=controller;
    }
    public void updateView(int position) {
        // Removes by index, so the index must still match the current list; after a removal the
        // following rows shift up by one.
        getEntity_list().remove(position);
        notifyDataSetChanged();
    }

    // Highlights the row while pressed and opens the order details on release
    private void setLinearLayoutFoucus(final RelativeLayout layout, final Order order) {
        layout.setFocusable(true);
        layout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean handled = true;
                // Down paints the row gray, up restores it and opens the detail page, and move is
                // consumed with no change. Any other action, such as a cancel, clears the
                // highlight and returns false so the event is not consumed.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    layout.setBackgroundColor(resource.getColor(R.color.background_gray));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    layout.setBackgroundColor(resource.getColor(R.color.transparent));
                    Intent intent=new Intent();
                    intent.putExtra(OrderItem.class.getName(), order);
                    Command command=new Command(intent);
                    // Same action code and target as the list view's detail command, but the
                    // sender is fixed to 104 and the activity starts for a result with request
                    // code 0.
                    command.setWhat(10001);
                    command.setWho(104);
                    command.setWhere("OrderItemSetPlace");
                    controller.getContext().startActivityForResult(command.getIntent(), 0);
                } else if (event.getAction() != MotionEvent.ACTION_MOVE) {
                    layout.setBackgroundColor(resource.getColor(R.color.transparent));
                    handled = false;
                }
                return handled;
            }
        });
    }
    
    
    static class OrderCourierViewHolder implements ViewHolderBasic<Order>{
        private OperationListener<Order> listener;
        private Order order;
        private TextView orderNameTextView;
        private TextView clientNameTextView;
        private TextView staticclientNameTextView;
        private TextView clientPhoneTextView;
        private TextView clientAddressTextView;
        private TextView starttimeTextView;
        private TextView payTypeTextView;
        private TextView paymentTextView;
        private Button callButton;
        private Button operationAcceptButton;
        private TextView statusTv;
        private int position;
        private TextView quantityTextView;
        Context context;
        int orderStatus;
        int statusColor;

        @Override
        public void initWidget(View convertView) {
            orderNameTextView=(TextView)convertView.findViewById(R.id.activityOrderCourierOrderName);
            clientNameTextView=(TextView)convertView.findViewById(R.id.activityOrderCourierClientName);
            staticclientNameTextView=(TextView)convertView.findViewById(R.id.activityOrderCourierClientStaticName);
            clientPhoneTextView=(TextView)convertView.findViewById(R.id.activityOrderCourierClientPhone);
            clientAddressTextView=(TextView)convertView.findViewById(R.id.activityOrderCourierClientAddress);
            starttimeTextView=(TextView)convertView.findViewById(R.id.activityOrderCourierStartTime);
            paymentTextView=(TextView)convertView.findViewById(R.id.activityOrderCourierPayment);
            payTypeTextView=(TextView)convertView.findViewById(R.id.activityOrderCourierPayType);
            callButton=(Button) convertView.findViewById(R.id.activityOrderCourierCallPhoneButton);
            operationAcceptButton=(Button) convertView.findViewById(R.id.activityOrderCourierOperationButtonAccept);
            statusTv=(TextView) convertView.findViewById(R.id.activityOrderCourierForSellerStatusTextView);
            quantityTextView=(TextView) convertView.findViewById(R.id.productcounttextview);
            // Records the layout's default text color so a completed status can return to it after
            // a red label was shown on this recycled row.
            statusColor=statusTv.getCurrentTextColor();
            operationAcceptButton.setVisibility(View.GONE);
            callButton.setOnClickListener(this);
            operationAcceptButton.setOnClickListener(this);
        }

        @Override
        public void setValue(View convertView, Order entity) {
            order=entity;
            orderStatus=entity.getStatus();
            orderNameTextView.setText(entity.getName());
            order=entity;
            orderNameTextView.setText(entity.getName());
            // The name comes from the customer if it is non-empty, else the user's name, else the
            // alias. When the customer is empty, getUser() must be non-null. If none of them
            // applies, the name is cleared.
            if (order.getCustomer()!=null&&!order.getCustomer().equals("")) {
                clientNameTextView.setText(order.getCustomer());
            }else if (order.getUser().getUserName()!=null) {
                clientNameTextView.setText(order.getUser().getUserName());
            }else if (order.getUser().getAlias()!= null) {
                clientNameTextView.setText(order.getUser().getAlias());
            }else {
                clientNameTextView.setText("");
            }
            clientPhoneTextView.setText(entity.getPhone()); 
            clientAddressTextView.setText(entity.getAddress());
            // Quantity is cast to int before it is turned into text.
            quantityTextView.setText((int) entity.getQuantity()+"");
            // The range is written only when both ends exist. Otherwise the text is cleared, so a
            // recycled row does not show the previous row's range.
            if (entity.getStartTime()!=null&&entity.getEndTime()!=null) {
                Date startDate=entity.getStartTime();
                Date endDate=entity.getEndTime();
                // Times print as hour and minute on a 24-hour clock, e.g. 09:30 and 11:00 give
                // "09:30  ~  11:00".
                SimpleDateFormat format=new SimpleDateFormat("HH:mm");
                String startTimestr=format.format(startDate);
                String endTimestr=format.format(endDate);
                starttimeTextView.setText(startTimestr+"  ~  "+endTimestr);
            } else {
                starttimeTextView.setText("");
            }
            paymentTextView.setText(String.valueOf(entity.getTotal()));
            payTypeTextView.setText(PayWayChange.getString(entity.getPaymentMethod()));
            // Both buttons are hidden again on every bind, whatever a recycled row showed before.
            callButton.setVisibility(View.GONE);
            operationAcceptButton.setVisibility(View.GONE);
            // Codes below 20000 show as 未送出 and other codes below 32000 as 已作废, both in red, and
            // codes from 35000 up show as 已完成. For codes in between, the text is left as it was.
            if (orderStatus<20000) {
                statusTv.setText("未送出");
                statusTv.setTextColor(context.getResources().getColor(R.color.red));
            }else if(orderStatus<32000){
                statusTv.setText("已作废");
                statusTv.setTextColor(context.getResources().getColor(R.color.red));
            } else if( orderStatus>=35000){
                statusTv.setText("已完成");
                statusTv.setTextColor(statusColor);
            }
        }

        @Override
        public void setInterface(OperationListener<Order> listener) {
            this.listener=listener;
        }

        @Override
        public void onClick(View v) {
            // The call button reports a detail request and the accept button an operation request
            // with this row's position; the listener is the one the adapter passed in, the list
            // view in this screen.
            switch (v.getId()) {
            case R.id.activityOrderCourierCallPhoneButton:
                listener.onDetail(order);
                break;
            case R.id.activityOrderCourierOperationButtonAccept:
                listener.onOperation(order, position);
                break;

            default:
                break;
            }
        }
        public void setContext(Context context){
            this.context=context;
        }

        /**
         * Has no body, so calling it leaves the row unchanged.
         */
        public void reflesh(Order entity) {
            
        }

        @Override
        public void setPosition(int position) {
            // Stored so an operation click can report which row it came from.
            this.position=position;
        }
        
    }


}
