/*
 * Adds no members; only extends RemoteMethod to give implementors one shared type.
 */
package com.galravan.common.client.subsystem.notice.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface NoticeRemoteMethod extends RemoteMethod {
}
