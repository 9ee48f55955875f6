/*
 * Concrete single-recipient activity whose behavior all comes from its base class.
 */
package com.galravan.android.subsystem.giftrecipient.activity;

public class GiftRecipientActivity extends AbstractGiftRecipientActivity {

}
