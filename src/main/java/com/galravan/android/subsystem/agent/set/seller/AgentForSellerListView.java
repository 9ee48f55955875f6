/*
 * Shows the controller navigator's agents as a paged list. Each page is merged into an
 * insertion-ordered set, so entries equal under Agent's equals and hashCode appear once. redraw
 * copies that set into a fresh list and creates the adapter on first use. onLoad advances the
 * navigator, and onReflash clears the set and restarts at the first page. Tapping a row opens a
 * dialog whose two buttons hand the tapped agent to the controller's order or activity-order
 * navigation and then finish the activity.
 */
package com.galravan.android.subsystem.agent.set.seller;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.galravan.R;
import com.galravan.android.subsystem.agent.set.seller.adapter.AgentSellerAdapter;
import com.galravan.ycjd.share.tools.ListViewHeightToolsConvert;
import com.galravan.ycjd.share.view.EntityListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Agent;

/**
 * who, lists, agent and adapter are package-visible fields, so the inner dialog view and the
 * adapter setup can read them directly.
 */
public class AgentForSellerListView extends EntityListView<Agent> {

	/**
	 * 命令来源标识
	 */
	int who;
	/**
	 * 实体集
	 */
	protected Collection<Agent> entity_list = new LinkedHashSet<Agent>();
	/**
	 * 显示实体controller
	 */
	private AgentForSellerExtController controller;

	/**
	 * 构造函数
	 * 
	 * @param controller
	 */
	public AgentForSellerListView(AgentForSellerExtController controller) {
		super(controller.getContext());
		this.controller = controller;

		// The tapped agent goes into the field agent, because the dialog buttons read it later,
		// after this handler has returned.
		getListview().setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// 列表带有头部视图，位置需减一
				agent = lists.get(position - 1);
				showSelect();
			}
		});
		who = controller.getCommand().getWho();
	}

	@Override
	protected void initView() {
		// Passes the base class the layout, the ids of the loading and header views, and the
		// header title.
		super.initView(R.layout.agent_for_seller_listview,
				R.id.agentForSellerListListLoadingView,
				R.id.agentForSellerListListHeadView, "我的代理");
	}

	/**
	 * 数据集 lists
	 */
	List<Agent> lists;
	/**
	 * 适配类对象
	 */
	AgentSellerAdapter adapter;

	/**
	 * 刷新整个界面
	 */
	public void redraw() {
		setPageTotal(controller.getNavigator().getTotal());
		// Pages accumulate across loads: after two pages of 10 distinct agents the set holds 20.
		entity_list.addAll(controller.getNavigator().getEntities());
		// A new list is built on every redraw, so the click handler indexes the set's current
		// order.
		lists = new ArrayList<Agent>();
		lists.addAll(entity_list);
		// The adapter is created only once; later redraws reuse it and pass the new list through
		// setEntitylist.
		if (adapter == null) {
			adapter = new AgentSellerAdapter(context, lists);
			adapter.setInterface(this);
			adapter.setListview(getListview());
			setAdapter(adapter);
			// Sizes the list view once, when the adapter is first attached.
			ListViewHeightToolsConvert.setViewHeightFromOtherHeight(
					controller.getContext(), getListview(), 50);
		}
		setEntitylist(lists);
		super.redraw();
		// 首次刷新时回调一次结果通知
		if (count == 0) {
			count++;
			controller.notifyResultCallback(null);
		}
	}

	/**
	 * Rises only from 0 to 1, so the null result callback fires on the first redraw alone.
	 */
	private int count;

	@Override
	protected void initWidget() {

	}

	@Override
	public void onLoad() {
		// Earlier pages stay in entity_list, so the next page is appended to them.
		controller.getNavigator().next();
	}

	@Override
	public void onReflash() {
		// The set is cleared before going back to the first page; otherwise agents from the old
		// pages would stay in the list after a refresh.
		entity_list.clear();
		controller.getNavigator().setUpdated(true);
		controller.getNavigator().first();
	}

	@Override
	public void onBack() {
		// Back closes the hosting activity.
		controller.getContext().finish();
	}

	@Override
	public void onOperationAll() {

	}

	/**
	 * The row's send-message button leads here and opens the reply screen for the agent's user.
	 */
	@Override
	public void onDetail(Agent t) {
		// 回复用户客服界面
		controller.goToReplyUI(t.getUser());
	}

	private AlertDialog noticeDialog;

	@Override
	public void onOperation(Agent t, int position) {
	}

	@Override
	public void getPosition(int position) {
	}

	/**
	 * Set by the row click handler and read by the dialog buttons.
	 */
	Agent agent;
	private Dialog dialog;
	private AgentSelectedWidgetView view;

	private void showSelect() {
		// Every tap builds a new selection view and a new dialog; the fields then point at the
		// newest ones.
		view = new AgentSelectedWidgetView(context);
		dialog = new Dialog(context, R.style.Dialog_noTittle);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		dialog.setContentView(view, params);
		dialog.show();
	}

	/**
	 * This inner class shadows the package-level AgentSelectedWidgetView, so the view field and
	 * showSelect use this one, which wires both buttons.
	 */
	class AgentSelectedWidgetView extends LinearLayout implements View.OnClickListener {

		Button activityOrderButton, orderButton;

		public AgentSelectedWidgetView(Context context) {
			super(context);
			init(context);
		}

		private void init(Context context) {
			addView(LayoutInflater.from(context).inflate(
					R.layout.agent_select_widget, null));
			activityOrderButton = (Button) findViewById(R.id.agentSelectActivityOrderButton);
			orderButton = (Button) findViewById(R.id.agentSelectOrderutton);

			activityOrderButton.setOnClickListener(this);
			orderButton.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.agentSelectActivityOrderButton:
				controller.gotoActivityOrder(agent);
				// The steps run in order: navigate with the stored agent, close the dialog, then
				// finish the list activity.
				dialog.dismiss();
				controller.getContext().finish();
				break;
			case R.id.agentSelectOrderutton:
				controller.gotoOrder(agent);
				dialog.dismiss();
				controller.getContext().finish();
				break;
			default:
				break;
			}

		}

	}

}
