/*
 * Lists gift recipients to choose from while placing an order. The navigator is configured from
 * the launching intent's company, order time, amount and order id, and it loads pages of 50. The
 * amount is kept here for the view to read through getAmountMoney. createView must run before
 * refreshView, because refreshView redraws the view stored there.
 */
package com.galravan.android.subsystem.giftrecipient.set;

import android.content.Intent;
import android.view.View;

import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.giftrecipient.set.view.GiftRecipientSetViewForOrder;

import java.util.Date;
import java.util.List;

import web.application.entity.Company;
import web.application.entity.GiftRecipient;

/**
 * 礼券模块-下单时礼券选择Controller类
 */
public class GiftRecipientControllerForOrder extends AbstractGiftRecipientSetController{

	private double amountMoney;
	GiftRecipientSetViewForOrder giftRecipientSetViewForOrder;
	
	
	
	public double getAmountMoney() {
		return amountMoney;
	}

	public void notifyResultListener(List<GiftRecipient> value) {
		super.notifyResultListener(value);
	}

	@Override
	protected GiftRecipientNavigator newNavigator() {
		GiftRecipientExtNavigatorForOrder extNavigatorForOrder = new GiftRecipientExtNavigatorForOrder();
				Command command = getCommand();
				Intent intent = command.getIntent();
				//订单所属公司
				Company company = (Company)intent.getSerializableExtra( "company");
				//要使用的礼券额度
				Object object = intent.getSerializableExtra("amountMoney");
				//订单时间
				Object orderTime = intent.getSerializableExtra("orderTime");
				// All three extras are required. If any one is missing, building the navigator
				// fails with a RuntimeException and no navigator is created.
				if(company == null || object == null || orderTime == null){
					throw new RuntimeException();
				}
				amountMoney = (Double)object;
				extNavigatorForOrder.setUpdated(false);
				extNavigatorForOrder.setCompany((Company)intent.getSerializableExtra( "company"));
				extNavigatorForOrder.setOrderTime((Date)intent.getSerializableExtra( "orderTime"));
				
				// A missing order id is read as 0.
				extNavigatorForOrder.setOrderId(intent.getLongExtra( "orderId" ,0));
		extNavigatorForOrder.setPerPageCount(50);
		return extNavigatorForOrder;
	}
	
	@Override
	protected View createView() {
		giftRecipientSetViewForOrder = new GiftRecipientSetViewForOrder(this);
		return giftRecipientSetViewForOrder;
	}
	
	@Override
	protected void refreshView() {
			giftRecipientSetViewForOrder.redraw();
	}
	
}
