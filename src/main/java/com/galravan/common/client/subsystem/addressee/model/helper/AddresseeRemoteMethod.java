/*
 * Integer codes naming the four addressee remote operations, declared as interface constants on
 * top of RemoteMethod.
 */
package com.galravan.common.client.subsystem.addressee.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface AddresseeRemoteMethod extends RemoteMethod {

    int findAddressees = 1001;
    int findAddresseesCount = 1003;

    int updateAddresseeStatus = 2002;
    int removeAddressee = 2001;
}
