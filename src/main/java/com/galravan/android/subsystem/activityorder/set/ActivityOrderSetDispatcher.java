/*
 * Chooses the controller for an ActivityOrder set command by checking its who code first and then
 * its what code. The select-one and select-many factories supply no controller.
 */
package com.galravan.android.subsystem.activityorder.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.activityorder.set.agent.ActivityAgentSetExtController;
import com.galravan.android.subsystem.activityorder.set.buyer.ActivityFutureBuyerSetExtController;
import com.galravan.android.subsystem.activityorder.set.buyer.ActivityOrderSetCartExtController;
import com.galravan.android.subsystem.activityorder.set.courier.ActivityCourierSetExtController;
import com.galravan.android.subsystem.activityorder.set.index.IndexExtController;
import com.galravan.android.subsystem.activityorder.set.seller.ActivityFutureSellerSetExtController;
import com.galravan.android.subsystem.activityorder.set.seller.ActivityOrderSellerSetExtController;
import com.galravan.android.subsystem.activityorder.set.seller.courier.ActivitySellerCourierSetExtController;

import web.application.entity.ActivityOrder;

/**
 * 域对象ActivityOrder实体集分发器
 *
 */
public class ActivityOrderSetDispatcher extends
        AbstractEntitySetSystem<ActivityOrder> {

    @Override
    protected Controller newController(Command command) {
        // Who 104 gets the cart controller for checkout and the future buyer controller for any
        // other what. Who 102 gets the future seller controller for future, the seller courier
        // controller for seller_courier, and the seller order controller otherwise. Who 0 gets the
        // index controller, 103 the courier controller and 101 the agent controller. Any other who
        // falls back to the future buyer controller. Example: who 102 with what 10005 matches
        // future and yields ActivityFutureSellerSetExtController.
        return command.getWho()==104? //买家
        	command.getWhat()==ActivityOrderSetWhat.checkout?
        		new ActivityOrderSetCartExtController() :  //购物车界面
        		command.getWhat()==ActivityOrderSetWhat.future? //买家
        			new ActivityFutureBuyerSetExtController() : 
        			command.getWhat()==ActivityOrderSetWhat.now? //买家
        				new ActivityFutureBuyerSetExtController() : 
        				new ActivityFutureBuyerSetExtController(): //buyer_order
                    command.getWho()==102? //卖家
                    command.getWhat()==ActivityOrderSetWhat.future? //卖家后续订单
                    	new ActivityFutureSellerSetExtController() : 
                    	command.getWhat()==ActivityOrderSetWhat.seller_courier? //卖家配送
                			new ActivitySellerCourierSetExtController() :
                			new ActivityOrderSellerSetExtController() : //seller_order
                	command.getWho()==0? //index组件
            				new IndexExtController() : 
            				command.getWho()==103? //配送员
            					new ActivityCourierSetExtController() : 
            						command.getWho()==101?
                                		new ActivityAgentSetExtController() :
                                			new ActivityFutureBuyerSetExtController();
    }

    @Override
    protected SelectOneController<ActivityOrder> newSelectOneController(
            Command command) {
        // Returns null for every command, so no single-selection controller comes from this
        // dispatcher.
        return null;
    }

    @Override
    protected SelectManyController<ActivityOrder> newSelectManyController(
            Command command) {
        // Also returns null for every command, so no multi-selection controller comes from this
        // dispatcher either.
        return null;
    }

}
