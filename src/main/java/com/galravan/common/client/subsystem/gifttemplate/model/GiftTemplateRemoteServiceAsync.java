/*
 * Callback form of the gift-template query contract, following the GWT RPC convention where each
 * synchronous method reappears here returning void. The result or any failure is delivered to the
 * AsyncCallback passed as the last argument.
 */
package com.galravan.common.client.subsystem.gifttemplate.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.gifttemplate.filter.GiftTemplateConditions;
import com.galravan.common.client.subsystem.gifttemplate.filter.GiftTemplateFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.GiftTemplate;

public interface GiftTemplateRemoteServiceAsync extends ModelAsync<GiftTemplate> {

    public void find(GiftTemplateConditions con, int start, int count, int mode,
            AsyncCallback<List<GiftTemplate>> async);

    public void find(GiftTemplateFilter filter, int start, int count, int mode, AsyncCallback<List<GiftTemplate>> callback);

    /**
     * The synchronous findCount returns an int, which arrives here boxed as Integer because a
     * callback's type parameter cannot be primitive.
     */
    public void findCount(GiftTemplateConditions con, int mode, AsyncCallback<Integer> async);

    public void findCount(GiftTemplateFilter filter, int mode, AsyncCallback<Integer> callback);

    public void load(Long id, int mode, AsyncCallback<GiftTemplate> async);

}
