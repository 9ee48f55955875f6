/*
 * Deprecated, empty conditions type for keyword lists; it adds no members.
 */
package com.galravan.android.subsystem.keyword.set;

import com.galravan.common.client.core.Conditions;

@Deprecated
public class KeywordConditions implements Conditions {

}
