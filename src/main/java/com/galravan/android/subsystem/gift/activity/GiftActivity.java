/*
 * Concrete launchable gift activity; all of its behaviour comes from AbstractGiftActivity.
 */
package com.galravan.android.subsystem.gift.activity;

public class GiftActivity extends
AbstractGiftActivity {

}
