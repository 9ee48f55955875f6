/*
 * Extends RemoteMethod for gift-template calls and declares nothing further.
 */
package com.galravan.common.client.subsystem.gifttemplate.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface GiftTemplateRemoteMethod extends RemoteMethod {

}
