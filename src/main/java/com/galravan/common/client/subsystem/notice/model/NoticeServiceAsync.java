/*
 * Adds no methods; the asynchronous side paired with NoticeService.
 */
package com.galravan.common.client.subsystem.notice.model;

public interface NoticeServiceAsync extends NoticeRemoteServiceAsync {

}
