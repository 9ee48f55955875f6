/*
 * Empty Conditions type, used as an argument type for Keyword queries.
 */
package com.galravan.common.client.subsystem.keyword.filter;

import com.galravan.common.client.core.Conditions;

public class KeywordConditions implements Conditions {

}
