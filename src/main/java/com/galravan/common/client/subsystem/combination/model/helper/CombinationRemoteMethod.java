/*
 * Declares nothing of its own; it only extends RemoteMethod for Combination.
 */
package com.galravan.common.client.subsystem.combination.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface CombinationRemoteMethod extends RemoteMethod {

}
