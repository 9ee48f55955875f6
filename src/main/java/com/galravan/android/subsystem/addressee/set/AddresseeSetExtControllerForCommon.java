/*
 * Drives addressee list screens split by read state, fetching pages of eight through
 * AddresseeExtNavigator. Each instance registers itself in the client context under a key chosen
 * by its read flag, which is how the unread controller reaches the read one. Marking as read sends
 * the selected entities to the service; on success the marked items leave the unread list and are
 * put ahead of the read list, using adapters and caches set from outside. createView must run
 * before any call that uses mView.
 */
package com.galravan.android.subsystem.addressee.set;

import android.view.View;

import com.galravan.android.core.system.Command;
import com.galravan.android.core.view.EntitySetAdapter;
import com.galravan.android.subsystem.addressee.set.view.AddresseeSetListUI;
import com.galravan.android.subsystem.webmessage.set.ResultCallbackForWebMessage;
import com.galravan.common.client.core.Item;
import com.galravan.common.client.core.ResultCallback;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import web.application.entity.Addressee;

public class AddresseeSetExtControllerForCommon extends AbstractAddresseeSetController {
    protected AddresseeSetView<AddresseeSetExtControllerForCommon> view;
    protected ResultCallbackForWebMessage resultCallback;
    /**
     * Items picked in the UI; created empty on first access and cleared after a successful
     * mark-as-read or when the pager hides the operation bar.
     */
    private List<Item<Addressee>> selecteds;
    private EntitySetAdapter<Addressee> adapter;
    private AddresseeSetListUI<AddresseeSetExtControllerForCommon> mView;
    /**
     * Items currently shown, supplied through setCache; the refresh methods iterate it without a
     * null check, so it must be set before a mark-as-read succeeds.
     */
    private Collection<Item<Addressee>> cache;
    ArrayList<Item<Addressee>> notReadCache;

    /**
     * HashSet of items moved to the read state, so an item added twice is stored once; entries are
     * only ever added by this class.
     */
    private Collection<Item<Addressee>> markAsReadedCache;

    public List<Item<Addressee>> getSelecteds() {
        if (selecteds == null) {
            selecteds = new ArrayList<>();
        }
        return selecteds;
    }

    public void setSelecteds(List<Item<Addressee>> selecteds) {
        this.selecteds = selecteds;
    }

    public boolean read() {
        boolean read = false;
        if (getCommand().getIntent().getSerializableExtra("Addressee_is_read") != null) {
            read = (Boolean) getCommand().getIntent().getSerializableExtra("Addressee_is_read");
        }
        return read;
    }

    @Override
    protected View createView() {
        // The read flag picks the registration key, so the unread instance can find the read
        // controller only after that controller's createView has run.
        if (read()) {
            getClientContext().setAttribute("AddresseeSetExtControllerForCommonForRead", this);         //已读
        } else {
            getClientContext().setAttribute("AddresseeSetExtControllerForCommonForNotRead", this);      //未读
        }
        mView = new AddresseeSetListUI<AddresseeSetExtControllerForCommon>(context);
        mView.setController(this);
        view = mView;
        return mView;
    }

    public void hideOperationContainerForViewPager() {
        if (selecteds != null) selecteds.clear();
        mView.hideOperationContainerForViewPager();
    }

    @Override
    protected void refreshView() {
        view.setItems(getNavigator().getItems());
        notifyResultListener(null);
    }

    @Override
    public void setResultCallback(ResultCallback resultCallback) {
        // The cast requires a ResultCallbackForWebMessage; any other ResultCallback throws a
        // ClassCastException here.
        this.resultCallback = (ResultCallbackForWebMessage) resultCallback;
    }

    @Override
    public void notifyResultListener(Object result) {
        if (this.resultCallback != null) {
            // A null result goes to plain onResult, which is what refreshView sends; a non-null
            // one goes to onResultForAddressee together with the navigator's read flag.
            if (result == null) {
                this.resultCallback.onResult(result);
            } else {
                this.resultCallback.onResultForAddressee(result, getNavigator().read());
            }
        }
    }

    public void dismissProgress() {
        mView.dismissProgress();
    }

    @Override
    public AddresseeExtNavigator getNavigator() {
        // The cast holds because newNavigator below builds an AddresseeExtNavigator; an override
        // returning another navigator type would make it throw.
        return (AddresseeExtNavigator) super.getNavigator();
    }

    @Override
    protected AddresseeNavigator newNavigator() {
        AddresseeExtNavigator navigator = new AddresseeExtNavigator();
        navigator.setPerPageCount(8);           //设置分页个数
        return navigator;
    }

    public void gotoDetail(Item<Addressee> item) {
        getContext().startActivity(buildEntityCommandForItem(item, 1101).getIntent());
    }

    protected Command buildEntityCommandForItem(Item<Addressee> item, int what) {
        // Unlike buildEntityCommand, the whole Item is also attached under AddresseeItem, so the
        // detail screen receives its selection state along with the entity and its id.
        Command entityCommand = new Command(getCommand().getWho(), "AddresseePlace", what);
        entityCommand.getIntent().putExtra("AddresseeItem", item);
        entityCommand.setEntityExtra(item.getEntity());
        entityCommand.setEntityIdExtra(item.getEntity().getId());
        return entityCommand;
    }

    public Collection<Item<Addressee>> getCache() {
        return cache;
    }

    public void setCache(Collection<Item<Addressee>> cache) {
        this.cache = cache;
    }

    public EntitySetAdapter<Addressee> getAdapter() {
        return adapter;
    }

    public void setAdapter(EntitySetAdapter<Addressee> adapter) {
        this.adapter = adapter;
    }

    public ArrayList<Item<Addressee>> getNotReadCache() {
        if (notReadCache == null) {
            notReadCache = new ArrayList<>();
        }
        return notReadCache;
    }

    /**
     * With an empty selection no progress shows, no request is sent and neither callback runs.
     */
    public void markAddresseesAsReaded() {
        if(getSelecteds().size()!=0) {
            mView.showProgress();
            List<Addressee> list = new ArrayList<Addressee>();
            for (Item<Addressee> item : getSelecteds()) {
                list.add(item.getEntity());
            }
            newService().updateAddresseeStatus(list, getCommand().getWho(), new AsyncCallback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    // The unread refresh runs first because it fills the mark-as-read cache that
                    // the read refresh then copies into the read controller.
                    refreshAddresseeNotReadSetViewWhenSetChange();
                    refreshAddresseeReadedSetViewWhenSetChange();
                    // The selection list is emptied only on success; on failure the same items
                    // stay selected and no cache changes.
                    getSelecteds().clear();
                    mView.hideProgress();
                }

                @Override
                public void onFailure(Throwable caught) {
                    mView.hideProgress();
                    caught.printStackTrace();
                }
            });
        }
    }

    public Collection<Item<Addressee>> getMarkAsReadedCache() {
        if (markAsReadedCache == null) {
            markAsReadedCache = new HashSet<Item<Addressee>>();
        }
        return markAsReadedCache;
    }

    //刷新未读满页数据
    private void refreshAddresseeNotReadSetViewWhenSetChange() {
        for (Item<Addressee> item : getCache()) {
            if (item.isSelected()) {
                getMarkAsReadedCache().add(item);
            }
        }
        getNavigator().setUpdated(false);
        getNavigator().refresh();
        ArrayList<Item<Addressee>> items = new ArrayList<Item<Addressee>>();
        // removeAll strips every item in the mark-as-read cache, including ones marked earlier,
        // before the rest is copied for the adapter; with 8 cached and 3 newly selected, the
        // adapter gets 5.
        getCache().removeAll(getMarkAsReadedCache());
        items.addAll(getCache());
        getAdapter().setItems(items);
    }

    //刷新已读满页数据
    private void refreshAddresseeReadedSetViewWhenSetChange() {
        // This requires the read controller to have run createView, which is where it registers
        // under this key.
        AddresseeSetExtControllerForCommon readedController = (AddresseeSetExtControllerForCommon) getClientContext().getAttribute("AddresseeSetExtControllerForCommonForRead");
        for (Item<Addressee> item : getMarkAsReadedCache()) {
            // Items move only if still selected and not yet in the read controller's cache, and
            // their selected flag is cleared as they move, so a later update does not move them
            // again.
            if (item.isSelected() && !readedController.getMarkAsReadedCache().contains(item)) {
                item.setSelected(false);
                readedController.getMarkAsReadedCache().add(item);
            }
        }
        ArrayList<Item<Addressee>> items = new ArrayList<Item<Addressee>>();
        // Moved items come before the read controller's own cached items, in no set order among
        // themselves; for example 3 moved and 8 cached give 11 rows with the moved ones first.
        items.addAll(readedController.getMarkAsReadedCache());
        items.addAll(readedController.getCache());
        readedController.getAdapter().setItems(items);
    }
}
