/*
 * Binds one addressee row of a message list. initWidget looks up the row's text views, checkbox
 * and detail button and attaches their listeners, and setValue fills them from the item's web
 * message. The checkbox keeps the item's selected flag and the controller's selected collection in
 * step and notifies the controller's result listener. The detail button asks the controller to
 * open the item. The operation-container flag, set before each setValue, chooses whether the
 * checkbox or the detail button is shown.
 */
package com.galravan.android.subsystem.addressee.set.view;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.subsystem.addressee.set.AddresseeSetExtControllerForCommon;
import com.galravan.common.client.core.Item;
import com.galravan.ycjd.share.view.adapter.ViewHolderBasic;
import com.galravan.ycjd.share.view.listener.OperationListener;

import java.text.SimpleDateFormat;

import web.application.entity.Addressee;

public class AddresseeSetViewHolder implements ViewHolderBasic<Item<Addressee>>{

    /**
     * Formats as month-day hour:minute, for example 03-07 14:05; each holder has its own formatter
     * instance.
     */
    @SuppressLint("SimpleDateFormat")
    SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");

    private TextView AddresseeItemSubjectTextView;
    private TextView AddresseeItemTimeTextView;
    private TextView AddresseeItemContentTextView;
    private CheckBox AddresseeItemCheckBox;
    private ImageButton AddresseeDetailImageButton;
    /**
     * Rebound on every setValue; both listeners read this field, so they always act on the item
     * currently shown in the row.
     */
    private Item<Addressee> item;
    private boolean operationContainerVisibility;
    private Boolean send;

    private AddresseeSetExtControllerForCommon controller;

    public AddresseeSetExtControllerForCommon getController() {
        return controller;
    }

    public void setController(AddresseeSetExtControllerForCommon controller) {
        this.controller = controller;
    }

    public Boolean getSend() {
        return send;
    }

    public void setSend(Boolean send) {
        this.send = send;
    }

    public boolean isOperationContainerVisibility() {
        return operationContainerVisibility;
    }

    public void setOperationContainerVisibility(boolean operationContainerVisibility) {
        this.operationContainerVisibility = operationContainerVisibility;
    }


    /**
     * Must run once per inflated row, and setController must be called before any listener fires.
     */
    public void initWidget(final View convertView) {
        AddresseeItemSubjectTextView = (TextView) convertView.findViewById(R.id.webMessageItemSubjectTextView);
        AddresseeItemSubjectTextView.getPaint().setFakeBoldText(true);
        AddresseeItemTimeTextView = (TextView) convertView.findViewById(R.id.webMessageItemTimeTextView);
        AddresseeItemContentTextView = (TextView) convertView.findViewById(R.id.webMessageItemContentTextView);
        AddresseeItemCheckBox = (CheckBox) convertView.findViewById(R.id.webMessageItemCheckBox);
        AddresseeDetailImageButton = (ImageButton) convertView.findViewById(R.id.webMessageDetailImageButton);

        AddresseeItemCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Updates the collection only when its membership disagrees with the new state, so no
            // item is added twice or removed when absent, and the result listener is notified only
            // on an actual change.
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setSelected(isChecked);
                if (getController().getSelecteds().contains(item) && !isChecked) {
                    getController().getSelecteds().remove(item);
                    getController().notifyResultListener(getController().getSelecteds());
                } else if (!getController().getSelecteds().contains(item) && isChecked) {
                    getController().getSelecteds().add(item);
                    getController().notifyResultListener(getController().getSelecteds());
                }
            }
        });
        AddresseeDetailImageButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getController().gotoDetail(item);
            }
        });
    }

    /**
     * Assigns item before setChecked, because setChecked may fire the checkbox listener, which
     * must update this item and the selected collection.
     */
    public void setValue(final View convertView, Item<Addressee> item) {
        this.item = item;
        AddresseeItemCheckBox.setChecked(item.isSelected());
        // The entity's web message must be non-null, as subject, time and content are all read
        // from it.
        AddresseeItemSubjectTextView.setText(item.getEntity().getWebMessage().getSubject());
        AddresseeItemTimeTextView.setText(format.format(item.getEntity().getWebMessage().getCreationTime()));
        AddresseeItemContentTextView.setText(item.getEntity().getWebMessage().getContent());
        // Selection mode shows the checkbox and hides the detail button; normal mode does the
        // reverse.
        if (isOperationContainerVisibility()) {
            AddresseeItemCheckBox.setVisibility(View.VISIBLE);
            AddresseeDetailImageButton.setVisibility(View.GONE);
        } else {
            AddresseeItemCheckBox.setVisibility(View.GONE);
            AddresseeDetailImageButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPosition(int position) {
    }

    @Override
    public void setInterface(OperationListener<Item<Addressee>> operationListener) {
    }

    @Override
    public void onClick(View view) {
        // No view ids are handled, so every click falls through to default.
        switch (view.getId()) {

            default:
                break;
        }

    }


}
