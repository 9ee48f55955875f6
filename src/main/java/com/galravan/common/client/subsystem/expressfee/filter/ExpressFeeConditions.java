/*
 * Empty Conditions implementation that serves as the express-fee conditions type.
 */
package com.galravan.common.client.subsystem.expressfee.filter;

import com.galravan.common.client.core.Conditions;

public class ExpressFeeConditions implements Conditions {
}
