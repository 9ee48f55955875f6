/*
 * Empty contact-specific subtype of RemoteMethod with no members of its own.
 */
package com.galravan.common.client.subsystem.contact.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface ContactRemoteMethod extends RemoteMethod {

}
