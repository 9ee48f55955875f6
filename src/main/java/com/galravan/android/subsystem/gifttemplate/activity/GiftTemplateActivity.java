/*
 * Concrete single gift template activity; all behaviour comes from its base.
 */
package com.galravan.android.subsystem.gifttemplate.activity;

public class GiftTemplateActivity extends AbstractGiftTemplateActivity {
    
}
