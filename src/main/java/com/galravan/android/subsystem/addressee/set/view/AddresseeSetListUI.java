/*
 * Shows an addressee list inflated from a layout, with a hidden operation bar that turns the list
 * into a selection mode. A long press toggles the bar. While the bar is shown, rows show
 * checkboxes and the buttons select all rows or mark the selected ones as read after a
 * confirmation dialog. While the bar is hidden, a tap opens the item's detail. The controller
 * receives the shared cache and adapter, holds the selected items, and is told about selection
 * changes and mode switches through notifyResultListener.
 */
package com.galravan.android.subsystem.addressee.set.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.addressee.set.AddresseeSetExtControllerForCommon;
import com.galravan.android.subsystem.shared.view.dialog.DefaultDialogFactory;
import com.galravan.common.client.core.Item;
import com.galravan.ycjd.share.view.listener.DefaultAlertDialogListener;

import web.application.entity.Addressee;

/**
 * 收件人集合界面
 *
 * @param <C>
 */

public class AddresseeSetListUI<C extends AddresseeSetExtControllerForCommon> extends AbstractAddresseeListView<C> {

    /**
     * Its visibility is the selection-mode flag: GONE means normal browsing, any other value means
     * selection mode.
     */
    private RelativeLayout addresseeSetOperationContainer;
    private Button addresseeSelectAllButton;
    private Button addresseeMarkAsReadedButton;

    private android.view.View mainView;


    Dialog dialog;
    LayoutInflater inflater;

    protected DefaultDialogFactory factory = new DefaultDialogFactory();


    public AddresseeSetListUI(ActivityContext context) {
        super(context);
    }

    /**
     * Hands the controller the same cache and adapter instances the view uses, so controller-side
     * changes show up in this list.
     */
    @Override
    public void setController(C controller) {
        super.setController(controller);
        controller.setCache(cache);
        controller.setAdapter(adapter);
    }

    @Override
    protected android.view.View createContentView() {
        inflater = LayoutInflater.from(context);
        return createMainView();
    }

    protected android.view.View createMainView() {
        // Inflates the layout only once and reuses it on later calls.
        if (mainView == null) {
            mainView = inflater
                    .inflate(R.layout.addressee_set_listview, null);

        }
        initWidget();
        return mainView;
    }

    /**
     * Takes the place of initListView, so the superclass's click-to-edit listener is not
     * installed; item taps are handled below instead.
     */
    private void initWidget() {
        listView = (ListView) mainView
                .findViewById(R.id.addresseeSetListView);

        addresseeSetOperationContainer = (RelativeLayout) mainView
                .findViewById(R.id.addresseeSetOperationContainer);
        adapter = createAdapter();
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new LoadListener());
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, android.view.View view, int i, long l) {
                changeOperationContainer();
                return true;
            }
        });

        addresseeSelectAllButton = (Button) mainView
                .findViewById(R.id.addresseeSelectAllButton);
        // Alpha 150 of 255 makes the button background partly transparent; the mark button below
        // uses 30.
        addresseeSelectAllButton.getBackground().setAlpha(150);
        addresseeSelectAllButton.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View v) {
                // The loop then adds through getSelecteds(), so the controller must supply a
                // collection after receiving null.
                controller.setSelecteds(null);
                for (Item<Addressee> item : adapter.getItems()) {
                    item.setSelected(true);
                    controller.getSelecteds().add(item);
                }
                adapter.notifyDataSetChanged();
                controller.notifyResultListener(controller.getSelecteds());
            }
        });

        addresseeMarkAsReadedButton = (Button) mainView
                .findViewById(R.id.addresseeMarkAsReadedButton);
        addresseeMarkAsReadedButton.getBackground().setAlpha(30);
        addresseeMarkAsReadedButton.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View v) {
                showAlertDialogForMarkButton();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                // In selection mode a tap does nothing here; selection goes through the row
                // checkboxes.
                if (addresseeSetOperationContainer.getVisibility() == android.view.View.GONE) {
                    controller.gotoDetail(adapter.getItems().get(position));
                }

            }
        });
    }


    /**
     * Overrides only widen access to public so the controller can show and hide the dialog.
     */
    public void showProgress() {
        super.showProgress();
    }

    public void hideProgress() {
        super.hideProgress();
    }

    private void showAlertDialogForMarkButton() {
        // With nothing selected, only an information dialog with a dismiss button is shown.
        if (controller.getSelecteds() == null || controller.getSelecteds().isEmpty()) {
            dialog = factory.SimpleDialog(context,
                    R.string.webmessage_headTitle,
                    R.string.webmessage_no_select_message,
                    new AddresseeSetListUI.noButtonOnClickListener());
        } else {
            dialog = factory.SimpleDialog1(getContext(),
                    R.string.webmessage_headTitle,
                    R.string.webmessage_is_markasReaded,
                    new AddresseeSetListUI.yesButtonOnClickListenerForMarkButton(),
                    new AddresseeSetListUI.noButtonOnClickListener());
        }
        dialog.show();
    }

    /**
     * Toggles selection mode and redraws every row, so createItemView switches each one between
     * checkbox and detail button.
     */
    public void changeOperationContainer() {
        if (addresseeSetOperationContainer.getVisibility() == android.view.View.GONE) {
            addresseeSetOperationContainer.setVisibility(android.view.View.VISIBLE);
            // When the navigator reports read(), the mark-as-read button is hidden.
            if (controller.getNavigator().read() == true) {
                addresseeMarkAsReadedButton.setVisibility(android.view.View.GONE);
            }
        } else {
            addresseeSetOperationContainer.setVisibility(android.view.View.GONE);
            // Leaving selection mode clears every item's selected flag.
            for (Item<Addressee> item : adapter.getItems()) {
                item.setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
        // Either way the result listener receives an Addressee whose id is -1.
        Addressee addressee = new Addressee();
        addressee.setId(-1L);
        controller.notifyResultListener(addressee);
    }

    /**
     * Leaves selection mode only if it is active, clearing selections and sending the same id -1
     * notification as changeOperationContainer.
     */
    public void hideOperationContainerForViewPager() {
        if (addresseeSetOperationContainer.getVisibility() != android.view.View.GONE) {
            for (Item<Addressee> item : adapter.getItems()) {
                item.setSelected(false);
            }
            addresseeSetOperationContainer.setVisibility(android.view.View.GONE);
            adapter.notifyDataSetChanged();
            Addressee addressee = new Addressee();
            addressee.setId(-1L);
            controller.notifyResultListener(addressee);
        }
    }

    /**
     * Unlike hideProgress, this keeps the dialog reference, so a later showProgress shows the same
     * dialog again.
     */
    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Uses the view-holder pattern: a new row is inflated and given a holder only when convertView
     * is null; recycled rows reuse the holder from their tag.
     */
    protected android.view.View createItemView(android.view.View convertView, Item<Addressee> item, ActivityContext context) {
        AddresseeSetViewHolder addresseeSetViewHolder;
        if (convertView == null) {
            addresseeSetViewHolder = new AddresseeSetViewHolder();
            convertView = inflater.inflate(R.layout.webmessage_common_single,
                    null);
            addresseeSetViewHolder.initWidget(convertView);
            addresseeSetViewHolder.setController(controller);
            convertView.setTag(addresseeSetViewHolder);
        } else {
            addresseeSetViewHolder = (AddresseeSetViewHolder) convertView.getTag();
        }
        // Pushes the current mode into the holder before binding, because setValue reads it to
        // choose what to show.
        boolean isOperationContainerVisibily = addresseeSetOperationContainer.getVisibility() == android.view.View.GONE ? false : true;
        addresseeSetViewHolder.setOperationContainerVisibility(isOperationContainerVisibily);
        addresseeSetViewHolder.setValue(convertView, item);
        return convertView;
    }

    /**
     * Same end-of-list check as the superclass listener; next() ignores calls while a page is
     * loading.
     */
    protected class LoadListener implements AbsListView.OnScrollListener {
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            if (totalItemCount > 0) {
                if (firstVisibleItem + visibleItemCount >= totalItemCount) {
                    next();
                }
            }
        }

        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }
    }

    /**
     * Both dialog listeners dismiss the dialog field, which holds the dialog most recently built
     * by showAlertDialogForMarkButton.
     */
    class noButtonOnClickListener implements
            DefaultAlertDialogListener {
        public void onSubmit() {
            dialog.dismiss();
        }
    }

    class yesButtonOnClickListenerForMarkButton implements
            DefaultAlertDialogListener {
        public void onSubmit() {
            controller.markAddresseesAsReaded();
            dialog.dismiss();
        }
    }
}
