/*
 * Navigator that inherits all of the generic gift template navigator's behaviour.
 */
package com.galravan.android.subsystem.gifttemplate.set;

class GiftTemplateExtNavigator extends GiftTemplateGenericNavigator {

}
