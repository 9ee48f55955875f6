/*
 * Numbered codes for gift-recipient remote calls, declared as int constants on top of the shared
 * RemoteMethod interface.
 */
package com.galravan.common.client.subsystem.giftrecipient.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface GiftRecipientRemoteMethod extends RemoteMethod {

  int updateAndAutofindBetterUsefulGift = 2001;

  int updateAndFindUsefulGiftForCompany = 2002;

  int updateAndFindCountByStatus = 2501;

  int findByStatus = 2502;

}
