/*
 * Factory that returns a fresh GiftRuleGenericFilter, typed as GiftRuleFilter, on every call.
 */
package com.galravan.common.client.subsystem.giftrule.filter;

public class GiftRuleFilterCreator {

  public static GiftRuleFilter create() {
    return new GiftRuleGenericFilter();
  }
}
