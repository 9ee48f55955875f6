/*
 * Concrete launchable gift-set activity; all of its behaviour comes from AbstractGiftSetActivity.
 */
package com.galravan.android.subsystem.gift.activity;

public class GiftSetActivity extends
AbstractGiftSetActivity {

}
