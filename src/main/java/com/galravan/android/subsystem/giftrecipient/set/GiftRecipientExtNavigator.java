/*
 * Loads and counts gift recipients by a status taken from the command intent's
 * "giftRecipient_Controller_For_Status" extra, which defaults to 0, rather than by the filter.
 */
package com.galravan.android.subsystem.giftrecipient.set;

import com.galravan.common.client.subsystem.giftrecipient.model.GiftRecipientServiceAsync;

/**
 * 礼券列表扩展Navigator，按Intent传入的status值加载（默认0）
 */
class GiftRecipientExtNavigator extends GiftRecipientGenericNavigator {

  @Override
  protected GiftRecipientServiceAsync newService() {
    return super.newService();
  }

  protected void updateTotal() {
    // The count and page queries read the same extra, so the total and the pages always refer to
    // one status.
    newService().updateAndFindCountByStatus(getCommand().getIntent().getIntExtra("giftRecipient_Controller_For_Status", 0), getCommand().getWho(), newCountCallback());
  }

  @Override
  protected void load(int firstResult, int maxResults) {
    newService().findByStatus(firstResult, maxResults, getCommand().getIntent().getIntExtra("giftRecipient_Controller_For_Status", 0), getCommand().getWho(), newResultCallback());
  }

}
