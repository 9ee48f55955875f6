/*
 * Concrete adapter that adds nothing to its base class and is the type the service factory builds.
 */
package com.galravan.android.subsystem.giftrule.model;

class GiftRuleClientAdapter extends AbstractGiftRuleClientAdapter {

}
