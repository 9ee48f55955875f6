/*
 * Empty Conditions type accepted by the WebMessage find and findCount overloads that take
 * conditions.
 */
package com.galravan.common.client.subsystem.webmessage.filter;

import com.galravan.common.client.core.Conditions;

public class WebMessageConditions implements Conditions {

}
