/*
 * Narrows the generic navigator's queries to messages whose sender is the current user and that
 * are not marked deleted, and sets an order on id. Page loads and count updates both use this same
 * filter, so the total matches the pages shown.
 */
package com.galravan.android.subsystem.webmessage.set;

import com.galravan.common.client.subsystem.webmessage.filter.WebMessageFilter;

import web.application.entity.User;

public class WebMessageExtNavigator extends WebMessageGenericNavigator {

    @Override
    protected void load(int startIndex, int count) {
        newService().find(buildFilter(), startIndex, count, getCommand().getWho(), newResultCallback());
    }

    @Override
    protected void updateTotal() {
        newService().findCount(buildFilter(), getCommand().getWho(), newCountCallback());
    }

    protected WebMessageFilter buildFilter(){
        WebMessageFilter filter = getFilter();
        filter.getSender().setAvailable(true);
        // The user comes from the intent extra that WebMessageSetExtController.newNavigator stores
        // before creating this navigator. If the extra is absent, the cast yields null.
        filter.getSender().setValue((User)getCommand().getIntent()
                .getSerializableExtra("webMessage_current_user"),true);
        filter.getDeleted().setAvailable(true);
        filter.getDeleted().setValue(false);
        filter.getId().setOrder(-1);
        return filter;
    }
}
