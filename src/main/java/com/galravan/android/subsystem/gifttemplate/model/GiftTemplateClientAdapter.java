/*
 * Concrete gift template client adapter, adding nothing to its base.
 */
package com.galravan.android.subsystem.gifttemplate.model;

class GiftTemplateClientAdapter extends AbstractGiftTemplateClientAdapter {

}
