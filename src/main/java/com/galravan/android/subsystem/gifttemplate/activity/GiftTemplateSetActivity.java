/*
 * Concrete gift template list activity; all behaviour comes from its base.
 */
package com.galravan.android.subsystem.gifttemplate.activity;

public class GiftTemplateSetActivity extends AbstractGiftTemplateSetActivity {
    
}
