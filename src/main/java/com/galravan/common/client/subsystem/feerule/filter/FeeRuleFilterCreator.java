/*
 * Factory that returns FeeRuleGenericFilter as the FeeRuleFilter implementation.
 */
package com.galravan.common.client.subsystem.feerule.filter;

public class FeeRuleFilterCreator {

  /**
   * Returns a new filter on each call, so callers never share condition state.
   */
  public static FeeRuleFilter create() {
    return new FeeRuleGenericFilter();
  }

}
