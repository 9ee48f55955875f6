/*
 * Callback-based counterpart of AttachmentRemoteService in the GWT RPC style. Every method returns
 * void and takes an AsyncCallback as its last argument. That callback later receives the List, the
 * Integer count or the single Attachment the synchronous method would return, or else the failure.
 */
package com.galravan.common.client.subsystem.attachment.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.attachment.filter.AttachmentConditions;
import com.galravan.common.client.subsystem.attachment.filter.AttachmentFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Attachment;

public interface AttachmentRemoteServiceAsync extends ModelAsync<Attachment> {

    void find(AttachmentConditions conditions, int offset, int limit, int flag, AsyncCallback<java.util.List<Attachment>> callback);

    void find(AttachmentFilter filter, int offset, int limit, int flag, AsyncCallback<java.util.List<Attachment>> callback);

    void findCount(AttachmentConditions conditions, int flag, AsyncCallback<Integer> callback);

    void findCount(AttachmentFilter filter, int flag, AsyncCallback<Integer> callback);

    void load(Long id, int flag, AsyncCallback<Attachment> callback);

}
