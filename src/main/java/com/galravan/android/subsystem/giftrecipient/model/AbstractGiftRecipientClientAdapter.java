/*
 * Implements the generic find and count calls of the async gift-recipient service by forwarding
 * them to base-class helpers. It also supplies the JSON parsing for replies. The argument type
 * picks the helper: a GiftRecipientConditions goes to the conditions variants and a
 * GiftRecipientFilter goes to the filter variants. getServiceType names GiftRecipientService for
 * the base class, and the subclass adds the status and gift-specific calls.
 */
package com.galravan.android.subsystem.giftrecipient.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.giftrecipient.filter.GiftRecipientConditions;
import com.galravan.common.client.subsystem.giftrecipient.filter.GiftRecipientFilter;
import com.galravan.common.client.subsystem.giftrecipient.model.GiftRecipientService;
import com.galravan.common.client.subsystem.giftrecipient.model.GiftRecipientServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.GiftRecipient;

abstract class AbstractGiftRecipientClientAdapter extends AbstractClientAdapter<GiftRecipient> implements GiftRecipientServiceAsync {

    public void find(GiftRecipientConditions conditions, int firstResult, int maxResult, int who, AsyncCallback<List<GiftRecipient>> callback) {
        // The paging values and who are passed on as given; no range check happens here.
        findByConditions(conditions, firstResult, maxResult, who, callback);
    }

    public void find(GiftRecipientFilter filter, int firstResult, int maxResult, int who, AsyncCallback<List<GiftRecipient>> callback) {
        findByFilter(filter, firstResult, maxResult, who, callback);
    }

    public void findCount(GiftRecipientConditions conditions, int who, AsyncCallback<Integer> callback) {
        findCountByConditions(conditions, who, callback);
    }

    public void findCount(GiftRecipientFilter filter, int who, AsyncCallback<Integer> callback) {
        findCountByFilter(filter, who, callback);
    }

    @Override
    protected Class<?> getServiceType() {
        return GiftRecipientService.class;
    }

    @Override
    protected List<GiftRecipient> parseEntities(String message) {
        // The empty anonymous subclass keeps the List<GiftRecipient> type argument at runtime,
        // which a plain class literal could not express.
        return Json.newInstance().fromJson(message, new TargetType<List<GiftRecipient>>() {
        }.getType());
    }

    @Override
    protected GiftRecipient parseEntity(String message) {
        // A single entity reply is decoded straight into GiftRecipient.
        return Json.newInstance().fromJson(message, GiftRecipient.class);
    }

}
