/*
 * List controller for web messages whose sender is the session user, shown in a
 * WebMessageSetListUI. createView registers this controller in the client context and builds the
 * list view. It must run before refreshView, dismissProgress or
 * hideOperationContainerForViewPager, which use the view fields. newNavigator puts the session
 * user into the command intent before creating the filtering navigator, with pages of eight. The
 * selection list, cache, adapter and create cache are held here for other code to read and
 * replace. The selection list and the create cache start empty on first access.
 */
package com.galravan.android.subsystem.webmessage.set;

import android.view.View;

import com.galravan.android.core.system.Command;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.subsystem.webmessage.set.view.WebMessageSetListUI;
import com.galravan.common.client.core.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import web.application.entity.WebMessage;

public class WebMessageSetExtController extends AbstractWebMessageSetController {

    private List<Item<WebMessage>> selecteds;
	/**
	 * After createView, mView and view refer to the same object. view is the one refreshView uses.
	 */
	WebMessageSetListUI<WebMessageSetExtController> mView;
	WebMessageSetView<WebMessageSetExtController> view = null;

    private ArrayList<Item<WebMessage>> webMessageCreateCache;

    EntitySetAdapter<WebMessage> adapter;
    private Collection<Item<WebMessage>> cache;

	@Override
	protected View createView() {

		// Stores this controller under its class name so code holding the client context can find
		// it.
		getClientContext().setAttribute("WebMessageSetExtController", this);

		mView = new WebMessageSetListUI<>(context);
		mView.setController(this);
		view = mView;

		return mView;
	}


    public List<Item<WebMessage>> getSelecteds() {
        // Never returns null: a missing list is replaced by a new empty one, even after
        // setSelecteds stored null.
        if (selecteds == null) {
            selecteds = new ArrayList<Item<WebMessage>>();
        }
        return selecteds;
    }

    public void setSelecteds(List<Item<WebMessage>> selecteds) {

        this.selecteds = selecteds;
    }

    @Override
    protected void refreshView() {
		view.setItems(getNavigator().getItems());
	}


    public void hideOperationContainerForViewPager() {
        // Selection is cleared, if one exists, before the operation controls are hidden.
        if (selecteds != null){
            selecteds.clear();
        }

        mView.hideOperationContainerForViewPager();

    }

    public void gotoDetailForItem(Item<WebMessage> item){
        // Opens the detail with action 1101, unlike browse's 101, and the command also carries the
        // whole item.
        getContext().startActivity(buildEntityCommandForItem(item, 1101).getIntent());
    }

    /**
     * 构建实体跳转命令。包含了item。
     * @param item 消息的item
     */
    protected Command buildEntityCommandForItem(Item<WebMessage> item, int action) {
        Command command = new Command(getCommand().getWho(), "WebMessagePlace", action);
        command.setEntityExtra(item.getEntity());
        command.setEntityIdExtra(item.getEntity().getId());
        // The full item travels under WEBMESSAGE_ITEM in addition to the entity and id set above.
        command.getIntent().putExtra("WEBMESSAGE_ITEM",  item);
        return command;
    }


    @Override
    public void notifyResultListener(Object result){
        // Without a registered result callback, the result is dropped.
        if (resultCallback != null){
            resultCallback.onResult(result);
        }
    }

    public void dismissProgress(){
        mView.dismissProgress();
    }

    @Override
    protected WebMessageExtNavigator newNavigator(){
        //放入当前用户
        getCommand().getIntent().putExtra("webMessage_current_user", getClientContext().getClientSession().getUser());
        WebMessageExtNavigator navigator = new WebMessageExtNavigator();
        // Each page request asks for eight messages.
        navigator.setPerPageCount(8);
        return navigator;
    }

    public Collection<Item<WebMessage>> getCache() {
        return cache;
    }

    public void setCache(Collection<Item<WebMessage>> cache) {
        this.cache = cache;
    }

    public EntitySetAdapter<WebMessage> getAdapter() {
        return adapter;
    }

    public void setAdapter(EntitySetAdapter<WebMessage> adapter) {
        this.adapter = adapter;
    }

    public ArrayList<Item<WebMessage>> getWebMessageCreateCache() {
        // Created lazily, so callers can add to the list without a null check.
        if(webMessageCreateCache == null){
            webMessageCreateCache = new ArrayList<>();
        }
        return webMessageCreateCache;
    }

}
