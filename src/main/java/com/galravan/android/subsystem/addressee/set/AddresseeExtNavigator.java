/*
 * Navigator variant that pages addressees by user and read state instead of by filter; both the
 * count and page requests read the user id and read flag from the command's intent extras on every
 * call.
 */
package com.galravan.android.subsystem.addressee.set;

import com.galravan.android.subsystem.addressee.model.AddresseeServiceUtil;
import com.galravan.common.client.subsystem.addressee.model.AddresseeServiceAsync;

public class AddresseeExtNavigator extends AddresseeGenericNavigator {
    @Override
    protected AddresseeServiceAsync newService() {
        return AddresseeServiceUtil.newService();
    }

    @Override
    protected void updateTotal() {
        newService().findAddresseesCount(getUserIdByCommand(), read(), newCountCallback());
    }

    @Override
    protected void load(int start, int perPageCount) {
        newService().findAddressees(start, perPageCount, getUserIdByCommand(),read(), newResultCallback());
    }

    private long getUserIdByCommand() {
        // A missing Addressee_User_Id extra falls back to 0, and that 0 is sent to the server as
        // the user id.
        long userId =0;
        if (getCommand().getIntent().getSerializableExtra("Addressee_User_Id") != null)
            userId = (Long) getCommand().getIntent().getSerializableExtra("Addressee_User_Id");
        return userId;
    }


    public boolean read() {
        // A missing Addressee_is_read extra counts as false, so requests go out with read set to
        // false.
        boolean read = false;
        if (getCommand().getIntent().getSerializableExtra("Addressee_is_read") != null) {
            read = (Boolean) getCommand().getIntent().getSerializableExtra("Addressee_is_read");
        }
        return read;
    }
}
