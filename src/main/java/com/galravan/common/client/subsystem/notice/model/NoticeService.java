/*
 * Adds no methods; carries NoticeRemoteService's operations under this name.
 */
package com.galravan.common.client.subsystem.notice.model;

public interface NoticeService extends NoticeRemoteService {

}
