/*
 * Concrete gift client adapter with no additions; GiftServiceUtil creates it.
 */
package com.galravan.android.subsystem.gift.model;

class GiftClientAdapter extends
AbstractGiftClientAdapter {

}
