/*
 * Factory that returns a fresh GiftTemplateGenericFilter, typed as GiftTemplateFilter, on every
 * call.
 */
package com.galravan.common.client.subsystem.gifttemplate.filter;

public class GiftTemplateFilterCreator {

  public static GiftTemplateFilter create() {
    return new GiftTemplateGenericFilter();
  }
}
