/*
 * Gift-set counterpart of the single-gift activity: on its first onStart it embeds the gift
 * subsystem for its command into its container, with no result callback.
 */
package com.galravan.android.subsystem.gift.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.gift.core.GiftSystem;

import web.application.entity.Gift;

abstract class AbstractGiftSetActivity extends
AbstractEntitySetActivity<Gift> {

  protected boolean started;

  @Override
  protected void onStart() {
    super.onStart();
    // Later starts skip embedding, so returning to the activity does not add the content again.
    if (!started) {
      started = true;
      GiftSystem.getInstance().embed(getCommand(), this, getContainer(), null);
    }
  }

}
