/*
 * Builds the seller agent list view and turns the view's choices into navigation commands. Each
 * navigation method wraps an entity in a Command for a named place, copies the "who" of the
 * command that opened this controller, sets a numeric "what" code and executes it. createView must
 * run before refreshView, because refreshView redraws the view field that createView assigns.
 */
package com.galravan.android.subsystem.agent.set.seller;

import android.view.View;

import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.agent.set.AbstractAgentSetController;

import web.application.entity.Addressee;
import web.application.entity.Agent;
import web.application.entity.ProductRecorder;
import web.application.entity.User;
import web.application.entity.WebMessage;

/**
 * 商家代理人  ---------卖家
 * 
 *
 */
public class AgentForSellerExtController extends AbstractAgentSetController {

	/**
	 * 实体显示视图
	 */
	protected AgentForSellerListView view;

	@Override
	protected View createView() {
		// Kept in a field so refreshView can redraw the same view instance that was handed back
		// here.
		view = new AgentForSellerListView(this);
		return view;
	}

	/**
	 * 通知view显示数据
	 * 
	 * @param productRecorder
	 */
	public void notifyResultCallback(ProductRecorder productRecorder) {
		// The list view calls this with null once, on its first redraw.
		notifyResultListener(productRecorder);
	}

	/**
	 * 显示回复货联系买家界面
	 * 
	 * @param user
	 */
	public void goToReplyUI(User user) {
		// The reply place receives an Addressee whose WebMessage has the given user as sender.
		Addressee addressee = new Addressee();
		web.application.entity.WebMessage mWebMessage = new web.application.entity.WebMessage();
		mWebMessage.setSender(user);
		addressee.setWebMessage(mWebMessage);
		Command mCommand = new Command("AddresseePlace");
		mCommand.setEntityExtra(addressee);
		// Reusing the opening command's who keeps the same origin id on every command this
		// controller sends.
		mCommand.setWho(getCommand().getWho());
		// Each target gets its own what code: 1102 here, 10007 for activity orders and 14002 for
		// orders.
		mCommand.setWhat(1102);
		execute(mCommand);
	}

	/**
	 * 根据代理信息跳转到活动订单界面
	 * 
	 * @param it
	 *            代理对象
	 */
	public void gotoActivityOrder(Agent it) {
		Command mCommand = new Command("ActivityOrderSetPlace");
		mCommand.setEntityExtra(it);
		mCommand.setWho(getCommand().getWho());
		mCommand.setWhat(10007);
		execute(mCommand);
	}

	/**
	 * Same steps as gotoActivityOrder, but it targets OrderSetPlace with what code 14002.
	 */
	public void gotoOrder(Agent it) {
		Command mCommand = new Command("OrderSetPlace");
		mCommand.setEntityExtra(it);
		mCommand.setWho(getCommand().getWho());
		mCommand.setWhat(14002);
		execute(mCommand);
	}

	@Override
	protected void refreshView() {
		// Pulls the navigator's current state into the list.
		view.redraw();
	}

}
